package com.badlogic.gdx;

import java.io.File;

/**
 * Stand-in for the engine's application: its input, its preferences (a file per name in one folder) and its log.
 */
public class Application {
	final Input input = new Input();
	final File prefsFolder;

	public Application(File prefsFolder) {
		this.prefsFolder = prefsFolder;
	}

	public Input getInput() {
		return input;
	}

	public Preferences getPreferences(String name) {
		return new Preferences(new File(prefsFolder, name));
	}

	public void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}
}
