package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's projection matrix: there is no renderer here, so nothing reads it.
 */
public class Matrix4 {
	public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
		return this;
	}

	public Matrix4 set(Matrix4 matrix) {
		return this;
	}
}
