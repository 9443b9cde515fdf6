package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the early scene2d stage: its actors are drawn on the backend's canvas in pixels of the drawing
 * area; a press goes to the top-most actor under it that takes touches, and a release over the same actor calls
 * its click listener.
 */
public class Stage {
	final float height;
	final Group root = new Group("root");
	Actor pressedActor, lastTouched;

	public Stage(float width, float height, boolean stretch) {
		this.height = height;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void clear() {
		root.clear();
	}

	public void act(float delta) {
	}

	public void draw() {
		if(Gdx.graphics.canvas != null) root.draw(Gdx.graphics.canvas, height);
	}

	/**
	 * Returns whether an actor took the press.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		pressedActor = root.hit(x, height - y);
		if(pressedActor == null) return false;
		pressedActor.pressed = true;
		return true;
	}

	/**
	 * Returns whether the release clicked the actor pressed.
	 */
	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = pressedActor;
		pressedActor = null;
		if(actor == null) return false;
		actor.pressed = false;
		if(root.hit(x, height - y) != actor) return false;
		lastTouched = actor;
		actor.clickListener.click(actor, x - actor.x, height - y - actor.y);
		return true;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	public boolean touchMoved(int x, int y) {
		return false;
	}

	public Actor getLastTouchedChild() {
		return lastTouched;
	}
}
