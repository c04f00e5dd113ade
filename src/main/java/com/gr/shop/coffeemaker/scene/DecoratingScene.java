/*
 * Builds and runs the screen where the player finishes a chosen drink. createDecoratingScene
 * stacks the backgrounds, the eight possible cups, the spoon, the straws, the controls and a sugar
 * prompt, then requests a video ad. Until the player answers the prompt, only its yes and no
 * buttons take touches; either answer re-registers the main controls through registerTouchAreas.
 * The side-order button swaps those controls for a picker, and the pick becomes a draggable item.
 * The home button raises an exit dialog on the activity's HUD, so the dialog draws above
 * everything in the scene.
 */
package com.gr.shop.coffeemaker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.decoratingScreen;
import com.gr.shop.coffeemaker.tp_file.finalDialog;
import com.gr.shop.coffeemaker.tp_file.selectCup;
import com.gr.shop.coffeemaker.tp_file.sideOrder;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackOut;

public class DecoratingScene extends Scene implements IOnSceneTouchListener,
		View.OnTouchListener {

	/**
	 * Controls and decorations are kept as fields because the touch handlers of other sprites
	 * show, hide, register or unregister them after creation.
	 */
	Sprite home, bg1, bg2, bg3, bg4, changeBg, changeStraw, fill, sideOrders,
			drink_btn, dialog_cover;
	Sprite dialog, like_btn, later_btn, more_game, option, yes, no,
	table;
	Sprite cup1, cup2, cup3, cup4, cup5, cup6, straw1, straw2, straw3, straw4;
	Sprite cup7, cup8;
	Sprite item_holder;
	Sprite decorationg_cover;
	Sprite fruit, glass, biscuite, cake;
	Sprite fruit1, glass1, biscuite1, cake1;
	/**
	 * Which background the change-background button shows next: 0 before the first press, then 1
	 * to 4.
	 */
	private int count = 0;
	/**
	 * Straw cycle position for the change-straw button: 0 before the first press, then 1 to 4,
	 * kept apart from count.
	 */
	private int strawCount = 0;
	/**
	 * Cup choice copied from createDecoratingScene; getCup shows cup1 to cup8 for values 1 to 8
	 * and shows no cup for any other value.
	 */
	private int valNumber;
	/**
	 * Side-order choice set by the picker handlers in sideItem and compared against fixed strings
	 * in addSelectedSideItem; it is null until the first pick.
	 */
	protected String selected;
	Sprite spoon;
	/**
	 * Sugar-pour animation; each sugarAnimation call replaces this reference with a new sprite.
	 */
	private AnimatedSprite animatedSprite;

	/**
	 * The value argument is not stored here; nothing is built until createDecoratingScene runs,
	 * and that call supplies the cup choice.
	 */
	public DecoratingScene(int value) {
	}

	/**
	 * Order matters: sprites attached later draw over earlier ones, invisibleCups must run before
	 * getCup and spoon's handler reads cup1 to cup8, and otherSprites builds registerTouchAreas'
	 * targets, so it must follow spoon.
	 */
	public void createDecoratingScene(int value) {
		this.valNumber = value;
		cupDecoratingBackground();
		invisibleCups();
		getCup();
		spoon();
		invisible_straw();
		final_dialog();
		otherSprites();
		showVideoAd();

	}

	/**
	 * The four backgrounds share one full-screen rectangle; only bg1 starts visible, and the
	 * change-background handler swaps visibility between them instead of replacing sprites.
	 */
	public void cupDecoratingBackground() {

		bg1 = new Sprite(0, 0, 480, 800,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.BG1_ID],
				ResourceManager.getInstance().vbom);
		attachChild(bg1);

		bg2 = new Sprite(0, 0, 480, 800,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.BG2_ID],
				ResourceManager.getInstance().vbom);
		attachChild(bg2);
		bg2.setVisible(false);

		bg3 = new Sprite(0, 0, 480, 800,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.BG3_ID],
				ResourceManager.getInstance().vbom);
		attachChild(bg3);
		bg3.setVisible(false);

		bg4 = new Sprite(0, 0, 480, 800,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.BG4_ID],
				ResourceManager.getInstance().vbom);
		attachChild(bg4);
		bg4.setVisible(false);

		// The table uses its texture's own size, so no width or height is given.
		table = new Sprite(1, 555,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.TABLE_ID],
				ResourceManager.getInstance().vbom);
		attachChild(table);

		// The scene is its own scene touch listener; onSceneTouchEvent returns false, so touches
		// outside registered areas are not consumed.
		setOnSceneTouchListener(this);
	}

	public void invisible_straw() {
		straw1 = new Sprite(120,
				186,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.STARW1_ID],
				ResourceManager.getInstance().vbom);
		attachChild(straw1);
		straw1.setVisible(false);

		straw2 = new Sprite(120,
				186,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.STRAW2_ID],
				ResourceManager.getInstance().vbom);
		attachChild(straw2);
		straw2.setVisible(false);

		straw3 = new Sprite(120,
				186,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.STRAW3_ID],
				ResourceManager.getInstance().vbom);
		attachChild(straw3);
		straw3.setVisible(false);

		straw4 = new Sprite(120,
				186,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.STRAW4_ID],
				ResourceManager.getInstance().vbom);
		attachChild(straw4);
		straw4.setVisible(false);

	}

	/**
	 * Everything here is attached to the activity's HUD, not to this scene, so it draws above the
	 * scene and is unaffected by scene children; it all starts hidden and only the home button's
	 * handler shows it.
	 */
	public void final_dialog() {

		dialog_cover = new Sprite(0, 0, 480, 800,
				ResourceManager.getInstance().finalDialogRegion[finalDialog.DLG_BG_ID],
				ResourceManager.getInstance().vbom);
		// The full-screen cover sits behind the dialog and its buttons, which are attached after
		// it.
		ResourceManager.getInstance().activity.hud.attachChild(dialog_cover);
		dialog_cover.setVisible(false);

		dialog = new Sprite(24, 131,
				ResourceManager.getInstance().finalDialogRegion[finalDialog.FINALDIALOG_ID],
				ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(dialog);
		dialog.setVisible(false);

		more_game = new Sprite(181,
				417,
				ResourceManager.getInstance().finalDialogRegion[finalDialog.MOREGAME_BTN_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

					// This opens a Play Store search for the publisher's apps. It needs a store
					// app that handles market URIs to resolve; without one nothing opens.
					String myUrl = "market://search?q=pub:\"SamplePublisher\"";
					try {
						ResourceManager.getInstance().activity.startActivity(new Intent(
								Intent.ACTION_VIEW, Uri.parse(myUrl)));
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}

				}

				return true;
			}
		};

		ResourceManager.getInstance().activity.hud.attachChild(more_game);
		more_game.setVisible(false);

		// Endless pulse: scale 1 to 1.1 and back over 2 seconds while rotating 0 to 10 degrees and
		// back over the same 2 seconds; the same pattern is reused on every animated button here.
		more_game.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));


		later_btn = new Sprite(70,
				375,
				ResourceManager.getInstance().finalDialogRegion[finalDialog.LATER_BTN_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					// The menu scene is requested before the dialog is hidden; because the dialog
					// lives on the HUD, it would otherwise stay drawn over the next scene.
					SceneManager.getInstance().createMenuScene();

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

					// Only later_btn is unregistered here; like_btn and more_game keep their
					// registration on this scene.
					unregisterTouchArea(later_btn);
					dialog.setVisible(false);
					more_game.setVisible(false);
					like_btn.setVisible(false);
					later_btn.setVisible(false);
					dialog_cover.setVisible(false);
				}

				return true;
			}
		};

		ResourceManager.getInstance().activity.hud.attachChild(later_btn);
		later_btn.setVisible(false);

		later_btn.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

		like_btn = new Sprite(299,
				379,
				ResourceManager.getInstance().finalDialogRegion[finalDialog.LIKE_BTN_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

					// Builds a store link to this app's own listing from the running package name;
					// as with the more-games button, a missing store app ends in the caught
					// exception.
					Uri uri = Uri.parse("market://details?id="
							+ ResourceManager.getInstance().activity.getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						ResourceManager.getInstance().activity.startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}

				}

				return true;
			}
		};

		ResourceManager.getInstance().activity.hud.attachChild(like_btn);
		like_btn.setVisible(false);

		like_btn.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

	}

	/**
	 * Creates the main controls, the drink fill and the sugar prompt. Only yes and no are
	 * registered for touch here, so the other controls ignore taps until a prompt answer calls
	 * registerTouchAreas.
	 */
	public void otherSprites() {

		home = new Sprite(20,
				41,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.HOME11_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					dialog.setVisible(true);
					like_btn.setVisible(true);
					later_btn.setVisible(true);
					more_game.setVisible(true);

					dialog_cover.setVisible(true);

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

					// Dropping every scene touch area first leaves the dialog buttons as the only
					// active targets; the HUD buttons are then registered on this scene, which is
					// why they respond.
					clearTouchAreas();

					// The dialog drops from y -100 to 131 over 2 seconds; EaseBackOut overshoots
					// slightly before settling.
					dialog.registerEntityModifier(new MoveYModifier(2f, -100,
							131, EaseBackOut.getInstance()));

					registerTouchArea(like_btn);
					like_btn.registerEntityModifier(new MoveYModifier(2f, -100,
							379, EaseBackOut.getInstance()));

					registerTouchArea(later_btn);
					later_btn.registerEntityModifier(new MoveYModifier(2f,
							-100, 375, EaseBackOut.getInstance()));

					registerTouchArea(more_game);
					more_game.registerEntityModifier(new MoveYModifier(2f, 900,
							417, EaseBackOut.getInstance()));

				}

				return true;
			}
		};

		attachChild(home);
		// Slides in from x -50 to 20 over 2 seconds while the looping pulse runs alongside.
		home.registerEntityModifier(new MoveXModifier(2f, -50, 20,
				EaseBackOut.getInstance()));

		home.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

		changeBg = new Sprite(358,
				41,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.SETWALLPAPER_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				// count cycles 1..4, one step on each press
				if (event.isActionDown()) {

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();
					count++;

					// Trace: presses 1 to 4 show bg2, bg3, bg4 and bg1 in turn; on press 5 count
					// becomes 5, wraps to 1, and bg2 shows again.
					if (count > 4) {

						count = 1;
					}
					if (count == 1) {

						bg1.setVisible(false);
						bg2.setVisible(true);

					
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}

				else if (count == 2) {
					bg2.setVisible(false);
					bg3.setVisible(true);
					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

				}

				else if (count == 3) {

					bg3.setVisible(false);
					bg4.setVisible(true);

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

				}

				else if (count == 4) {

					bg4.setVisible(false);
					bg1.setVisible(true);

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();
				}
				}

				return true;
			}
		};

		attachChild(changeBg);
		changeBg.registerEntityModifier(new MoveXModifier(2f, 800, 358,
				EaseBackOut.getInstance()));
		changeBg.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

		changeStraw = new Sprite(358,
				176,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.DRINK_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();
					// strawCount cycles 1..4 apart from the background's count.
					strawCount++;

					if (strawCount > 4) {
						strawCount = 1;
					}
					// All straws start hidden, so the first press shows straw2, and straw1 first
					// appears on the fourth press.
					if (strawCount == 1) {
						straw1.setVisible(false);
						straw2.setVisible(true);

					
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}

				else if (strawCount == 2) {
					straw2.setVisible(false);
					straw3.setVisible(true);

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();
				}

				else if (strawCount == 3) {
					straw3.setVisible(false);
					straw4.setVisible(true);

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

				}

				else if (strawCount == 4) {
					straw4.setVisible(false);
					straw1.setVisible(true);

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();
				}
				}

				return true;
			}
		};

		attachChild(changeStraw);
		changeStraw.registerEntityModifier(new MoveXModifier(2f, 800, 358,
				EaseBackOut.getInstance()));
		changeStraw.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

		// The fill is attached after the cups, spoon and straws, so it draws over them; drink_btn
		// later shrinks it.
		fill = new Sprite(171,
				348,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.FILL_ID],
				ResourceManager.getInstance().vbom);
		attachChild(fill);

		sideOrders = new Sprite(358,
				307,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.SIDEOPTION_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();

					// While the picker is open, the main controls are unregistered so only the
					// picker items react; each pick restores them through registerTouchAreas.
					unregisterTouchArea(sideOrders);
					unregisterTouchArea(changeBg);
					unregisterTouchArea(changeStraw);
					unregisterTouchArea(drink_btn);
					unregisterTouchArea(home);
					unregisterTouchArea(spoon);

					// Each press builds a fresh holder and four fresh picker sprites; earlier ones
					// stay attached as hidden children.
					sideOrderSprites();

				}
				return true;
			}
		};

		attachChild(sideOrders);
		sideOrders.registerEntityModifier(new MoveXModifier(2f, 800, 358,
				EaseBackOut.getInstance()));
		sideOrders.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

		drink_btn = new Sprite(23,
				176,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.DRINK_BTN_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent touchEvent,
					float localX, float loacalY) {

				// These are scene coordinates from the event, not the local ones passed in;
				// contains tests them against the button's area in the same space.
				float localSprX = touchEvent.getX();
				float localSprY = touchEvent.getY();

				if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Log.i("touch", "touch");
				
					// each sip shrinks the coffee fill a little
					if (drink_btn.contains(localSprX, localSprY)) {
						// Each tap takes 1 pixel off width and height and moves y down 0.9; for
						// example, a 100-wide fill stops shrinking after 100 taps, when its width
						// reaches 0.
						if (fill.getHeight() > 0 && fill.getWidth() > 0) {
							fill.setHeight(fill.getHeight() - 1);
							fill.setWidth(fill.getWidth() - 1);
							fill.setY(fill.getY() + 0.9f);
							SoundClass.getInstance().drinkCoffee_sound.play();

							// The first sip hides the spoon and stops its dragging;
							// registerTouchAreas registers it again later but does not make it
							// visible.
							spoon.setVisible(false);
							unregisterTouchArea(spoon);

						}
					}
				}
				return true;
			}
		};

		attachChild(drink_btn);
		drink_btn.registerEntityModifier(new MoveXModifier(2f, -50, 20,
				EaseBackOut.getInstance()));
		drink_btn.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
								1.1f, 1)), new SequenceEntityModifier(
						new RotationModifier(1, 0, 10), new RotationModifier(
								1, 10, 0)))));

		// A full-screen cover over the controls attached before it, hiding them while the sugar
		// prompt is shown; both prompt answers hide it.
		decorationg_cover = new Sprite(0, 0, 480, 800,
				ResourceManager.getInstance().finalDialogRegion[finalDialog.DLG_BG_ID],
				ResourceManager.getInstance().vbom);
		attachChild(decorationg_cover);

		option = new Sprite(11,
				211,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.OPTION_ID],
				ResourceManager.getInstance().vbom);
		attachChild(option);
		// The prompt and its buttons rise from y 900, below the 800-pixel screen, to their resting
		// places.
		option.registerEntityModifier(new MoveYModifier(2f, 900, 211,
				EaseBackOut.getInstance()));

		yes = new Sprite(52,
				464,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.YES_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.getAction() == TouchEvent.ACTION_DOWN) {

					// Yes starts the sugar pour, which shows the spoon when it ends, and then
					// hides the prompt.
					sugarAnimation();

					unregisterTouchArea(yes);
					unregisterTouchArea(no);
					option.setVisible(false);
					this.setVisible(false);
					no.setVisible(false);
					decorationg_cover.setVisible(false);

					// Registering the main controls here is what turns the screen on after the
					// prompt.
					registerTouchAreas();

				}
				return true;
			}
		};

		attachChild(yes);
		registerTouchArea(yes);

		yes.registerEntityModifier(new MoveYModifier(2f, 900, 464,
				EaseBackOut.getInstance()));

		no = new Sprite(313,
				455,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.NO_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					// No skips sugarAnimation, so the spoon is never shown on this path, even
					// though registerTouchAreas registers it.
					unregisterTouchArea(no);
					unregisterTouchArea(yes);
					unregisterTouchArea(spoon);
					option.setVisible(false);
					yes.setVisible(false);
					this.setVisible(false);
					decorationg_cover.setVisible(false);

					registerTouchAreas();

				}
				return true;
			}
		};

		attachChild(no);
		registerTouchArea(no);

		no.registerEntityModifier(new MoveYModifier(2f, 900, 455,
				EaseBackOut.getInstance()));

	}

	/**
	 * The spoon starts hidden. It is shown by the end of sugarAnimation, and it is dragged horizontally
	 * at a fixed y of 200.
	 */
	public void spoon() {

		spoon = new Sprite(180,
				190,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.SPON_03_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// the spoon follows a drag only while it stays over the cup
				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup1.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup1.getX() + 30) {

					// Trace, for a 100-pixel-wide spoon with every cup at x 145: a drag at x 250
					// gives 250 - 100 = 150, inside 65 to 175, so the spoon moves to x 200.
					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);

					SoundClass.getInstance().spoon_sound.play();

				}

				// All eight cups share x 145, so each check tests the same range and one move can
				// repeat the position and sound up to eight times.
				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup2.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup2.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();

				}

				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup3.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup3.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();
				}

				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup4.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup4.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();
				}

				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup5.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup5.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();
				}

				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup6.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup6.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();
				}

				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup7.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup7.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();
				}

				if (touchEvent.isActionMove()
						&& touchEvent.getX() - getWidth() >= cup8.getX() - 80
						&& touchEvent.getX() - getWidth() <= cup8.getX() + 30) {

					this.setPosition(touchEvent.getX() - getWidth() / 2, 200);
					SoundClass.getInstance().spoon_sound.play();
				}

				return true;
			}

		};

		attachChild(spoon);

		spoon.setVisible(false);

	}

	/**
	 * All eight cups are built on the same spot and hidden; getCup then shows the one that matches
	 * valNumber.
	 */
	public void invisibleCups() {

		cup1 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP1_ID],
				ResourceManager.getInstance().vbom);
		attachChild(cup1);
		cup1.setVisible(false);

		cup2 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP2_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup2);
		cup2.setVisible(false);

		cup3 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP3_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup3);
		cup3.setVisible(false);

		cup4 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP4_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup4);
		cup4.setVisible(false);

		cup5 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP5_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup5);
		cup5.setVisible(false);

		cup6 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP6_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup6);
		cup6.setVisible(false);

		cup7 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP7_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup7);
		cup7.setVisible(false);

		cup8 = new Sprite(145,
				329,
				ResourceManager.getInstance().selectCupRegion[selectCup.CUP8_ID],
				ResourceManager.getInstance().vbom);

		attachChild(cup8);
		cup8.setVisible(false);

	}

	/**
	 * Values other than 1 to 8 fall through every branch and leave every cup hidden.
	 */
	public void getCup() {

		if (valNumber == 1) {
			cup1.setVisible(true);
		} else if (valNumber == 2) {
			cup2.setVisible(true);
		} else if (valNumber == 3) {
			cup3.setVisible(true);
		} else if (valNumber == 4) {
			cup4.setVisible(true);
		} else if (valNumber == 5) {
			cup5.setVisible(true);
		} else if (valNumber == 6) {
			cup6.setVisible(true);
		} else if (valNumber == 7) {
			cup7.setVisible(true);
		} else if (valNumber == 8) {
			cup8.setVisible(true);
		}
	}

	/**
	 * The holder is attached before sideItem, so the four choices draw on top of it.
	 */
	public void sideOrderSprites() {

		item_holder = new Sprite(0,
				0,
				ResourceManager.getInstance().sideOrderRegion[sideOrder.ITEM_HOLDER_ID],
				ResourceManager.getInstance().vbom);

		attachChild(item_holder);
		
		// The interstitial is shown only when the random draw is even, so not on every visit.
		if (MathUtils.random(0, 10) % 2 == 0) {

			InterstitialAd.display(ResourceManager.getInstance().activity);

		}

		sideItem();

	}

	/**
	 * All four draggable sprites are built, but only the one whose string matches selected is
	 * attached and registered. The strings must match those set in sideItem exactly, including
	 * "biscut". The locals share names with fields, and those fields are not assigned here.
	 */
	public void addSelectedSideItem() {

		Sprite fruit1 = new Sprite(280,
				380,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.FRUIT1_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent touchEvent,
					float localX, float localY) {

				// A move centres the sprite on the finger; down and up events change nothing,
				// though the touch is still consumed.
				if (!touchEvent.isActionDown()) {
					if (touchEvent.getAction() == TouchEvent.ACTION_MOVE) {
						setPosition(touchEvent.getX() - this.getWidth() / 2,
								touchEvent.getY() - this.getHeight() / 2);
					} else if (touchEvent.isActionUp()) {
					}
				} else {
				}
				return true;
			}

		};

		// selected must be set before this call; a null value would throw here.
		if (selected.equals("fruit")) {

			attachChild(fruit1);
			// Front-to-back traversal gives touches first to the area drawn on top, so the newest
			// item is dragged when items overlap.
			setOnAreaTouchTraversalFrontToBack();
			setOnSceneTouchListenerBindingOnActionDownEnabled(true);
			registerTouchArea(fruit1);
		}

		Sprite glass1 = new Sprite(350,
				450,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.GLASS1_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent touchEvent,
					float localX, float localY) {

				if (!touchEvent.isActionDown()) {
					if (touchEvent.getAction() == TouchEvent.ACTION_MOVE) {
						setPosition(touchEvent.getX() - this.getWidth() / 2,
								touchEvent.getY() - this.getHeight() / 2);
					} else if (touchEvent.isActionUp()) {
					}
				} else {
				}
				return true;
			}

		};

		if (selected.equals("glass")) {

			attachChild(glass1);

			setOnAreaTouchTraversalFrontToBack();
			setOnSceneTouchListenerBindingOnActionDownEnabled(true);
			registerTouchArea(glass1);
		}

		Sprite biscuite1 = new Sprite(150,
				590,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.BISCUIT1_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent touchEvent,
					float localX, float localY) {

				if (!touchEvent.isActionDown()) {
					if (touchEvent.getAction() == TouchEvent.ACTION_MOVE) {
						setPosition(touchEvent.getX() - this.getWidth() / 2,
								touchEvent.getY() - this.getHeight() / 2);
					} else if (touchEvent.isActionUp()) {
					}
				} else {
				}
				return true;
			}

		};

		if (selected.equals("biscut")) {

			attachChild(biscuite1);

			setOnAreaTouchTraversalFrontToBack();
			setOnSceneTouchListenerBindingOnActionDownEnabled(true);
			registerTouchArea(biscuite1);
		}

		Sprite cake1 = new Sprite(20,
				520,
				ResourceManager.getInstance().decoraringScreenRegion[decoratingScreen.CAKE1_ID],
				ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent touchEvent,
					float localX, float localY) {

				if (!touchEvent.isActionDown()) {
					if (touchEvent.getAction() == TouchEvent.ACTION_MOVE) {
						setPosition(touchEvent.getX() - this.getWidth() / 2,
								touchEvent.getY() - this.getHeight() / 2);
					} else if (touchEvent.isActionUp()) {
					}
				} else {
				}
				return true;
			}

		};

		if (selected.equals("cake")) {

			attachChild(cake1);

			setOnAreaTouchTraversalFrontToBack();
			setOnSceneTouchListenerBindingOnActionDownEnabled(true);
			registerTouchArea(cake1);
		}

	}

	/**
	 * Each choice runs the same steps: store its name in selected, hide and unregister all four
	 * choices and the holder, add the matching draggable item, then restore the main controls.
	 */
	public void sideItem() {

		fruit = new Sprite(62,
				410,
				ResourceManager.getInstance().sideOrderRegion[sideOrder.FRUIT_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					// selected is assigned before addSelectedSideItem runs, because that method
					// reads it.
					selected = "fruit";
					fruit.setVisible(false);
					item_holder.setVisible(false);
					biscuite.setVisible(false);
					glass.setVisible(false);
					cake.setVisible(false);
					// All four choices are unregistered so a second tap cannot add another item
					// from this picker.
					unregisterTouchArea(fruit);
					unregisterTouchArea(glass);
					unregisterTouchArea(cake);
					unregisterTouchArea(biscuite);

					// This must follow the selected assignment above, because addSelectedSideItem
					// reads it.
					addSelectedSideItem();
					registerTouchAreas();

				} else if (event.isActionUp()) {

				}

				return true;
			}
		};

		attachChild(fruit);
		registerTouchArea(fruit);

		glass = new Sprite(260,
				320,
				ResourceManager.getInstance().sideOrderRegion[sideOrder.GLASS_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					glass.setVisible(false);

					selected = "glass";
					item_holder.setVisible(false);
					biscuite.setVisible(false);
					cake.setVisible(false);
					fruit.setVisible(false);

					unregisterTouchArea(fruit);
					unregisterTouchArea(glass);
					unregisterTouchArea(cake);
					unregisterTouchArea(biscuite);

					addSelectedSideItem();
					registerTouchAreas();

				} else if (event.isActionUp()) {

				}

				return true;
			}
		};

		attachChild(glass);
		registerTouchArea(glass);

		biscuite = new Sprite(62,
				649,
				ResourceManager.getInstance().sideOrderRegion[sideOrder.BISCUIT_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {

				if (event.isActionDown()) {

					selected = "biscut";

					biscuite.setVisible(false);

					item_holder.setVisible(false);
					glass.setVisible(false);
					cake.setVisible(false);
					fruit.setVisible(false);
					unregisterTouchArea(fruit);
					unregisterTouchArea(glass);
					unregisterTouchArea(cake);
					unregisterTouchArea(biscuite);

					addSelectedSideItem();
					registerTouchAreas();

				} else if (event.isActionUp()) {

				}

				return true;
			}
		};

		attachChild(biscuite);
		registerTouchArea(biscuite);

		cake = new Sprite(284,
				643,
				ResourceManager.getInstance().sideOrderRegion[sideOrder.CAKE_ID],
				ResourceManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float localX, float loacalY) {
				if (event.isActionDown()) {

					selected = "cake";

					cake.setVisible(false);

					item_holder.setVisible(false);
					biscuite.setVisible(false);
					glass.setVisible(false);
					fruit.setVisible(false);

					unregisterTouchArea(fruit);
					unregisterTouchArea(glass);
					unregisterTouchArea(cake);
					unregisterTouchArea(biscuite);

					addSelectedSideItem();
					registerTouchAreas();

				} else if (event.isActionUp()) {

				}

				return true;
			}
		};

		attachChild(cake);
		registerTouchArea(cake);

	}

	/**
	 * Registers the six main controls; called after either prompt answer and after a side pick,
	 * each time the picker or prompt is dismissed.
	 */
	protected void registerTouchAreas() {

		this.registerTouchArea(sideOrders);
		this.registerTouchArea(changeStraw);
		this.registerTouchArea(changeBg);
		this.registerTouchArea(drink_btn);
		this.registerTouchArea(home);
		this.registerTouchArea(spoon);
	}

	/**
	 * Plays the sugar pour once, then moves the sprite off the left edge and shows the spoon when
	 * that move ends.
	 */
	public void sugarAnimation() {

		animatedSprite = new AnimatedSprite(150, 70,
				ResourceManager.getInstance().mTiledTextureRegion,
				ResourceManager.getInstance().vbom);

		SoundClass.getInstance().suger_sound.play();

		// Ten frame durations played once; they add up to 2350 milliseconds.
		long[] arrayOfLong = new long[] { 50, 100, 150, 200, 220, 240, 260,
				280, 300, 550 };

		animatedSprite.animate(arrayOfLong, false);
		attachChild(animatedSprite);
		// Runs in sequence: a 2-second scale from 1 to 1 that only holds the sprite, a 0.3-second
		// full turn, then a 1-second move to x -300; the spoon appears about 3.3 seconds after the
		// call.
		animatedSprite.registerEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(2f, 1, 1f), new RotationModifier(0.3f, 0,
						360), new MoveXModifier(1, animatedSprite.getX(), -300,
						new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(
									IModifier<IEntity> arg0, IEntity arg1) {

							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> arg0, IEntity arg1) {

								// Runs when the move ends, so the spoon appears only once the pour
								// sprite is off-screen.
								spoon.setVisible(true);

							}
						})));

	}

	/**
	 * Returning false leaves scene touches unconsumed; all input is handled by the registered
	 * touch areas.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene scene,
			TouchEvent evt) {

		return false;
	}

	/**
	 * Returns false, so the view touch is reported as not handled.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		
		
		return false;
	}

	
	
	 /**
	  * Runs at the end of createDecoratingScene. The ad call is posted to the activity's UI thread
	  * because it shows an Android UI, and it only logs when no video is ready.
	  */
	 public void showVideoAd(){
	    	ResourceManager.getInstance().activity.runOnUiThread(new Runnable(){
	    		@Override
	    		public void run(){
	    			if(VideoAd.isAvailable()){
	    				VideoAd.display(ResourceManager.getInstance().activity);
	    				Log.d("VODEOAD", "VIDEO AD is AVAILABLE");
	    			}else{
	    				Log.d("VODEOAD", "VIDEO AD is NOT AVAILABLE");
	    			}
	    		}
	    	}
	    	);
	    }
	 
}
