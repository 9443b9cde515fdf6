package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's texture: the image read from its file.
 */
public class Texture {
	public enum TextureFilter {
		Linear
	}

	public enum TextureWrap {
		Repeat
	}

	public final BufferedImage image;

	public Texture(FileHandle file) {
		try(InputStream in = file.read()) {
			image = ImageIO.read(in);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	/**
	 * Empty here; libGDX sets its OpenGL filter and wrap, and dispose frees it.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public void setWrap(TextureWrap u, TextureWrap v) {
	}

	public void dispose() {
	}
}
