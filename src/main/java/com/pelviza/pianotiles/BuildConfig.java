package com.pelviza.pianotiles;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
