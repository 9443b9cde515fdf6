package com.pelviza;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.pelviza.pianotiles.PianoTilesAndroid;

/**
 * Starts the Android launcher under Robolectric, runs its game to the menu, and plays it by touches on the game
 * view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameTestBase {
	protected ActivityController<PianoTilesAndroid> controller;
	protected PianoTilesAndroid activity;
	protected View view;
	protected PianoTiles game;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(PianoTilesAndroid.class).setup();
		activity = controller.get();
		view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		idle(2000);
		game = (PianoTiles) Gdx.app.getInput().getInputProcessor();
	}

	protected void restart() {
		controller.pause().stop().destroy();
		start();
	}

	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * A press and a release at a point of the stage (y from the bottom), a frame apart.
	 */
	protected void touch(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
		send(MotionEvent.ACTION_UP, x, y);
	}

	void send(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, game.H - y, 0));
		idle(20);
	}

	protected void tap(Actor actor) {
		touch(actor.x + actor.width / 2, actor.y + actor.height / 2);
	}

	void tap(GameObject tile) {
		touch(tile.x + tile.width / 2, tile.y + tile.height / 2);
	}

	/**
	 * Taps the top-most actor of this name that has a click listener.
	 */
	protected void click(String name) {
		Actor actor = find(name);
		assertNotNull(name, actor);
		tap(actor);
	}

	protected Actor find(String name) {
		return find((Group) get(game.stage, "root"), name);
	}

	/**
	 * The MENU button, the last button that a screen builds.
	 */
	protected void menu() {
		tap(game.btn);
	}

	static Actor find(Group group, String name) {
		List<Actor> children = children(group);
		for(int i = children.size() - 1; i >= 0; i--) {
			Actor actor = children.get(i);
			if(name.equals(actor.name) && get(actor, "clickListener") != null) return actor;
			Actor found = actor instanceof Group ? find((Group) actor, name) : null;
			if(found != null) return found;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	static List<Actor> children(Group group) {
		return (List<Actor>) get(group, "children");
	}

	/**
	 * A field of the engine stand-in that the game keeps to itself.
	 */
	static Object get(Object object, String name) {
		for(Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch(NoSuchFieldException e) {
				continue;
			} catch(IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
