/*
 * Covers the cup selection and coffee machine scenes, entered through Host.atCups, which first
 * plays the bean and blender steps with the black bottle. It checks that one cup is picked and
 * becomes the only visible cup in the machine scene. It checks that a tap takes whatever cup is
 * under the finger while the cups still move. It also checks the order the machine keeps: blue
 * jug, then juice jug, then glow button, before the filled coffee and arrows show and the cup goes
 * on to decorating.
 */
package com.gr.shop.coffeemaker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CupAndMachineTest {

	/**
	 * Index i holds cup i + 1, so the selection's sixth cup is index 5 here.
	 */
	private static Sprite[] cups(CoffeeMachineScene machine) {
		return new Sprite[] { machine.cup1, machine.cup2, machine.cup3, machine.cup4, machine.cup5, machine.cup6,
				machine.cup7, machine.cup8 };
	}

	@Test
	public void aPickedCupGetsTheTickAndNextOpensTheMachineWithIt() {
		Host host = Host.atCups();
		CupSelectionScene cups = (CupSelectionScene) Host.scene();
		// 1600 ms lets the cups settle, the same wait Host.toMachine uses. The tick is then
		// expected 5 units above the cup's y.
		Host.idle(1600);
		host.tap(cups.cupselection6);
		assertTrue(cups.tick.isVisible());
		assertEquals(cups.cupselection6.getX(), cups.tick.getX(), 1);
		assertEquals(cups.cupselection6.getY() - 5, cups.tick.getY(), 1);
		assertFalse(cups.cupSelect.isVisible());
		assertTrue(cups.arrowNext.isVisible());
		assertTrue(cups.arrowPrevious.isVisible());
		// 100 ms after the pick both arrows are still off screen: next past the left edge and
		// previous past the 480 right edge.
		Host.idle(100);
		assertTrue(cups.arrowNext.getX() < 0);
		assertTrue(cups.arrowPrevious.getX() > 480);

		// A second pick is ignored, so the tick stays on cup 6.
		host.tap(cups.cupselection2);
		assertEquals(cups.cupselection6.getX(), cups.tick.getX(), 1);

		Host.idle(900);
		host.tap(cups.arrowNext);
		CoffeeMachineScene machine = (CoffeeMachineScene) Host.scene();
		Sprite[] machineCups = cups(machine);
		// Of the eight machine cups only index 5, the one matching cupselection6, may be visible.
		for (int i = 0; i < machineCups.length; i++) {
			assertEquals(i == 5, machineCups[i].isVisible());
		}
	}

	@Test
	public void whileSwappingATapTakesTheCupUnderTheFingerAndPreviousReopensTheBlender() {
		Host host = Host.atCups();
		CupSelectionScene cups = (CupSelectionScene) Host.scene();
		// The centre is read on entry, before any wait, so it marks where cup 2 rests. A tap there
		// after 800 ms is expected to hit cup 1, so the tap takes the cup that is under the finger
		// at that moment.
		float restingCenterOfCup2 = cups.cupselection2.getX() + cups.cupselection2.getWidth() / 2;
		float row = cups.cupselection2.getY() + cups.cupselection2.getHeight() / 2;
		Host.idle(800);
		host.tap(restingCenterOfCup2, row);
		Host.idle(1000);
		assertEquals(cups.cupselection1.getX(), cups.tick.getX(), 1);

		host.tap(cups.arrowPrevious);
		assertTrue(Host.scene() instanceof BlenderScene);
	}

	@Test
	public void brewingRunsWaterThenCoffeeThenFillsTheCup() {
		// Blue jug tap: at 1600 ms the juice jug is at x 52 and the water sound plays, the sound
		// stops by 5600, and by 6000 the blue jug is past the right edge. Juice jug tap: at 1600
		// ms it is tilted to -95 with sound, and by 5600 the glow button and text show. Glow tap:
		// the filled coffee appears between 4900 and 5100 ms with both arrows, and is opaque 1000
		// ms later.
		Host host = Host.atCups();
		CoffeeMachineScene machine = host.toMachine(3);

		host.tap(machine.blueJug);
		Host.idle(1600);
		assertEquals(52, machine.juiceJug.getX(), 0);
		assertTrue(SoundClass.getInstance().water_sound.isPlaying());
		Host.idle(4000);
		assertFalse(SoundClass.getInstance().water_sound.isPlaying());
		Host.idle(400);
		assertTrue(machine.blueJug.getX() >= 480);

		host.tap(machine.juiceJug);
		Host.idle(1600);
		assertEquals(-95, machine.juiceJug.getRotation(), 0);
		assertTrue(SoundClass.getInstance().water_sound.isPlaying());
		assertFalse(machine.glowBtn.isVisible());
		Host.idle(4000);
		assertTrue(machine.glowBtn.isVisible());
		assertTrue(machine.text.isVisible());
		Host.idle(400);

		host.tap(machine.glowBtn);
		Host.idle(4900);
		assertFalse(machine.filledCoffee.isVisible());
		Host.idle(200);
		assertTrue(machine.filledCoffee.isVisible());
		assertTrue(machine.arrowNext.isVisible());
		assertTrue(machine.arrowPrevious.isVisible());
		Host.idle(1000);
		assertEquals(1, machine.filledCoffee.getAlpha(), 0);

		host.tap(machine.arrowNext);
		// Cup 3, chosen for the machine, is the one shown in decorating, and cup1 stays hidden.
		DecoratingScene decorating = (DecoratingScene) Host.scene();
		assertTrue(decorating.cup3.isVisible());
		assertFalse(decorating.cup1.isVisible());
	}

	@Test
	public void previousAfterBrewingReopensCupSelection() {
		Host host = Host.atCups();
		// Cup 8 uses the last slot of Host.toMachine's array. Host.brew waits 6000, 6000 and 6200
		// ms after its three taps.
		CoffeeMachineScene machine = host.toMachine(8);
		host.brew(machine);
		host.tap(machine.arrowPrevious);
		assertTrue(Host.scene() instanceof CupSelectionScene);
	}

	@Test
	public void theJuiceJugAndTheGlowButtonDoNotAnswerBeforeTheirTurn() {
		Host host = Host.atCups();
		CoffeeMachineScene machine = host.toMachine(1);
		float juiceX = machine.juiceJug.getX();
		host.tap(machine.juiceJug);
		host.tap(machine.glowBtn);
		Host.idle(2000);
		assertEquals(juiceX, machine.juiceJug.getX(), 0);
		assertEquals(0, machine.juiceJug.getRotation(), 0);

		host.tap(machine.blueJug);
		Host.idle(2000);
		host.tap(machine.juiceJug);
		Host.idle(2000);
		assertEquals(0, machine.juiceJug.getRotation(), 0);

		Host.idle(2000);
		host.tap(machine.juiceJug);
		Host.idle(1000);
		host.tap(machine.glowBtn);
		Host.idle(5500);
		assertSame(machine, Host.scene());
		assertFalse(machine.arrowNext.isVisible());
		assertFalse(machine.filledCoffee.isVisible());
	}
}
