package com.badlogic.gdx.utils;

/**
 * Stand-in for the engine's scaling modes; images are always stretched over their bounds here.
 */
public enum Scaling {
	stretch
}
