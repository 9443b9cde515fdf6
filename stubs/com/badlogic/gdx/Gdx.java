package com.badlogic.gdx;

/**
 * Stand-in for the engine's statics, set by a backend before it creates the game.
 */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Files files;
	public static Audio audio;
}
