/*
 * Drives the bean and blender scenes through Host. Host advances Robolectric's main looper so the
 * stub Engine's 16 ms ticks run the scene animations, and it taps sprites at their centres in
 * 480x800 camera coordinates. The tests check which bottle a tap picks and that the next arrow
 * slides in and leads to the blender. They also check the timing of the jug's pour and of the
 * grinding, and where the previous arrow leads. The timed assertions rest on looper milliseconds
 * summed from Host.idle calls, so changing a scene animation's duration means moving these waits.
 */
package com.gr.shop.coffeemaker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeanAndBlenderTest {

	/**
	 * Checks the state a successful pick leaves. The scene reports the bottle's index, and the
	 * tick sits on the bottle within 5 units on each axis. The select prompt is hidden and the
	 * next arrow is visible, although the callers show it may still be sliding in from off screen.
	 */
	private static void assertPicked(BeanScene beans, Sprite bottle, int bottleId) {
		assertEquals(bottleId, beans.getBottleId());
		assertTrue(beans.tick.isVisible());
		assertEquals(bottle.getX(), beans.tick.getX(), 5);
		assertEquals(bottle.getY(), beans.tick.getY(), 5);
		assertFalse(beans.select.isVisible());
		assertTrue(beans.arrowNext.isVisible());
	}

	@Test
	public void eachBottleIsPickedAndTheNextArrowOpensTheBlender() {
		Host host = Host.atBeans();
		// Ids 0, 1 and 2 pair with black, chocolate and cramel in the array below, and are the
		// values getBottleId must report.
		for (int bottleId = 0; bottleId < 3; bottleId++) {
			if (bottleId > 0) {
				// After the first pass a fresh bean scene is made, so each bottle is picked on an
				// unpicked scene. The 1000 ms wait lets the bottles drop in before the tap, as
				// Host.atBeans also waits.
				SceneManager.getInstance().creatBeanScene();
				Host.idle(1000);
			}
			BeanScene beans = (BeanScene) Host.scene();
			Sprite bottle = new Sprite[] { beans.black, beans.chocolate, beans.cramel }[bottleId];
			host.tap(bottle);
			assertPicked(beans, bottle, bottleId);
			Host.idle(100);
			// 100 ms after the pick the arrow is still left of the screen, and by 1000 ms it rests
			// at x 340, so its slide ends within 1 s.
			assertTrue(beans.arrowNext.getX() < 0);
			Host.idle(900);
			assertEquals(340, beans.arrowNext.getX(), 0);
		}
		// Only the last scene, with cramel picked, is left on; tapping its arrow swaps in the
		// BlenderScene at once, with no wait.
		host.tap(((BeanScene) Host.scene()).arrowNext);
		assertTrue(Host.scene() instanceof BlenderScene);
	}

	@Test
	public void tapsOffTheBottlesAndASecondPickChangeNothing() {
		Host host = Host.atBeans();
		BeanScene beans = (BeanScene) Host.scene();
		host.tap(240, 150);
		host.tap(beans.arrowNext);
		assertSame(beans, Host.scene());
		assertFalse(beans.tick.isVisible());
		assertFalse(beans.arrowNext.isVisible());

		host.tap(beans.black);
		host.tap(beans.cramel);
		assertPicked(beans, beans.black, 0);
	}

	@Test
	public void theChosenJugPoursThenThePressButtonGrinds() {
		Host host = Host.atBeans();
		BeanScene beans = (BeanScene) Host.scene();
		BlenderScene blender = host.toBlender(beans.chocolate);
		// assertSame requires the jug to use the very region object held by ResourceManager, not
		// an equal one.
		assertSame(ResourceManager.getInstance().beanRegion[6], blender.selected_jug.getTextureRegion());
		assertFalse(blender.pressBtn.isVisible());

		// Timeline after the jug tap, in looper ms. At 2000 the jug has tilted to -100 degrees. By
		// 6500 the beans show at about 0.45 scale Y with the bean sound. By 9200 the sound has
		// stopped and the press button and text show, which is why Host.grind waits 9200.
		host.tap(blender.selected_jug);
		Host.idle(2000);
		assertEquals(-100, blender.selected_jug.getRotation(), 0.5);
		assertFalse(blender.beens.isVisible());
		Host.idle(4500);
		assertTrue(blender.beens.isVisible());
		assertTrue(SoundClass.getInstance().coffeeBeen_sound.isPlaying());
		assertEquals(0.45f, blender.beens.getScaleY(), 0.1);
		assertFalse(blender.pressBtn.isVisible());
		Host.idle(2700);
		assertFalse(SoundClass.getInstance().coffeeBeen_sound.isPlaying());
		assertTrue(blender.pressBtn.isVisible());
		assertTrue(blender.text.isVisible());

		// After the press, within 100 ms the grinding sound plays and the vibrator was asked for
		// 4000 ms. At 2100 ms the beans have left x 115. By 4200 ms the powder is fully opaque,
		// the beans are hidden, the sound has stopped and both arrows show.
		host.tap(blender.pressBtn);
		Host.idle(100);
		assertTrue(SoundClass.getInstance().grinding_sound.isPlaying());
		Vibrator vibrator = (Vibrator) host.game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(4000, shadowOf(vibrator).getMilliseconds());
		assertTrue(blender.coffiPowder.isVisible());
		assertFalse(blender.pressBtn.isVisible());
		Host.idle(2000);
		assertNotEquals(115, blender.beens.getX(), 0);
		assertFalse(blender.arrowNext.isVisible());
		Host.idle(2100);
		assertEquals(1, blender.coffiPowder.getAlpha(), 0);
		assertFalse(blender.beens.isVisible());
		assertFalse(SoundClass.getInstance().grinding_sound.isPlaying());
		assertTrue(blender.arrowNext.isVisible());
		assertTrue(blender.arrowPrevious.isVisible());

		// The extra second lets the arrows finish sliding in, since Host.tap aims at the sprite's
		// current centre.
		Host.idle(1000);
		host.tap(blender.arrowNext);
		assertTrue(Host.scene() instanceof CupSelectionScene);
	}

	@Test
	public void aSecondTapWhileTheJugPoursStartsNoSecondPour() {
		Host host = Host.atBeans();
		BlenderScene blender = host.toBlender(((BeanScene) Host.scene()).black);
		host.tap(blender.selected_jug);
		Host.idle(3000);
		host.tap(blender.selected_jug);
		Host.idle(2500);
		int streams = 0;
		// Only direct children of the blender scene are counted, so a stream attached anywhere
		// else would not show here.
		for (int i = 0; i < blender.getChildCount(); i++) {
			if (blender.getChildByIndex(i) instanceof BatchedSpriteParticleSystem) {
				streams++;
			}
		}
		assertEquals(1, streams);
		assertEquals(166, blender.selected_jug.getX(), 0);
	}

	@Test
	public void previousAfterGrindingOpensANewBeanScene() {
		Host host = Host.atBeans();
		BeanScene beans = (BeanScene) Host.scene();
		BlenderScene blender = host.toBlender(beans.black);
		host.grind(blender);
		host.tap(blender.arrowPrevious);
		BeanScene again = (BeanScene) Host.scene();
		assertNotEquals(beans, again);
		Host.idle(1000);
		host.tap(again.cramel);
		assertPicked(again, again.cramel, 2);
	}
}
