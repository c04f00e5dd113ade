/*
 * Tests the decorating scene reached by Host.atDecorating, which brews the chosen cup and waits
 * 2000 ms for the toolbar and option panel. On entry a yes/no panel blocks the toolbar until it is
 * answered. Yes pours sugar and later shows a draggable spoon, while no only closes the panel.
 * After that the toolbar cycles wallpapers and straws, places side orders that follow drags, and
 * shrinks the coffee on each drink tap. Home opens an end dialog on the HUD whose buttons launch
 * store intents or return to the menu.
 */
package com.gr.shop.coffeemaker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gr.shop.coffeemaker.manager.SceneManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DecoratingSceneTest {

	private Host host;
	private DecoratingScene decorating;

	/**
	 * Each test builds the whole game again for its own cup, so these fields always hold that
	 * test's scene.
	 */
	private void enter(int cup) {
		host = Host.atDecorating(cup);
		decorating = (DecoratingScene) Host.scene();
	}

	/**
	 * Sprites the scene adds while running, such as the sugar animation or a placed side order,
	 * are read as the last child, so this relies on them being attached last.
	 */
	private Sprite lastChild() {
		return (Sprite) decorating.getChildByIndex(decorating.getChildCount() - 1);
	}

	/**
	 * Each sprite must be visible exactly when it is the one given; the varargs may hold any
	 * number of sprites.
	 */
	private static void assertOnlyVisible(Sprite shown, Sprite... four) {
		for (Sprite sprite : four) {
			assertEquals(sprite == shown, sprite.isVisible());
		}
	}

	@Test
	public void onEntryOnlyYesAndNoAnswerAndNoClosesThePanel() {
		enter(2);
		float fillWidth = decorating.fill.getWidth();
		for (Sprite toolbarButton : new Sprite[] { decorating.home, decorating.changeBg, decorating.changeStraw,
				decorating.sideOrders, decorating.drink_btn }) {
			host.tap(toolbarButton);
		}
		assertFalse(decorating.dialog.isVisible());
		assertTrue(decorating.bg1.isVisible());
		assertNull(decorating.item_holder);
		assertEquals(fillWidth, decorating.fill.getWidth(), 0);

		host.tap(decorating.no);
		for (Sprite panel : new Sprite[] { decorating.option, decorating.yes, decorating.no, decorating.decorationg_cover }) {
			assertFalse(panel.isVisible());
		}
		Host.idle(4000);
		assertFalse(decorating.spoon.isVisible());
		host.tap(decorating.changeBg);
		assertTrue(decorating.bg2.isVisible());
	}

	@Test
	public void yesPoursSugarThenTheSpoonStirsAndEachSipShrinksTheCoffee() {
		enter(4);
		// After yes the sugar sound plays, and the added sugar sprite has moved past frame 0 by
		// 1000 ms. The spoon appears between 3000 and 3400 ms.
		host.tap(decorating.yes);
		assertFalse(decorating.option.isVisible());
		assertFalse(decorating.decorationg_cover.isVisible());
		assertTrue(SoundClass.getInstance().suger_sound.isPlaying());
		AnimatedSprite sugar = (AnimatedSprite) lastChild();
		Host.idle(1000);
		assertTrue(sugar.getCurrentTileIndex() > 0);
		Host.idle(2000);
		assertFalse(decorating.spoon.isVisible());
		Host.idle(400);
		assertTrue(decorating.spoon.isVisible());

		// Dragged to (220, 260), the spoon centres on the finger horizontally but its y ends at
		// 200, not at the centred value. The drag also starts the spoon sound.
		host.drag(decorating.spoon, 220, 260);
		assertEquals(220 - decorating.spoon.getWidth() / 2, decorating.spoon.getX(), 0.01);
		assertEquals(200, decorating.spoon.getY(), 0.01);
		assertTrue(SoundClass.getInstance().spoon_sound.isPlaying());

		float width = decorating.fill.getWidth();
		float height = decorating.fill.getHeight();
		float y = decorating.fill.getY();
		// Each drink takes 1 from the fill's width and height and raises its y by 0.9, so two
		// drinks give -2, -2 and +1.8. Drinking hides the spoon, and a later drag no longer moves
		// it.
		host.tap(decorating.drink_btn);
		host.tap(decorating.drink_btn);
		assertEquals(width - 2, decorating.fill.getWidth(), 0);
		assertEquals(height - 2, decorating.fill.getHeight(), 0);
		assertEquals(y + 1.8f, decorating.fill.getY(), 0.001);
		assertTrue(SoundClass.getInstance().drinkCoffee_sound.isPlaying());
		assertFalse(decorating.spoon.isVisible());
		float spoonX = decorating.spoon.getX();
		host.drag(decorating.spoon, spoonX + 40, 260);
		assertEquals(spoonX, decorating.spoon.getX(), 0);
	}

	@Test
	public void wallpaperAndStrawEachMoveOnInTurnAndWrapAfterFour() {
		enter(1);
		host.tap(decorating.no);
		Sprite[] backgrounds = { decorating.bg1, decorating.bg2, decorating.bg3, decorating.bg4 };
		Sprite[] straws = { decorating.straw1, decorating.straw2, decorating.straw3, decorating.straw4 };
		// Starting from bg1 and straw1, tap i shows index i mod 4, so four taps give 1, 2, 3 and
		// then 0, wrapping back to the first.
		for (int i = 1; i <= 4; i++) {
			host.tap(decorating.changeBg);
			assertOnlyVisible(backgrounds[i % 4], backgrounds);
			host.tap(decorating.changeStraw);
			assertOnlyVisible(straws[i % 4], straws);
		}
	}

	@Test
	public void aChosenSideOrderIsPlacedAndFollowsADrag() {
		enter(5);
		host.tap(decorating.no);
		// While the item holder is open, changeBg is ignored. Choosing cake hides the holder and
		// all four choices and adds a cake sprite last, at x 20.
		host.tap(decorating.sideOrders);
		assertTrue(decorating.item_holder.isVisible());
		host.tap(decorating.changeBg);
		assertTrue(decorating.bg1.isVisible());

		host.tap(decorating.cake);
		for (Sprite choice : new Sprite[] { decorating.item_holder, decorating.fruit, decorating.glass,
				decorating.biscuite, decorating.cake }) {
			assertFalse(choice.isVisible());
		}
		Sprite cake = lastChild();
		assertEquals(20, cake.getX(), 0);
		// A drag centres the placed cake on the release point: x = 200 - width / 2 and y = 600 -
		// height / 2. Afterwards changeBg works again.
		host.drag(cake, 200, 600);
		assertEquals(200 - cake.getWidth() / 2, cake.getX(), 0.01);
		assertEquals(600 - cake.getHeight() / 2, cake.getY(), 0.01);

		host.tap(decorating.changeBg);
		assertTrue(decorating.bg2.isVisible());
	}

	@Test
	public void homeShowsTheEndDialogWhoseButtonsOpenTheStoreOrTheMenu() {
		enter(6);
		host.tap(decorating.no);
		// The end dialog parts are parented to the game's HUD, not the scene, and while it shows
		// the toolbar's changeBg does nothing.
		host.tap(decorating.home);
		for (Sprite part : new Sprite[] { decorating.dialog_cover, decorating.dialog, decorating.like_btn,
				decorating.later_btn, decorating.more_game }) {
			assertTrue(part.isVisible());
			assertSame(host.game.hud, part.getParent());
		}
		host.tap(decorating.changeBg);
		assertTrue(decorating.bg1.isVisible());
		Host.idle(2000);

		// Like opens this app's store page; more games sends ACTION_VIEW with a publisher search.
		// Each is read as the next started activity, in tap order.
		host.tap(decorating.like_btn);
		assertEquals("market://details?id=com.gr.shop.coffeemaker", shadowOf(host.game).getNextStartedActivity().getDataString());
		host.tap(decorating.more_game);
		Intent moreGames = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, moreGames.getAction());
		assertEquals("market://search?q=pub:\"SamplePublisher\"", moreGames.getDataString());

		// The music is paused first, so the check proves that later itself restarts it while
		// returning to the PlayScene menu.
		SoundClass.getInstance().theme_music.pause();
		host.tap(decorating.later_btn);
		assertTrue(Host.scene() instanceof PlayScene);
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertFalse(decorating.dialog.isVisible());
		assertFalse(decorating.dialog_cover.isVisible());
	}

	@Test
	public void aFetchedVideoShowsOnEntryElseItIsLoggedAsNotAvailable() {
		enter(7);
		assertTrue(GameStartTest.heyzapLog().contains("video display"));
		SceneManager.getInstance().creatDecoratingScene(7);
		Host.idle(100);
		List<String> videoLog = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VODEOAD")) {
			videoLog.add(item.msg);
		}
		assertEquals(List.of("VIDEO AD is AVAILABLE", "VIDEO AD is NOT AVAILABLE"), videoLog);
	}
}
