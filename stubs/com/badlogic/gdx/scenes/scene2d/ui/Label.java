package com.badlogic.gdx.scenes.scene2d.ui;

import java.awt.Graphics2D;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for the early scene2d label: one line of text in its font, as wide and as high as the font's bounds
 * of it, its baseline at y.
 */
public class Label extends Actor {
	public static class LabelStyle {
		public final BitmapFont font;
		public final Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}

	final LabelStyle style;
	String text;

	public Label(String text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
		BitmapFont.TextBounds bounds = style.font.getBounds(text);
		width = bounds.width;
		height = bounds.height;
	}

	public void draw(Graphics2D canvas, float stageHeight) {
		Color color = style.fontColor;
		canvas.setColor(new java.awt.Color(color.r, color.g, color.b, color.a));
		canvas.setFont(style.font.font);
		canvas.drawString(text, x, stageHeight - y);
	}
}
