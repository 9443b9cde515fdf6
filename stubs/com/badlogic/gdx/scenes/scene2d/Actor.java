package com.badlogic.gdx.scenes.scene2d;

import java.awt.Graphics2D;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

/**
 * Stand-in for the early scene2d actor: public bounds and flags, y from the bottom; a press and a release over
 * a visible, touchable actor with a click listener call it, and an actor without one takes no touch.
 */
public class Actor {
	public float x, y, width, height, originX, originY, scaleX = 1;
	public boolean visible = true, touchable = true;
	public String name;
	protected boolean pressed;
	ClickListener clickListener;

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	Actor hit(float x, float y) {
		return visible && touchable && clickListener != null && x >= this.x && x < this.x + width && y >= this.y && y < this.y + height ? this : null;
	}

	public void draw(Graphics2D canvas, float stageHeight) {
	}

	/**
	 * Paints the region stretched over the actor's bounds, scaleX applied.
	 */
	protected void draw(Graphics2D canvas, float stageHeight, TextureRegion region) {
		int left = Math.round(x), top = Math.round(stageHeight - y - height);
		canvas.drawImage(region.texture.image, left, top, left + Math.round(width * scaleX), top + Math.round(height),
				region.x, region.y, region.x + region.width, region.y + region.height, null);
	}
}
