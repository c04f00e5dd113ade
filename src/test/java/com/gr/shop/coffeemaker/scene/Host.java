package com.gr.shop.coffeemaker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gr.shop.coffeemaker.CoffeeMaker.Game;
import com.gr.shop.coffeemaker.CoffeeMaker.StartAppSplashActivity;
import com.gr.shop.coffeemaker.R;
import com.gr.shop.coffeemaker.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the game as its users do: the launcher starts Game, time passes, taps reach the render view. */
final class Host {

	final ActivityController<StartAppSplashActivity> launcher;
	final ActivityController<Game> controller;
	final Game game;

	/** Starts the launcher, lets 3 s pass and opens the Game intent it started. */
	Host() {
		launcher = Robolectric.buildActivity(StartAppSplashActivity.class).setup();
		idle(3000);
		Intent next = shadowOf(launcher.get()).getNextStartedActivity();
		controller = Robolectric.buildActivity(Game.class, next).setup();
		game = controller.get();
	}

	/** Opens the game and waits until the menu shows. */
	static Host atMenu() {
		Host host = new Host();
		host.idle(4100);
		return host;
	}

	static void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	static Scene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A tap (down, then up) on the centre of the sprite, taken from where it is now. */
	void tap(Sprite sprite) {
		tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	/** A tap at a point of the 480x800 camera. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Sends one event at a point of the 480x800 camera, turned into the render view's pixels. */
	void touch(int action, float x, float y) {
		View view = game.findViewById(R.id.AdSurfaceView);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
