package com.badlogic.gdx.scenes.scene2d.ui;

import java.awt.Graphics2D;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for the early scene2d button: its up region, or its down region while it is pressed.
 */
public class Button extends Actor {
	final TextureRegion up, down;

	public Button(TextureRegion up) {
		this(up, up);
	}

	public Button(TextureRegion up, TextureRegion down) {
		this.up = up;
		this.down = down;
		width = up.width;
		height = up.height;
	}

	public void draw(Graphics2D canvas, float stageHeight) {
		draw(canvas, stageHeight, pressed ? down : up);
	}
}
