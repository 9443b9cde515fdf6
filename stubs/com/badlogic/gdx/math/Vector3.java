package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's vector.
 */
public class Vector3 {
	public float x, y, z;

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}
}
