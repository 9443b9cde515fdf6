package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's music: opens its file and keeps whether it plays, playing nothing, as there is no
 * sound device here.
 */
public class Music extends Sound {
	boolean playing;

	public Music(FileHandle file) {
		super(file);
	}

	public boolean isPlaying() {
		return playing;
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}
}
