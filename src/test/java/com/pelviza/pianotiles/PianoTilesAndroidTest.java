/*
 * These tests check the Android launcher around the game: a full-screen window with no title bar,
 * a game view as large as the activity's layout, and the adMob banner at the bottom centre of that
 * layout. They also check that the banner is shown on the menu and gone on other screens, that
 * OpenUrl starts a view intent, and that Back finishes the activity.
 */
package com.pelviza.pianotiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelviza.GameTestBase;

/**
 * The Android launcher: its window, its banner and the game's hooks.
 */
public class PianoTilesAndroidTest extends GameTestBase {
	@Test
	public void launchFillsTheScreenWithTheGameAndPlacesTheBannerBottomCentre() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(activity.layout.getWidth(), view.getWidth());
		assertEquals(activity.layout.getHeight(), view.getHeight());
		// find only returns an actor that has a click listener, so this proves that the menu was
		// built and that its bMenu8 item can be clicked.
		assertNotNull(find("bMenu8"));

		View banner = activity.adMob;
		assertSame(activity.layout, banner.getParent());
		assertEquals(activity.layout.getHeight(), banner.getBottom());
		// The space left of the banner equals the space right of it, so the banner is centred in
		// the layout.
		assertEquals(activity.layout.getWidth() - banner.getRight(), banner.getLeft());
		assertTrue(banner.getWidth() > 0);
	}

	@Test
	public void theGameHidesTheBannerOffTheMenuAndShowsItOnTheMenu() {
		assertEquals(View.VISIBLE, activity.adMob.getVisibility());
		click("bMenu6");
		// The banner is gone, not just invisible, once the help screen is open.
		assertEquals(View.GONE, activity.adMob.getVisibility());
		menu();
		assertEquals(View.VISIBLE, activity.adMob.getVisibility());
	}

	@Test
	public void openUrlViewsTheAddress() {
		activity.OpenUrl("https://www.studio.example");
		// Robolectric records the started activity instead of launching it, so the intent can be
		// read back here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://www.studio.example"), intent.getData());
	}

	@Test
	public void backClosesTheActivity() {
		assertFalse(activity.isFinishing());
		// Both the press and the release of Back are sent, as a real key press would send them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
