package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the engine's OpenGL ES 1.0 interface, which has no renderer here: clearing the colour buffer
 * paints the canvas black.
 */
public class GL10 {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	public void glClear(int mask) {
		if(Gdx.graphics.canvas != null && (mask & GL_COLOR_BUFFER_BIT) != 0) {
			Gdx.graphics.canvas.setColor(java.awt.Color.BLACK);
			Gdx.graphics.canvas.fillRect(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}
}
