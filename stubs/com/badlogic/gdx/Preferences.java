package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Stand-in for the engine's preferences: kept in a file of their own, written by flush; a missing key reads
 * false, 0 or "".
 */
public class Preferences {
	final File file;
	final Properties values = new Properties();

	public Preferences(File file) {
		this.file = file;
		if(file.exists()) {
			try(InputStream in = new FileInputStream(file)) {
				values.load(in);
			} catch(IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(values.getProperty(key));
	}

	public int getInteger(String key) {
		return Integer.parseInt(values.getProperty(key, "0"));
	}

	public String getString(String key) {
		return values.getProperty(key, "");
	}

	public void putBoolean(String key, boolean value) {
		values.setProperty(key, String.valueOf(value));
	}

	public void putInteger(String key, int value) {
		values.setProperty(key, String.valueOf(value));
	}

	public void putString(String key, String value) {
		values.setProperty(key, value);
	}

	public void flush() {
		file.getParentFile().mkdirs();
		try(OutputStream out = new FileOutputStream(file)) {
			// Stored as a plain properties file; the engine's desktop backends write preferences
			// as XML properties instead.
			values.store(out, null);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
