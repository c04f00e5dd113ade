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

	final ActivityController<Game> controller;
	final Game game;

	/** Starts the launcher, lets 3 s pass and opens the Game intent it started. */
	Host() {
		StartAppSplashActivity launcher = Robolectric.buildActivity(StartAppSplashActivity.class).setup().get();
		// The launcher starts Game at 3 s, as GameStartTest shows between 2.9 and 3 s.
		idle(3000);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		// Built from the launcher's own intent, so Game sees the same extras.
		controller = Robolectric.buildActivity(Game.class, next).setup();
		game = controller.get();
	}

	/** Opens the game and waits until the menu shows. */
	static Host atMenu() {
		Host host = new Host();
		// The splash gives way to the menu between 3.9 and 4.1 s.
		idle(4100);
		return host;
	}

	/** From the menu, play, then wait for the bottles to drop in. */
	static Host atBeans() {
		Host host = atMenu();
		// The menu buttons slide in over 2 s. Child 2 is play.
		idle(2000);
		host.tap((Sprite) scene().getChildByIndex(2));
		idle(1000);
		return host;
	}

	/** Picks the bottle, then goes on to the blender and waits for the jug to slide in. */
	BlenderScene toBlender(Sprite bottle) {
		tap(bottle);
		idle(1000);
		tap(((BeanScene) scene()).arrowNext);
		idle(1000);
		return (BlenderScene) scene();
	}

	/** Pours the jug, presses the button and waits for the grinding to end and the arrows to slide in. */
	void grind(BlenderScene blender) {
		tap(blender.selected_jug);
		// The pour ends and the press button shows by 9.2 s.
		idle(9200);
		tap(blender.pressBtn);
		// Grinding ends and the arrows are in by 5.1 s.
		idle(5100);
	}

	/** From the menu through the bean and blender scenes to the cup selection. */
	static Host atCups() {
		Host host = atBeans();
		// Always the black bottle.
		BlenderScene blender = host.toBlender(((BeanScene) scene()).black);
		host.grind(blender);
		host.tap(blender.arrowNext);
		return host;
	}

	/** Waits for the cups to swap back, picks the cup and goes on to the coffee machine. */
	CoffeeMachineScene toMachine(int cup) {
		CupSelectionScene cups = (CupSelectionScene) scene();
		idle(1600);
		tap(new Sprite[] { cups.cupselection1, cups.cupselection2, cups.cupselection3, cups.cupselection4,
				cups.cupselection5, cups.cupselection6, cups.cupselection7, cups.cupselection8 }[cup - 1]);
		idle(1000);
		tap(cups.arrowNext);
		return (CoffeeMachineScene) scene();
	}

	/** Taps the blue jug, the juice jug and the glow button, each in its turn, and waits for the arrows. */
	void brew(CoffeeMachineScene machine) {
		tap(machine.blueJug);
		idle(6000);
		tap(machine.juiceJug);
		idle(6000);
		tap(machine.glowBtn);
		// The coffee and arrows show by 6.2 s after the glow button.
		idle(6200);
	}

	/** Brews the cup, goes on to decorating and waits for the toolbar and the option panel to slide in. */
	static Host atDecorating(int cup) {
		Host host = atCups();
		CoffeeMachineScene machine = host.toMachine(cup);
		host.brew(machine);
		host.tap(machine.arrowNext);
		idle(2000);
		return host;
	}

	/** A press on the sprite's centre, moves in steps of 10 to the point, then a release there. */
	void drag(Sprite sprite, float toX, float toY) {
		// The centre is taken before the press, from the sprite's current place.
		float x = sprite.getX() + sprite.getWidth() / 2;
		float y = sprite.getY() + sprite.getHeight() / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Example: from (100, 100) to (220, 260) the longer side is 160, which gives 16 moves. A
		// point on the centre gives 0 moves, only the down and the up.
		int steps = (int) Math.ceil(Math.max(Math.abs(toX - x), Math.abs(toY - y)) / 10);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x + (toX - x) * i / steps, y + (toY - y) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	static void idle(long milliseconds) {
		// Advances the looper clock and runs what falls due, which includes the Engine's 16 ms
		// ticks.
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
		// Example: on a 960x1600 view the camera point (240, 400) becomes (480, 800).
		// Engine.onTouch scales it back and ignores a view of zero size.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
