package com.badlogic.gdx.scenes.scene2d;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * Stand-in for the early scene2d group: draws its visible actors in the order they were added; the last added
 * is the top-most one.
 */
public class Group extends Actor {
	final ArrayList<Actor> children = new ArrayList<Actor>();

	public Group(String name) {
		this.name = name;
	}

	public void addActor(Actor actor) {
		children.add(actor);
	}

	public void removeActor(Actor actor) {
		children.remove(actor);
	}

	public void clear() {
		children.clear();
	}

	Actor hit(float x, float y) {
		if(!visible || !touchable) return null;
		for(int i = children.size() - 1; i >= 0; i--) {
			Actor actor = children.get(i).hit(x, y);
			if(actor != null) return actor;
		}
		return null;
	}

	public void draw(Graphics2D canvas, float stageHeight) {
		for(Actor actor : children) {
			if(actor.visible) actor.draw(canvas, stageHeight);
		}
	}
}
