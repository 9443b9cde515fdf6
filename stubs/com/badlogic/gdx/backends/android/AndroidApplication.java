package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;

/**
 * Stand-in for the early Android backend: the game's view, once it has its size, creates and resizes the
 * listener, then renders it every 16 ms from the main thread's handler until the activity is destroyed; touches
 * on the view drive the input; preferences are kept in the activity's own storage. The view draws nothing.
 */
public class AndroidApplication extends Activity {
	public View initializeForView(final ApplicationListener listener, boolean useGL2) {
		Gdx.app = new Application(getFilesDir());
		Gdx.files = new Files();
		Gdx.audio = new Audio();
		final Handler handler = new Handler(Looper.getMainLooper());

		return new View(this) {
			boolean created;

			protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
				if(created) return;
				created = true;
				Gdx.graphics = new Graphics(width, height);
				listener.create();
				listener.resize(width, height);
				handler.post(new Runnable() {
					public void run() {
						if(isDestroyed()) return;
						Gdx.graphics.render(listener, SystemClock.uptimeMillis() * 1000000L);
						handler.postDelayed(this, 16);
					}
				});
			}

			public boolean onTouchEvent(MotionEvent event) {
				Input input = Gdx.app.getInput();
				int x = (int) event.getX(), y = (int) event.getY();
				switch(event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					input.touchDown(x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					input.touchDragged(x, y);
					break;
				case MotionEvent.ACTION_UP:
					input.touchUp(x, y);
					break;
				}
				return true;
			}
		};
	}
}
