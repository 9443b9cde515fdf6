/*
 * Desktop launcher that starts the game in a 480x800 JOGL window. It passes a single lazily made
 * instance as the game's Functions hooks, which do nothing here.
 */
package com.pelviza;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class PianoTilesDesktop implements Functions {

	private static PianoTilesDesktop application;

	public static void main(String[] args) {
		String Title = "Piano Tiles";
		if (application == null) application = new PianoTilesDesktop();
		new JoglApplication( new PianoTiles(application), Title,
				480,800,false);
	}

	@Override
	public void OpenUrl(String Url) {}
	
	@Override
	public void ShowAds(boolean Visible) {}}
