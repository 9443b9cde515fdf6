package com.badlogic.gdx;

/**
 * Stand-in for the engine's input processor: receives the events of the input, pointer 0, y from the top.
 */
public interface InputProcessor {
	public boolean keyDown(int keycode);
	public boolean keyUp(int keycode);
	public boolean keyTyped(char character);
	public boolean touchDown(int x, int y, int pointer, int button);
	public boolean touchUp(int x, int y, int pointer, int button);
	public boolean touchDragged(int x, int y, int pointer);
	public boolean touchMoved(int x, int y);
	public boolean scrolled(int amount);
}
