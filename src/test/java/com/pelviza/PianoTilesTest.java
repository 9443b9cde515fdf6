/*
 * Each test drives the game as a player would, through GameTestBase's touches on the Android game
 * view, then checks the game object's public fields or reads actors' private fields through the
 * children and get helpers. restart destroys the activity and builds a new one, so any value
 * checked after it must have come back from the saved preferences. play and mode open a picker
 * from the menu and choose an item in it. dark, bottomDarkTile and nextDarkTile find tiles by
 * their type and height. save and top call SaveScores directly, without playing.
 */
package com.pelviza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

/**
 * The game's jobs, played by touches on the Android launcher's game view (a 480 x 800 screen, so one cell of the
 * default 4 x 4 field is 120 x 200), and the rules that they rest on.
 */
public class PianoTilesTest extends GameTestBase {
	@Test
	public void modeIsSavedAndSetsTheSubModeBackToOne() {
		// Play opens the sub-mode picker; item "3" is expected to set mode2 to 3.
		click("bMenu0");
		click("3");
		assertEquals(3, game.mode2);
		menu();
		click("bMenu1");
		click("2");
		assertEquals("menu", game.status);
		// Mode item "2" should be saved and should set mode2 back to 1, and both values have to
		// survive the new activity.
		restart();
		assertEquals(2, game.mode);
		assertEquals(1, game.mode2);
	}

	@Test
	public void sizeIsSavedAndSetsTheNextField() {
		click("bMenu2");
		// Size item "4" is expected to give a field 6 tiles wide and 42 tiles in all, and only
		// once the next game starts.
		click("4");
		assertEquals("menu", game.status);
		restart();
		play("1");
		assertEquals(6, game.fw);
		assertEquals(6 * 7, game.masField.size);
	}

	@Test
	public void colorIsSavedAndColoursTheSwatchAndTheTiles() {
		click("bMenu4");
		// Colour item "3" is saved as colour 2, because the items count from 1 and the saved index
		// counts from 0.
		click("3");
		restart();
		assertEquals(2, game.color);
		// The swatch is taken to be the first child of grpGame that is 16 wide; its texture region
		// and the first tile's region should both start at x 256.
		Actor swatch = children(game.grpGame).stream().filter(actor -> actor.width == 16).findFirst().get();
		assertEquals(256, region(swatch).x);
		play("1");
		assertEquals(256, region(game.masField.get(0).img).x);
	}

	@Test
	public void musicPagesWrapAndATappedRowIsTheSavedMelody() {
		click("bMenu3");
		assertNotNull(find("9"));
		// The first page shows melody "9" and the next page shows "19"; going back twice from
		// there wraps round to the last page, which shows "49" and not "19".
		arrow(1);
		assertNotNull(find("19"));
		arrow(-1);
		arrow(-1);
		assertNotNull(find("49"));
		assertNull(find("19"));
		click("47");
		assertEquals(47, game.melody);
		restart();
		click("bMenu3");
		// After a restart, the music screen should open on the page that holds the saved melody.
		assertNotNull(find("47"));
		menu();
		play("1");
		// assertSame checks that the game plays the very array it keeps for melody 47, not an
		// equal copy.
		assertSame(game.masMelody.get(47), game.masNote);
	}

	@Test
	public void previewPlaysANoteEveryThirdOfASecondUntilTappedAgain() {
		click("bMenu3");
		// Tapping a melody's play button loads that melody into masNote; one second later three
		// notes have played, which is one note every third of a second.
		click("play3");
		assertSame(game.masMelody.get(3), game.masNote);
		idle(1000);
		assertEquals(3, game.note);
		click("play3");
		assertFalse(game.play);
		idle(1000);
		assertEquals(0, game.note);
		// A preview left running when the player goes to the menu must not carry on into a game:
		// the note count stays 0, and masNote is back to the saved melody.
		click("play5");
		menu();
		play("1");
		idle(1000);
		assertEquals(0, game.note);
		assertSame(game.masMelody.get(game.melody), game.masNote);

		// Entry 0 of each melody is its name, used here as the failure message; every later entry
		// must be one of masNoteSound, and each melody must have more than 120 entries.
		List<String> sounds = Arrays.asList(game.masNoteSound);
		assertEquals(50, game.masMelody.size);
		for(int i = 0; i < game.masMelody.size; i++) {
			String[] melody = game.masMelody.get(i);
			assertTrue(melody[0], melody.length > 120);
			for(int note = 1; note < melody.length; note++) {
				assertTrue(melody[0] + ": " + melody[note], sounds.contains(melody[note]));
			}
		}
	}

	@Test
	public void playOpensThePickerOfTheModeAndSavesTheChoice() {
		click("bMenu0");
		// In the default mode 1, Play opens the note picker, and item "5" starts a game of 100
		// notes.
		assertEquals("note", game.status);
		click("5");
		assertEquals("game", game.status);
		assertEquals(100, game.notes);
		menu();
		mode("2");
		click("bMenu0");
		assertEquals("speed", game.status);
		click("3");
		assertEquals(14, game.speed, 0);
		menu();
		mode("3");
		click("bMenu0");
		assertEquals("time", game.status);
		click("2");
		assertEquals(20, game.timeMax);
		// After the restart mode2 is 2, the time item chosen last, so every picker saves its
		// choice into the same setting.
		restart();
		assertEquals(2, game.mode2);
	}

	@Test
	public void classicStepsTheMelodyPerTapAndSavesAWin() {
		play("1");
		GameObject tile = bottomDarkTile();
		// The first tap on a dark tile starts the run; after each later tap, note counts the taps
		// so far, and the tile tapped before it is expected at y = H.
		tap(tile);
		assertTrue(game.start);
		for(int note = 1; note < 20; note++) {
			assertEquals(note, game.note);
			assertEquals(game.H, tile.y, 0);
			tile = bottomDarkTile();
			tap(tile);
		}
		// The 20th tap ends a 20-note run. After 600 ms the splash's last label shows the run's
		// time, and tapping btn saves the score to first place and deals a fresh field of 20
		// tiles.
		assertTrue(game.splash);
		idle(600);
		assertEquals(game.GameTime, texts(game.grpSplash).get(texts(game.grpSplash).size() - 1));
		int score = game.score;
		assertTrue(score > 0);
		tap(game.btn);
		assertEquals(score, game.masScoresClassic1.get(0).score);
		assertEquals("game", game.status);
		assertFalse(game.splash);
		assertEquals(20, game.masField.size);
	}

	@Test
	public void classicTakesOnlyTheBottomRowAndALightTileEndsTheRunUnsaved() {
		play("1");
		tap(bottomDarkTile());
		// dark(game.ch) is a dark tile one row up; tapping it before its row is the bottom one
		// must leave it untouched and the note count at 1.
		GameObject above = dark(game.ch);
		tap(above);
		assertFalse(above.touched);
		assertEquals(1, game.note);
		for(int i = 0; i < game.masField.size; i++) {
			GameObject tile = game.masField.get(i);
			// A light tile (type 0) in the bottom row ends the run with "TRY AGAIN!", and the
			// score saved for that run is 0.
			if(tile.y == 0 && tile.type == 0) {
				tap(tile);
				break;
			}
		}
		assertTrue(game.splash);
		idle(600);
		assertTrue(texts(game.grpSplash).contains("TRY AGAIN!"));
		tap(game.btn);
		assertEquals(0, game.masScoresClassic1.get(0).score);
	}

	@Test
	public void arcadeScrollsSpeedsUpEachMelodyAndEndsOnAMissedTile() {
		mode("2");
		play("0");
		// Speed item "0" gives speed 8; within 160 ms of the first tap, the tiles are already
		// moving down.
		assertEquals(8, game.speed, 0);
		tap(bottomDarkTile());
		GameObject tile = game.masField.get(0);
		float y = tile.y;
		idle(160);
		assertTrue(tile.y < y);
		for(int note = 1; note < 30; note++) {
			assertEquals(8, game.speed, 0);
			tap(nextDarkTile());
		}
		// Thirty dark tiles in all give a score of 29, which shows that the starting tap is not
		// scored; after the thirtieth the speed rises to 9.
		assertEquals(9, game.speed, 0);
		assertEquals(29, game.score);
		// With no further taps, a dark tile runs out of the field within 3 s and ends the run;
		// after btn the score 29 is saved and the speed is back to 8.
		idle(3000);
		assertTrue(game.splash);
		idle(600);
		tap(game.btn);
		assertEquals(29, game.masScoresArcade1.get(0).score);
		assertEquals(8, game.speed, 0);
	}

	@Test
	public void arcadeTakesDarkTilesOnlyBottomUp() {
		mode("2");
		play("0");
		tap(bottomDarkTile());
		GameObject lower = nextDarkTile();
		// upper is the dark tile one cell above lower; while lower is still untapped, a tap on
		// upper must not be taken.
		GameObject upper = dark(lower.y + game.ch);
		tap(upper);
		assertFalse(upper.touched);
		tap(lower);
		assertTrue(lower.touched);
		assertEquals(1, game.score);
	}

	@Test
	public void timeCountsTapsUntilTheTimeIsUp() {
		mode("3");
		play("1");
		// Three taps score 2, because again the first tap only starts the run.
		tap(bottomDarkTile());
		tap(bottomDarkTile());
		tap(bottomDarkTile());
		assertEquals(2, game.score);
		idle(5000);
		// Time item "1" gives a 10 s limit by the test's timings: the bar's scaleX is near 0.5
		// after 5 s, and the splash shows only after 10 s.
		assertEquals(0.5f, game.timeout.scaleX, 0.1f);
		assertFalse(game.splash);
		idle(5000);
		assertTrue(game.splash);
		idle(600);
		tap(game.btn);
		assertEquals(2, game.masScoresTime1.get(0).score);
	}

	@Test
	public void pauseStopsAndRestartsTheFieldAndTheClock() {
		mode("2");
		play("0");
		tap(bottomDarkTile());
		idle(100);
		// While paused, neither a tile's height nor the shown time may change over 500 ms; within
		// 100 ms of unpausing, both move again.
		tap(game.btnPause);
		assertTrue(game.paused);
		assertFalse(game.splash);
		GameObject tile = game.masField.get(0);
		float y = tile.y;
		String time = game.GameTime;
		idle(500);
		assertEquals(y, tile.y, 0);
		assertEquals(time, game.GameTime);
		tap(game.btnPause);
		idle(100);
		assertFalse(game.paused);
		assertTrue(tile.y != y);
		assertFalse(time.equals(game.GameTime));
	}

	@Test
	public void scoresOpenOnThePlayedTableBrowseTheOthersAndLast() {
		mode("3");
		play("1");
		tap(bottomDarkTile());
		tap(bottomDarkTile());
		// The wait runs past the time limit so that the splash shows, and btn then saves the score
		// 1 to the mode 3, sub-mode 1 table.
		idle(11000);
		tap(game.btn);
		menu();
		click("bMenu5");
		assertEquals("1", firstScore());
		click("mode1");
		assertEquals("0", firstScore());
		// mode3 with sub-table "2" shows 0 and "1" shows 1, so each sub-mode has a table of its
		// own.
		click("mode3");
		click("2");
		assertEquals("0", firstScore());
		click("1");
		assertEquals("1", firstScore());
		click("mode1");
		menu();
		// Even after the mode 1 tab was viewed, reopening the screen and picking "1" shows 1, so
		// the screen opens on the mode 3 table that was played; the same holds after a restart.
		click("bMenu5");
		click("1");
		assertEquals("1", firstScore());
		restart();
		click("bMenu5");
		assertEquals("1", firstScore());
	}

	@Test
	public void scoreTablesRankPerModeFillEmptyPlacesWithZeroAndLast() {
		// Expected order: classic ranks lower scores first, arcade and time rank higher scores
		// first, and a score of 0 or an empty place sorts last as 0. The time table has 10 places.
		save(1, game.masScoresClassic2, game.prefsScoresClassic2, 300, 200, 0, 250);
		save(2, game.masScoresArcade2, game.prefsScoresArcade2, 40, 0, 50, 45);
		save(3, game.masScoresTime2, game.prefsScoresTime2, 5, 7);
		restart();
		assertArrayEquals(new int[] {200, 250, 300, 0, 0}, top(game.masScoresClassic2));
		assertArrayEquals(new int[] {50, 45, 40, 0, 0}, top(game.masScoresArcade2));
		assertArrayEquals(new int[] {7, 5, 0, 0, 0}, top(game.masScoresTime2));
		assertEquals(10, game.masScoresTime2.size);
	}

	@Test
	public void helpAndCreditsShowTheirTextAndMenuEndsARunningGame() {
		click("bMenu6");
		assertEquals("help", game.status);
		// Labels are read straight from grpGame's children, so the check only sees text held in
		// labels that sit directly in that group.
		assertTrue(texts(game.grpGame).contains("Touch tiles to play a music."));
		menu();
		click("bMenu7");
		assertTrue(texts(game.grpGame).contains("www.studio.example"));
		menu();
		play("1");
		tap(bottomDarkTile());
		assertTrue(game.start);
		// MENU during a run must end it: start goes false and the menu's Play button can be
		// clicked again.
		menu();
		assertEquals("menu", game.status);
		assertFalse(game.start);
		assertNotNull(find("bMenu0"));
	}

	void mode(String id) {
		click("bMenu1");
		click(id);
	}

	void play(String id) {
		click("bMenu0");
		click(id);
	}

	/**
	 * Taps the right (1) or left (-1) arrow of the music screen.
	 */
	void arrow(int side) {
		// The arrows sit 1.3 × 0.75 = 0.975 button widths either side of the centre, at 1.3 button
		// heights up; touch counts y from the bottom.
		touch(game.W / 2 + side * 0.75f * 1.3f * game.bw, 1.3f * game.bh);
	}

	GameObject bottomDarkTile() {
		return dark(0);
	}

	/**
	 * The dark tile whose cell starts at this height, give or take half a cell.
	 */
	GameObject dark(float y) {
		for(int i = 0; i < game.masField.size; i++) {
			GameObject tile = game.masField.get(i);
			// A tile matches if its y is within half a cell of the height asked for, so on the
			// 200-high cells a tile anywhere from -100 to 100 counts as the bottom row even while
			// the field scrolls. The first match in masField order wins.
			if(tile.type == 1 && Math.abs(tile.y - y) < game.ch / 2) return tile;
		}
		throw new AssertionError("no dark tile at " + y);
	}

	/**
	 * The lowest dark tile not yet tapped, once it is clear of the buttons at the top.
	 */
	GameObject nextDarkTile() {
		while(true) {
			GameObject next = null;
			for(int i = 0; i < game.masField.size; i++) {
				GameObject tile = game.masField.get(i);
				// This picks the lowest dark tile that is not yet touched.
				if(tile.type == 1 && !tile.touched && (next == null || tile.y < next.y)) next = tile;
			}
			// Until that tile's centre is below H - ch/2 (700 on the 800-high screen), the loop
			// waits 16 ms at a time, so the tap does not land on the buttons at the top.
			if(next.y + next.height / 2 < game.H - game.ch / 2) return next;
			idle(16);
		}
	}

	void save(int mode, Array<GameObject> table, Preferences prefs, int... scores) {
		game.mode = mode;
		// mode and a fixed time are set by hand, then each score goes through SaveScores in turn
		// with the given table and its preferences.
		game.GameTime = "00:10:00";
		for(int score : scores) {
			game.score = score;
			game.SaveScores(table, prefs);
		}
	}

	static int[] top(Array<GameObject> table) {
		int[] scores = new int[5];
		// Only the first five places are read; a table with fewer places would make get throw.
		for(int i = 0; i < scores.length; i++) scores[i] = table.get(i).score;
		return scores;
	}

	/**
	 * The score of the first place on the scores screen: each place is a row of four labels.
	 */
	String firstScore() {
		// Index 2 is the first row's score, the third of its four labels, which assumes that
		// grpField's labels start with the first place's row.
		return texts(game.grpField).get(2);
	}

	static List<String> texts(Group group) {
		List<String> texts = new ArrayList<String>();
		for(Actor actor : children(group)) {
			// Label text is read from the private text field; only Label children directly in the
			// group are collected, in child order.
			if(actor instanceof Label) texts.add((String) get(actor, "text"));
		}
		return texts;
	}

	static TextureRegion region(Actor image) {
		// The cast fails for any actor that is not an Image.
		return (TextureRegion) get((Image) image, "region");
	}
}
