package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's files: internal files are read from the class path.
 */
public class Files {
	public enum FileType {
		Internal
	}

	public FileHandle internal(String path) {
		return new FileHandle(path);
	}

	public FileHandle getFileHandle(String path, FileType type) {
		return internal(path);
	}
}
