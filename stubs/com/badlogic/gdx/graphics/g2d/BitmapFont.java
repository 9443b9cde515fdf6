package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in for the engine's bitmap font: its file is loaded as a TrueType font, sized in pixels by the number
 * in the file's name (font20.fnt is 20), and measures text. Text bounds are as wide as the text and as high
 * as a capital letter.
 */
public class BitmapFont {
	public static class TextBounds {
		public float width, height;
	}

	static final FontRenderContext context = new FontRenderContext(null, true, true);

	public final Font font;
	final Color color = Color.WHITE;
	final float capHeight;

	public BitmapFont(FileHandle file, boolean flip) {
		try(InputStream in = file.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(Float.parseFloat(file.name().replaceAll("\\D", "")));
		} catch(IOException | FontFormatException e) {
			throw new RuntimeException(e);
		}
		capHeight = (float) font.createGlyphVector(context, "H").getVisualBounds().getHeight();
	}

	public Color getColor() {
		return color;
	}

	public TextBounds getBounds(String text) {
		TextBounds bounds = new TextBounds();
		bounds.width = (float) font.getStringBounds(text, context).getWidth();
		bounds.height = capHeight;
		return bounds;
	}

	public float getLineHeight() {
		return font.getLineMetrics("", context).getHeight();
	}

	public void dispose() {
	}
}
