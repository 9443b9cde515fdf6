package com.badlogic.gdx.audio;

import java.io.IOException;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's sound: opens its file and plays nothing, as there is no sound device here.
 */
public class Sound {
	public Sound(FileHandle file) {
		try {
			file.read().close();
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void play() {
	}

	public void dispose() {
	}
}
