package com.gr.shop.coffeemaker.scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the game the way its users do, with Robolectric as the Android host: the launcher starts,
 * 3 s pass, the Game it opened runs until the menu shows. Prints the scene shown after each step.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		new Host();
		System.out.println("Game opened, scene shown: " + Host.scene().getClass().getSimpleName());
		// By 4.1 s the splash has given way to the menu, the same wait atMenu uses.
		Host.idle(4100);
		System.out.println("4 s later, scene shown: " + Host.scene().getClass().getSimpleName());
	}
}
