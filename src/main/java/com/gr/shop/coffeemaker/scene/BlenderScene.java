/*
 * Builds the blender step of the coffee-making flow as an AndEngine scene and drives it with
 * chained entity-modifier listeners. The selected bottle slides in and pulses until tapped; it
 * then pours, a particle system drops beans and the bean pile grows. When the pile is full the
 * press button appears; pressing it shakes the beans for four seconds while the powder fades in.
 * The next and previous arrows then slide in and switch to the cup-selection or bean scene through
 * the scene manager.
 */
package com.gr.shop.coffeemaker.scene;

import android.content.Context;
import android.os.Vibrator;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.Blender;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

public class BlenderScene extends Scene {
	/**
	 * Sprites are created in blenderBackground; touch handlers defined earlier in that method
	 * reach later fields such as beens and coffiPowder, which works because taps only arrive after
	 * the method has returned.
	 */
	Sprite blenderBg, jug, blender, beens, coffiPowder,pressBtn,arrowNext,arrowPrevious,text;
	Sprite selected_jug;
	Sprite black1, cramel3, chocolate2;
	private BeanScene beanScene;
	BatchedSpriteParticleSystem coffeeBean;

	public void createBlenderScene() {
		
		// beanScene must be set before blenderBackground runs, because the selected jug's texture
		// comes from its bottle region and bottle id.
		beanScene = BeanScene.getBeanSceneInstance();
		
		blenderBackground();
	}

	public void blenderBackground() {

		blenderBg = new Sprite(0,
				0, ResourceManager.getInstance().blenderRegion[Blender.BLENDER_BG_ID],
				ResourceManager.getInstance().vbom);
		attachChild(blenderBg);
		
		text= new Sprite(77, 50, ResourceManager.getInstance().blenderRegion[Blender.TEXT_ID],ResourceManager.getInstance().vbom);
		attachChild(text);
		text.setVisible(false);
		
		//Press Button Of Blender
		
		pressBtn = new Sprite(363, 130, ResourceManager.getInstance().blenderRegion[Blender.PRESS_BTN_ID],ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float localX,float localY) {
			
				if(event.isActionDown()){
					// The button takes one press per grind: it is only registered again by the
					// jug's pour sequence, which runs once.
					unregisterTouchArea(pressBtn);
					SoundClass.getInstance().grinding_sound.play();
					Vibrator vibrator = (Vibrator)ResourceManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(4000);
					// The start X is read once here (115 at build time), so each of the 20 loops
					// runs 115 to 119 to 117 in 0.2 s, giving 20 × 0.2 = 4 s, matching the 4000 ms
					// vibration and the 4 s powder fade.
					beens.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.1f, beens.getX(), 119),new MoveXModifier(0.1f,119,117)), 20, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
					pressBtn.setVisible(false);
					text.setVisible(false);
					coffiPowder.setVisible(true);
					coffiPowder.registerEntityModifier(new AlphaModifier(4f,0.1f,1));
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {

					beens.setVisible(false);
					SoundClass.getInstance().grinding_sound.pause();
					arrowNext.setVisible(true);
					// The arrows only become touchable here, after the shake loop has finished.
					arrowNext.registerEntityModifier(new MoveXModifier(1,-800,340,EaseExponentialInOut.getInstance()));
					arrowPrevious.setVisible(true);
					registerTouchArea(arrowNext);
					arrowPrevious.registerEntityModifier(new MoveXModifier(1,850,20,EaseExponentialInOut.getInstance()));
					registerTouchArea(arrowPrevious);
				}
			}));
				}
				// Every touch is reported as handled, not just the down event.
				return true;
			}
		};
		pressBtn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 1, 1.4f),new ScaleModifier(1, 1.4f, 1))));
		attachChild(pressBtn);
		// The press button starts hidden and untouchable; the bean pile's finish listener enables
		// it.
		unregisterTouchArea(pressBtn);
		pressBtn.setVisible(false);
		
		
		// appear the selected jug
		selected_jug = new Sprite(0, 82,
				beanScene.getBottleRegion()[beanScene.getBottleId()], ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				if(event.isActionDown()){
				                    
					// Removed on the first down event so a second tap cannot restart the pour.
					unregisterTouchArea(selected_jug);
					// Runs on the jug itself, stopping the slide-in and the pulsing scale loop so
					// they do not fight the pour animation.
					clearEntityModifiers();
					// Rewinding first makes the click play from its start even if it played
					// before.
					SoundClass.getInstance().click_sound.seekTo(0);
					SoundClass.getInstance().click_sound.play();
					selected_jug
					.registerEntityModifier(new SequenceEntityModifier(
							new MoveXModifier(1, 320, 166),
							new RotationModifier(1, 0, -100,
									new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> arg0,
												IEntity arg1) {
											
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> arg0,
												IEntity arg1) {

											// A slow 7 s tilt from -100 to -110 keeps the jug
											// pouring while the beans fall and the pile grows.
											selected_jug
													.registerEntityModifier(new RotationModifier(
															7f, -100f, -110f));
											fallingBeans();
											// After a 2 s delay the pile's X scale stays at 1
											// while its Y scale grows from 0 to 0.9 over 5 s.
											beens.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2), new ScaleModifier(5,1,1,0,0.9f,new IEntityModifier.IEntityModifierListener() {
												
												@Override
												public void onModifierStarted(
														IModifier<IEntity> arg0,
														IEntity arg1) {
													SoundClass.getInstance().coffeeBeen_sound.play();
													
													beens.setVisible(true);
													coffeeBean.setVisible(true);
																								
												}
												
												@Override
												public void onModifierFinished(
														IModifier<IEntity> arg0,
														IEntity arg1) {

													SoundClass.getInstance().coffeeBeen_sound.pause();
													// Hiding the emitter ends the falling beans at the
													// moment the pile reaches full height.
													coffeeBean.setVisible(false);
													selected_jug.registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.7f, selected_jug.getX(), 20),new MoveXModifier(0.3f,20,800)));
											
													pressBtn.setVisible(true);
													// The press button's own handler unregisters it
													// again on the first down event.
													registerTouchArea(pressBtn);
													text.setVisible(true);
												}
											})));		
											// Set after the modifier is registered but before the
											// 2 s delay ends, so the pile grows from local Y 148
											// rather than from its centre.
											beens.setScaleCenterY(148);
										}
									})));

				}
				return true;
			}
		};
		// The jug slides from -50 to 320 over 1 s, the X the tap handler's 320 to 166 move starts
		// from.
		selected_jug.registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(1, -50, 320)));
		
		selected_jug.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(1, 1, 0.9f),new ScaleModifier(1, 0.9f, 1))));
		attachChild(selected_jug);
		registerTouchArea(selected_jug);
		
		

		// ****Beens Coming from box
		beens = new Sprite(115, 356, ResourceManager.getInstance().blenderRegion[Blender.BEENS_ID],
				ResourceManager.getInstance().vbom);
		attachChild(beens);
		// The bean pile stays hidden until the pour sequence's scale modifier starts.
		beens.setVisible(false);
		

		// ***** Jug coming from top
		jug = new Sprite(104, -50, ResourceManager.getInstance().blenderRegion[Blender.JUG_ID],ResourceManager.getInstance().vbom);
		attachChild(jug);
		// The jug and blender enter on the first frame, independent of any touch.
		jug.registerEntityModifier(new MoveYModifier(1, -50, 291));

		// ***** blender coming from left
		blender = new Sprite(-50, 530, ResourceManager.getInstance().blenderRegion[Blender.BLENDER_ID],
				ResourceManager.getInstance().vbom);
		attachChild(blender);
		blender.registerEntityModifier(new MoveXModifier(1, -50, 77));

		// ***** Coffi fine power made by beens
		coffiPowder = new Sprite(108, 365, ResourceManager.getInstance().blenderRegion[Blender.COFFEE_POWER_ID],
				ResourceManager.getInstance().vbom);
		attachChild(coffiPowder);
		coffiPowder.setVisible(false);
		
		
		//***Right Arrow
		
		arrowNext= new Sprite(340, 640, ResourceManager.getInstance().blenderRegion[Blender.NEXT_ID],ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
				if(event.isActionDown())
				{
					// Tapping the arrow asks the scene manager to build the cup-selection scene.
					SceneManager.getInstance().creatCupSelectionScene();
				}
				return true;
			
			}
		};
		attachChild(arrowNext);
		unregisterTouchArea(arrowNext);
		arrowNext.setVisible(false);
		// This slide runs while the arrow is hidden; the grind's finish listener runs it again
		// when the arrow is shown.
		arrowNext.registerEntityModifier(new MoveXModifier(1,-800,340,EaseExponentialInOut.getInstance()));
		
		
		
		
		//*** Left Arrow
		
		arrowPrevious= new Sprite(20, 640, ResourceManager.getInstance().blenderRegion[Blender.BACK_ID],ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(event.isActionDown()){
					// Tapping the arrow asks the scene manager to build the bean scene.
					SceneManager.getInstance().creatBeanScene();
				}
				return true;
			}
		};
		attachChild(arrowPrevious);
		arrowPrevious.setVisible(false);
		unregisterTouchArea(arrowPrevious);
		arrowPrevious.registerEntityModifier(new MoveXModifier(1,800,40,EaseExponentialInOut.getInstance()));
	}

	public void fallingBeans() {

		// The emitter sits at a single point (150, 210), so all beans start from the same spot
		// near the jug's mouth.
		PointParticleEmitter particleEmitter = new PointParticleEmitter(150, 210);
		// Spawns between 2 and 5 particles per second with at most 100 alive, each using the
		// coffee-bean region.
		coffeeBean = new BatchedSpriteParticleSystem(particleEmitter, 2, 5, 100,
				ResourceManager.getInstance().blenderRegion[Blender.COFFEEBEAN_ID], ResourceManager.getInstance().vbom);
		// Particles get no horizontal acceleration and a downward one between 50 and 60, so they
		// fall at slightly different speeds.
		coffeeBean.addParticleInitializer(new AccelerationParticleInitializer<>(
				0, 0, 50, 60));

		// Each particle expires after 2 s, which caps how far it can fall.
		coffeeBean.addParticleInitializer(new ExpireParticleInitializer<>(
				2));
		// Each call attaches a new system and overwrites coffeeBean; the jug's single-tap guard
		// keeps this to one call per scene build.
		attachChild(coffeeBean);
	}
}
