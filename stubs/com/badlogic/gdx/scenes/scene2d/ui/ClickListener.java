package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for the early scene2d click listener.
 */
public interface ClickListener {
	public void click(Actor actor, float x, float y);
}
