package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/**
 * Stand-in for the engine's graphics: the drawing area's size, the time between frames, and the canvas that
 * glClear and Stage.draw paint on (null where a backend shows nothing).
 */
public class Graphics {
	final int width, height;
	final GL10 gl = new GL10();
	float deltaTime;
	long lastFrame;
	public java.awt.Graphics2D canvas;

	public Graphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public GL10 getGL10() {
		return gl;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	/**
	 * One frame at the backend's clock: the time since the last frame, the input's new press, then render.
	 */
	public void render(ApplicationListener listener, long nanoTime) {
		if(lastFrame > 0) deltaTime = (nanoTime - lastFrame) / 1e9f;
		lastFrame = nanoTime;
		Gdx.app.input.frame();
		listener.render();
	}
}
