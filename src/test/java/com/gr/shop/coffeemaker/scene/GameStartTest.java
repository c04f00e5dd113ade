/*
 * Checks startup. The launcher starts the ads SDK stub and after 3000 ms opens Game and finishes.
 * Game sets up a 480x800 camera with its HUD, the render view, a banner ad and the sounds, then
 * shows the splash for about 4 s. It then disposes the splash, frees its region, and shows the
 * menu with music and a bottom-centred banner. Ad calls are verified through the log lines the
 * Heyzap stubs write.
 */
package com.gr.shop.coffeemaker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.gr.shop.coffeemaker.CoffeeMaker.Game;
import com.gr.shop.coffeemaker.CoffeeMaker.StartAppSplashActivity;
import com.gr.shop.coffeemaker.R;
import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.heyzap.sdk.ads.BannerAdView;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	/**
	 * Collects the messages logged under the Heyzap tag, which the ad stubs use. It is
	 * package-visible because DecoratingSceneTest reads it too.
	 */
	static List<String> heyzapLog() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Heyzap")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launcherStartsTheAdsThenOpensTheGameAfterThreeSeconds() {
		ActivityController<StartAppSplashActivity> launcher = Robolectric.buildActivity(StartAppSplashActivity.class).setup();
		assertTrue(heyzapLog().contains("start YOUR_HEYZAP_PUBLISHER_ID"));

		// Nothing has started at 2900 ms, and the Game intent is there 100 ms later, so the
		// launcher's delay ends between 2900 and 3000 ms.
		Host.idle(2900);
		assertNull(shadowOf(launcher.get()).getNextStartedActivity());
		assertFalse(launcher.get().isFinishing());

		Host.idle(100);
		Intent next = shadowOf(launcher.get()).getNextStartedActivity();
		assertEquals(Game.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.get().isFinishing());
	}

	@Test
	public void gameShowsTheSplashThenTheMenuWithMusicAndAds() {
		Host host = new Host();
		Game game = host.game;
		assertEquals(480, game.m_Camera.getWidth(), 0);
		assertEquals(800, game.m_Camera.getHeight(), 0);
		assertSame(game.hud, game.m_Camera.getHUD());
		assertTrue(game.findViewById(R.id.AdSurfaceView) instanceof RenderSurfaceView);
		assertTrue(game.bannerLayout.getChildAt(0) instanceof BannerAdView);
		assertTrue(heyzapLog().contains("banner load"));
		assertNotNull(SoundClass.getInstance().suger_sound);

		Scene splash = Host.scene();
		assertTrue(splash instanceof SplashScene);
		// The splash scene is expected to hold exactly two children.
		assertEquals(2, splash.getChildCount());

		// Host's constructor already spent 3000 ms on the launcher. The splash stays from Game's
		// start until somewhere between 3900 and 4100 ms.
		Host.idle(3900);
		assertSame(splash, Host.scene());
		Host.idle(200);
		assertTrue(Host.scene() instanceof PlayScene);
		assertTrue(splash.isDisposed());
		assertNull(ResourceManager.getInstance().splashRegion);
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());

		assertTrue(heyzapLog().contains("video fetch"));
		RelativeLayout banner = game.bannerLayout;
		// The banner's layout rules must pin it to the parent's bottom, centred horizontally, and
		// it must be visible.
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void pauseAndResumeStopAndRestartTheThemeMusic() {
		Host host = Host.atMenu();
		// The activity controller drives onPause and onResume, which are expected to pause and
		// then replay the theme music.
		host.controller.pause();
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		host.controller.resume();
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
	}
}
