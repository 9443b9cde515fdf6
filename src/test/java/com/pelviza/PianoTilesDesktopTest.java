package com.pelviza;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * The desktop program as its launcher starts it: a window under Xvfb, clicked with the mouse and read by its
 * pixels. The placeholder art tells the screens apart: the menu and options backgrounds and the buttons have
 * colours of their own.
 */
public class PianoTilesDesktopTest {
	static final Color MENU_BACKGROUND = new Color(0x1b2540), OPTIONS_BACKGROUND = new Color(0x3b1f3f);
	static final Color MENU_ITEM = new Color(0x2e6aa0), MENU_BUTTON = new Color(0x2f7a3a);

	Robot robot;
	Point origin;

	@Test
	public void startsToTheMenuThenHelpAndBack() throws Exception {
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		PianoTilesDesktop.main(new String[0]);
		robot = new Robot();
		origin = gameView().getLocationOnScreen();

		// The menu's items show once the notes are loaded; HELP is item 6, at x 248 to 408, y 432 to 496.
		waitFor(252, 436, MENU_ITEM);
		waitFor(2, 400, MENU_BACKGROUND);
		click(328, 464);
		waitFor(2, 400, OPTIONS_BACKGROUND);
		// MENU, top right.
		waitFor(450, 12, MENU_BUTTON);
		click(448, 32);
		waitFor(2, 400, MENU_BACKGROUND);
		waitFor(252, 436, MENU_ITEM);
	}

	Component gameView() throws InterruptedException {
		for(int i = 0; i < 200; i++) {
			for(Frame frame : Frame.getFrames()) {
				if(frame.isShowing() && frame.getTitle().equals("Piano Tiles")) return ((JFrame) frame).getContentPane().getComponent(0);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window");
	}

	void click(int x, int y) {
		robot.mouseMove(origin.x + x, origin.y + y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.delay(100);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
	}

	void waitFor(int x, int y, Color expected) throws InterruptedException {
		Color seen = null;
		for(int i = 0; i < 200 && !near(seen, expected); i++) {
			Thread.sleep(100);
			seen = robot.getPixelColor(origin.x + x, origin.y + y);
		}
		assertTrue("at " + x + ", " + y + ": " + seen + ", not " + expected, near(seen, expected));
	}

	static boolean near(Color seen, Color expected) {
		return seen != null && Math.abs(seen.getRed() - expected.getRed()) + Math.abs(seen.getGreen() - expected.getGreen())
				+ Math.abs(seen.getBlue() - expected.getBlue()) < 24;
	}
}
