/*
 * Shows the splash screen: createScene draws a background and an animated loading sprite from
 * ResourceManager.splashRegion, then after six seconds asks SceneManager for the menu scene.
 * getSplashSceneInstance returns null until createScene has run.
 */
package com.gr.shop.coffeemaker.scene;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.splashScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseBackOut;

public class SplashScene extends Scene {
	private static SplashScene instance;
	
	public static SplashScene getSplashSceneInstance() {
		return instance;
	}

	public void createScene() {
		instance = this;
		splashBg();
		moveToMenuScreen();
	}

	private void moveToMenuScreen() {
		// One-shot six-second timer; the callback unregisters its own handler before switching
		// scenes.
		registerUpdateHandler(new TimerHandler(6, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().showMenuScene();
			}
		}));
	}

	private void splashBg() {
		Sprite splashBg = new Sprite(0, 0,ResourceManager.getInstance().splashRegion[splashScene.SPLASH_BG_ID],
				ResourceManager.getInstance().vbom);
		// Attached first, so the loading sprite attached next is drawn on top of it.
		attachChild(splashBg);

		Sprite splashLoading = new Sprite(40, 330,ResourceManager.getInstance().splashRegion[splashScene.LOADING_ID],
				ResourceManager.getInstance().vbom);
		attachChild(splashLoading);

		// Drops from y -200 to y 330 over one second, overshooting slightly before it settles.
		splashLoading.registerEntityModifier(new MoveYModifier(1.0f, -200,330, EaseBackOut.getInstance()));

		// Runs alongside the drop because it changes only scale and rotation: every two seconds
		// the sprite grows to 1.3 and tilts 3 degrees, then returns, repeating without end.
		splashLoading.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(new SequenceEntityModifier(
								new ScaleModifier(1, 1, 1.3f),
								new ScaleModifier(1, 1.3f, 1f)),
						new SequenceEntityModifier(new RotationModifier(1, 0,3f),
								new RotationModifier(1, 3f, 0)))));
	}

}
