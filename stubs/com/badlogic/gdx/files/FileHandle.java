package com.badlogic.gdx.files;

import java.io.InputStream;

/**
 * Stand-in for the engine's file handle: a file on the class path, failing to open when it is missing.
 */
public class FileHandle {
	final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public InputStream read() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if(in == null) throw new RuntimeException("File not found: " + path);
		return in;
	}
}
