package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for the engine's sprite batch: the game draws nothing through it, only through its stage.
 */
public class SpriteBatch {
	final Matrix4 projection = new Matrix4();

	public Matrix4 getProjectionMatrix() {
		return projection;
	}

	public void setColor(Color color) {
	}

	public void begin() {
	}

	public void end() {
	}
}
