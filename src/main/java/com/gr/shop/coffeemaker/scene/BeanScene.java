/*
 * Builds the bean selection screen, where the player picks one of three bottles (black, chocolate,
 * cramel) before moving on to the blender step. createBeanScene stores this object in a static
 * field and lays out sprites that drop into place, plus a pulsing select hint. The scene's own
 * touch listener records the first bottle touched as bottleId 0, 1 or 2, moves the tick onto it
 * and slides in the next arrow. Touching that arrow asks SceneManager to create the blender scene.
 * Other code reads the choice through getBeanSceneInstance, getBottleId and getBottleRegion.
 */
package com.gr.shop.coffeemaker.scene;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.Bean;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

public class BeanScene extends Scene implements IOnSceneTouchListener {

	Sprite beanBg, arrowNext;
	Sprite black, blackBox;
	Sprite chocolate, chocolateBox;
	Sprite cramel, cramelBox, select;
	Sprite tick, arrowPrevious;
	/**
	 * Holds the last BeanScene whose createBeanScene ran; getBeanSceneInstance returns null before
	 * that.
	 */
	private static BeanScene instance;
	/**
	 * The value is 0 for black, 1 for chocolate and 2 for cramel, matching the index order of
	 * getBottleRegion; it stays 0 until a bottle is picked.
	 */
	private int bottleId;
	/**
	 * Counts accepted picks. onSceneTouchEvent acts only while this is 0, so only the first bottle
	 * touched counts.
	 */
	int coffeeFlag = 0;

	public static BeanScene getBeanSceneInstance() {
		return instance;
	}

	public void createBeanScene() {
		// Set on every call, so a newly built BeanScene replaces any earlier one as the shared
		// instance.
		instance = this;
		beanBackground();
	}

	public void beanBackground() {
		beanBg = new Sprite(0, 0, ResourceManager.getInstance().beanRegion[Bean.BEAN_SELECTION_BG_ID],
				ResourceManager.getInstance().vbom);
		attachChild(beanBg);

		black = new Sprite(56, 63, ResourceManager.getInstance().beanRegion[Bean.BLACK_ID],
				ResourceManager.getInstance().vbom);
		attachChild(black);
		// Registered as a touch area, although picks are detected in onSceneTouchEvent by testing
		// the touch point against each bottle's bounds.
		registerTouchArea(black);
		// Each bottle and its box drop in over one second with a bounce ease and end at their
		// construction positions; for example, black moves from y 0 to 63 and chocolate from 180
		// to 307.
		black.registerEntityModifier(new MoveYModifier(1, 0, 63,
				EaseBounceInOut.getInstance()));

		blackBox = new Sprite(80, 35,
				ResourceManager.getInstance().beanRegion[Bean.BLACK_BOX_ID],
				ResourceManager.getInstance().vbom);
		attachChild(blackBox);
		blackBox.registerEntityModifier(new MoveYModifier(1, 0, 35,
				EaseBounceInOut.getInstance()));

		chocolate = new Sprite(269, 307,
				ResourceManager.getInstance().beanRegion[Bean.CHOCOLATE_ID],
				ResourceManager.getInstance().vbom);
		attachChild(chocolate);
		chocolate.registerEntityModifier(new MoveYModifier(1, 180, 307,
				EaseBounceInOut.getInstance()));

		chocolateBox = new Sprite(295, 274,
				ResourceManager.getInstance().beanRegion[Bean.CHOCOLATE_BOX_ID],
				ResourceManager.getInstance().vbom);
		attachChild(chocolateBox);
		chocolateBox.registerEntityModifier(new MoveYModifier(1, 180, 274,
				EaseBounceInOut.getInstance()));

		cramel = new Sprite(34, 535, ResourceManager.getInstance().beanRegion[Bean.CRAMEL_ID],
				ResourceManager.getInstance().vbom);
		attachChild(cramel);
		cramel.registerEntityModifier(new MoveYModifier(1, 400, 535,
				EaseBounceInOut.getInstance()));

		cramelBox = new Sprite(57, 499,
				ResourceManager.getInstance().beanRegion[Bean.CRAMEL_BOX_ID],
				ResourceManager.getInstance().vbom);
		attachChild(cramelBox);
		cramelBox.registerEntityModifier(new MoveYModifier(1, 400, 499,
				EaseBounceInOut.getInstance()));

		select = new Sprite(32, 206, ResourceManager.getInstance().beanRegion[Bean.BEAN_SELECT_ID],
				ResourceManager.getInstance().vbom);
		attachChild(select);
		// Loops forever. Over six seconds the hint shrinks from scale 1 to 0.9 and back while
		// rotating from 30 degrees to 0 and back, with the two sequences running in parallel.
		select.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(3, 1, 0.9f), new ScaleModifier(3,
								0.9f, 1)), new SequenceEntityModifier(
						new RotationModifier(3, 30, 0), new RotationModifier(3,
								0, 30)))));

		arrowNext = new Sprite(340, 650,
				ResourceManager.getInstance().beanRegion[Bean.NEXT_ID],
				ResourceManager.getInstance().vbom) {
			// Every touch on the arrow is consumed by returning true, but only the down action
			// advances, through creatBlenderScene, which loads the blender resources itself.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					getSceneManager().creatBlenderScene();
				}
				return true;
			}
		};
		attachChild(arrowNext);
		// Keeps the arrow hidden and untouchable until a bottle is picked; at that point it is
		// registered and shown.
		unregisterTouchArea(arrowNext);
		arrowNext.setVisible(false);

		tick = new Sprite(30, 700, ResourceManager.getInstance().beanRegion[Bean.TICK_ID],
				ResourceManager.getInstance().vbom);
		attachChild(tick);
		tick.setVisible(false);

		// Sends raw scene touches to onSceneTouchEvent, where bottle picks are handled.
		setOnSceneTouchListener(this);

	}

	public TextureRegion[] getBottleRegion() {
		// The index order matches bottleId, so getBottleRegion()[getBottleId()] gives the picked
		// bottle's region; after a chocolate pick, bottleId is 1 and that expression returns the
		// CHOCOLATE_ID region.
		return new TextureRegion[] {
				ResourceManager.getInstance().beanRegion[Bean.BLACK_ID],
				ResourceManager.getInstance().beanRegion[Bean.CHOCOLATE_ID],
				ResourceManager.getInstance().beanRegion[Bean.CRAMEL_ID] };

	}

	public int getBottleId() {

		return bottleId;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		final float touchX = pSceneTouchEvent.getX();
		final float touchY = pSceneTouchEvent.getY();

		// Handles only a down action, and only before any bottle has been picked.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
				&& coffeeFlag == 0) {

			// Bottles are tested in the order black, chocolate, cramel against scene coordinates,
			// so a point inside more than one bottle picks the first match.
			if (black.contains(touchX, touchY)) {

				bottleId = 0;
				Debug.d("black= " + bottleId);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				SoundClass.getInstance().click_sound.seekTo(0);
				SoundClass.getInstance().click_sound.play();
				// Slides the arrow in over one second, from x -800 to its resting x of 340.
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800,
						340, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				// Moves the tick onto the picked bottle to mark the choice.
				tick.setPosition(56, 63);
				select.setVisible(false);

				coffeeFlag++;
			}

			else if (chocolate.contains(touchX, touchY)) {

				bottleId = 1;
				Debug.d("chocolate= " + bottleId);
				arrowNext.setVisible(true);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800,
						340, EaseExponentialInOut.getInstance()));
				SoundClass.getInstance().click_sound.seekTo(0);
				SoundClass.getInstance().click_sound.play();
				select.setVisible(false);
				tick.setVisible(true);
				registerTouchArea(arrowNext);
				tick.setPosition(267, 307);

				coffeeFlag++;
			}

			else if (cramel.contains(touchX, touchY)) {

				bottleId = 2;
				Debug.d("cramel= " + bottleId);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				SoundClass.getInstance().click_sound.seekTo(0);
				SoundClass.getInstance().click_sound.play();
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800,
						340, EaseExponentialInOut.getInstance()));
				select.setVisible(false);
				tick.setVisible(true);
				tick.setPosition(34, 535);
				coffeeFlag++;

			}
		}

		// Returns false, so the event is reported as not handled by this listener.
		return false;
	}

	@SuppressWarnings("unused")
	private void loadIntertialAds() {
		ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
			public void run() {
				ResourceManager.getInstance().activity.showHeyzAp();

			}

		});
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

}
