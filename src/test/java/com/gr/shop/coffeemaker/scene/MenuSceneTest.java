/*
 * Tests the menu PlayScene, reached through Host.atMenu and a further 2000 ms so its buttons
 * finish sliding in. Buttons are found by child index: 2 plays, 3 opens the publisher's store
 * search and 4 rates the app. Back on the menu opens a quit dialog whose cancel keeps both the
 * game and the scene. Back on any other scene opens nothing.
 */
package com.gr.shop.coffeemaker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

	private Host host;
	private PlayScene menu;

	@Before
	public void openMenu() {
		host = Host.atMenu();
		menu = (PlayScene) Host.scene();
		// The buttons slide in from x 800 over 2 s.
		Host.idle(2000);
	}

	/**
	 * Host.tap aims at the sprite's current centre, so the index must point at the right button
	 * and the wait in openMenu must have let it come to rest.
	 */
	private Sprite button(int index) {
		return (Sprite) menu.getChildByIndex(index);
	}

	/**
	 * The next activity Game asked to start, or null if there is none.
	 */
	private Intent startedIntent() {
		return shadowOf(host.game).getNextStartedActivity();
	}

	@Test
	public void playOpensTheBeanSceneWithAClick() {
		host.tap(button(2));
		assertTrue(Host.scene() instanceof BeanScene);
		assertTrue(SoundClass.getInstance().click_sound.isPlaying());
	}

	@Test
	public void moreGamesOpensThePublishersStoreSearch() {
		host.tap(button(3));
		Intent intent = startedIntent();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:\"ExamplePublisher\"", intent.getDataString());
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		host.tap(button(4));
		Intent intent = startedIntent();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.gr.shop.coffeemaker", intent.getDataString());
	}

	@Test
	public void backOnTheMenuAsksToQuitAndCancelKeepsTheGame() {
		host.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit", shadowOf(dialog).getTitle().toString());
		assertEquals("Are You Sure to Quit...", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// Cancel must close the dialog without finishing the activity, and the 100 ms idle lets
		// posted work run before the checks.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle(100);
		assertFalse(dialog.isShowing());
		assertFalse(host.game.isFinishing());
		assertSame(menu, Host.scene());
	}

	@Test
	public void backOnAnotherSceneOpensNothing() {
		// The bean scene is opened first. A null latest dialog shows that back there built no
		// dialog, since Robolectric clears that record between tests.
		host.tap(button(2));
		host.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(host.game.isFinishing());
	}
}
