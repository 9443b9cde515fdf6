package com.badlogic.gdx.scenes.scene2d.ui;

import java.awt.Graphics2D;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;

/**
 * Stand-in for the early scene2d image: a region stretched over its bounds, at first the region's size.
 */
public class Image extends Actor {
	TextureRegion region;

	public Image(Texture texture) {
		this(texture, Scaling.stretch, 0, null);
	}

	public Image(TextureRegion region) {
		this(region, Scaling.stretch, 0, null);
	}

	public Image(Texture texture, Scaling scaling, int align, String name) {
		this(new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight()), scaling, align, name);
	}

	/**
	 * Scaling and align are ignored here, unlike libGDX, which fits the region within the bounds
	 * by them.
	 */
	public Image(TextureRegion region, Scaling scaling, int align, String name) {
		this.name = name;
		this.region = region;
		width = region.width;
		height = region.height;
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	public void draw(Graphics2D canvas, float stageHeight) {
		draw(canvas, stageHeight, region);
	}
}
