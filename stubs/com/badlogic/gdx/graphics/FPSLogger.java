package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's frame rate logger, which the game creates and never calls.
 */
public class FPSLogger {
}
