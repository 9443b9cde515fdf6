package com.badlogic.gdx;

/**
 * Stand-in for the engine's input: one pointer, fed by a backend's press, drag, release and move (y from the top),
 * which it hands on to the input processor. A press reads as just touched in the first frame after it.
 */
public class Input {
	public interface TextInputListener {
	}

	InputProcessor processor;
	int x, y;
	boolean touched, pressed, justTouched;

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean justTouched() {
		return justTouched;
	}

	public boolean isTouched() {
		return touched;
	}

	public void touchDown(int x, int y) {
		this.x = x;
		this.y = y;
		touched = true;
		pressed = true;
		if(processor != null) processor.touchDown(x, y, 0, 0);
	}

	public void touchDragged(int x, int y) {
		this.x = x;
		this.y = y;
		if(processor != null) processor.touchDragged(x, y, 0);
	}

	public void touchUp(int x, int y) {
		this.x = x;
		this.y = y;
		touched = false;
		if(processor != null) processor.touchUp(x, y, 0, 0);
	}

	public void touchMoved(int x, int y) {
		this.x = x;
		this.y = y;
		if(processor != null) processor.touchMoved(x, y);
	}

	void frame() {
		justTouched = pressed;
		pressed = false;
	}
}
