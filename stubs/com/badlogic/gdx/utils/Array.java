package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * Stand-in for the engine's ordered array, with its public size.
 */
public class Array<T> {
	final ArrayList<T> items = new ArrayList<T>();
	public int size;

	public void add(T value) {
		items.add(value);
		size++;
	}

	public void insert(int index, T value) {
		items.add(index, value);
		size++;
	}

	public T get(int index) {
		return items.get(index);
	}

	public T pop() {
		size--;
		return items.remove(size);
	}

	public void clear() {
		items.clear();
		size = 0;
	}
}
