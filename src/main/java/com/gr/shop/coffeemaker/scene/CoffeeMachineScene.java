/*
 * Runs a step-by-step coffee-making animation on an AndEngine scene for one cup chosen earlier.
 * createCoffeeMachineScene builds every sprite, then shows the cup that matches the passed number.
 * Each step is unlocked by the end of the previous one: a blue jug tap pours water, a juice jug
 * tap pours coffee drops, a glowing button tap runs the machine, and then the two arrows appear.
 * Each pour is a particle system that a TimerHandler stops and detaches. The sprite fields are
 * shared between the touch handlers, modifier listeners and timer callbacks, so each step can
 * hide, move or re-arm the next one.
 */
package com.gr.shop.coffeemaker.scene;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.coffeeMachine;
import com.gr.shop.coffeemaker.tp_file.selectCup;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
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
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

/**
 * The scene is empty until createCoffeeMachineScene is called, because the constructor builds
 * nothing.
 */
public class CoffeeMachineScene extends Scene{

	/**
	 * All eight cups are created and stacked at the same spot, and getCup reveals only one of
	 * them.
	 */
	Sprite coffeeMachineBg, blueJug, juiceJug, machine, glowBtn, text, filledCoffee,
	cup1, cup2, cup3, cup4, cup5, cup6, cup7, cup8;
	Sprite arrowPrevious, arrowNext;
	/**
	 * Each particle field is assigned when its pour starts and is read again by that pour's timer
	 * callback to stop and detach it.
	 */
	BatchedSpriteParticleSystem waterDrops, coffeeDrop, coffeeAnimation;
	/**
	 * This is the cup index from 1 to 8, passed on to the decorating scene when the next arrow is
	 * tapped.
	 */
	private int number;
	
	/**
	 * The argument is ignored here, so callers must still pass the cup number to
	 * createCoffeeMachineScene.
	 */
	public CoffeeMachineScene( int val)
	{
	
	}
	
	/**
	 * Sprites are built before number is set and getCup reads it, so getCup finds the cup fields
	 * already filled.
	 */
	public void createCoffeeMachineScene(int val)
	 {
		 coffeeMachineBackground();

		 // This only posts an empty Runnable to the activity's UI thread.
		 loadIntertialAds();

		 number = val; 		 
		 getCup();	
	 }
	
	/**
	 * Only the blue jug is touchable at the end of this method, so the rest of the sequence can
	 * only start from it.
	 */
	public void coffeeMachineBackground()
	 {
 		coffeeMachineBg = new Sprite(0, 0, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.COFFEE_MACHINE_BG_ID], ResourceManager.getInstance().vbom);
 		attachChild(coffeeMachineBg);
 		
 		// On tap, the three steps of 0.5 s each run in turn. The juice jug slides in at the start
 		// of the rotation, one second after the tap, and the water pour begins when the tilt ends
 		// at 1.5 s.
 		blueJug = new Sprite(52, 36, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.BLUE_JUG_ID], ResourceManager.getInstance().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					SoundClass.getInstance().click_sound.play();
					// Removing the touch area on the first down event means further taps cannot
					// restart the sequence.
					unregisterTouchArea(blueJug);
					// Clearing the modifiers stops the looping pulse, so the jug does not keep
					// scaling while it moves and tilts.
					this.clearEntityModifiers();
						registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.5f, getX(), 285),
								new MoveYModifier(0.5f, getY(), 100), new RotationModifier(0.5f, 0, -95,
										new IEntityModifier.IEntityModifierListener(){

											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
												juiceJug.registerEntityModifier(new MoveXModifier(0.5f, juiceJug.getX(), 52));
											}

											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
												Water_drops();
												SoundClass.getInstance().water_sound.play();
											}})));
			}
				return true;
		
	}
 };
attachChild(blueJug);
registerTouchArea(blueJug);
// The pulse grows from scale 1 to 1.1 in one second, shrinks back in one second, and repeats until
// a tap clears it.
blueJug.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
		new ScaleModifier(1, 1,1.1f),
		new ScaleModifier(1, 1.1f,1))));

// It starts at x 185 and is only made touchable by Water_drops' timer, after the blue jug has left
// the screen.
juiceJug = new Sprite(185, 32, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.JUICE_JUG_ID], ResourceManager.getInstance().vbom){

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isActionDown())
		{
			SoundClass.getInstance().click_sound.play();
			unregisterTouchArea(juiceJug);
			// This removes the pulse that Water_drops' timer started on this jug.
			juiceJug.clearEntityModifiers();
			// Same 1.5 s move, drop and tilt as the blue jug, ending at x 260 instead of 285, with
			// the coffee drops starting when the tilt finishes.
			registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.5f, getX(), 260),
					new MoveYModifier(0.5f, getY(), 100), new RotationModifier(0.5f, 0, -95,
							new IEntityModifier.IEntityModifierListener(){

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									SoundClass.getInstance().water_sound.play();
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									Coffee_drops();
								}})));
		}
		return true;
	}
};
attachChild(juiceJug);
// The jug is deliberately left untouchable at this point.
unregisterTouchArea(juiceJug);
 		
machine = new Sprite(76, 321, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.MACHINE_ID],ResourceManager.getInstance().vbom);
attachChild(machine);
 		
// The button stays hidden and untouchable until Coffee_drops' timer reveals it and then registers
// its touch area.
glowBtn = new Sprite(193, 372, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.GLOW_BTN_ID],ResourceManager.getInstance().vbom){

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isActionDown())
		{
			SoundClass.getInstance().click_sound.play();
			Coffee_Animation();
			SoundClass.getInstance().water_sound.play();
			// Clearing the modifiers stops the blink loop, and unregistering the touch area makes
			// the machine run only once.
			this.clearEntityModifiers();
			unregisterTouchArea(glowBtn);
		}
		return true;
	}	
		
};
 		attachChild(glowBtn);
 		glowBtn.setVisible(false);
 		// The button scales from 1 down to 0 and back in two seconds, so it appears to blink. The
 		// loop already runs while the button is hidden.
 		glowBtn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
 				new ScaleModifier(1, 1,0),
				new ScaleModifier(1, 0,1))));
 		
 		text = new Sprite(77, 100, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.TEXT_ID], ResourceManager.getInstance().vbom);
 		attachChild(text);
 		text.setVisible(false);
 		
 		// Every cup uses the same 70 by 100 box at 220, 580, so swapping the visible one changes
 		// only the art.
 		cup1 =new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP1_ID],ResourceManager.getInstance().vbom);
 		attachChild(cup1);
 		cup1.setVisible(false);
 		
 		cup2 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP2_ID],ResourceManager.getInstance().vbom);
 		attachChild(cup2);
 		cup2.setVisible(false);
 		
 		
 		cup3 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP3_ID],ResourceManager.getInstance().vbom);		
 		attachChild(cup3);
 		cup3.setVisible(false);
 		
 		
 		cup4 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP4_ID],ResourceManager.getInstance().vbom);
 		attachChild(cup4);
 		cup4.setVisible(false);

 		
 		cup5 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP5_ID],ResourceManager.getInstance().vbom);
 		attachChild(cup5);
 		cup5.setVisible(false);

 		
 		cup6 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP6_ID],ResourceManager.getInstance().vbom);
 		attachChild(cup6);
 		cup6.setVisible(false);

 		
 		cup7 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP7_ID],ResourceManager.getInstance().vbom);
 		attachChild(cup7);
 		cup7.setVisible(false);

 		
 		cup8 = new Sprite( 220, 580, 70, 100,ResourceManager.getInstance().selectCupRegion[selectCup.CUP8_ID],ResourceManager.getInstance().vbom);	
 		attachChild(cup8);
 		cup8.setVisible(false);
 		
 		// This overlay is placed a little inside the cup and is only shown and faded in at the end
 		// of Coffee_Animation.
 		filledCoffee = new Sprite( 227, 580,50, 15,ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.FILL_ID],ResourceManager.getInstance().vbom);	
 		attachChild(filledCoffee);
 		filledCoffee.setVisible(false);
 		
 		// Both arrows start hidden and untouchable. Their slide-in here runs while they are
 		// invisible. Coffee_Animation replays it when they are actually shown.
 		arrowNext = new Sprite(340, 640, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.NEXT_ID],ResourceManager.getInstance().vbom){

 			@Override
 			public boolean onAreaTouched(TouchEvent e, float x, float y) {
 				if(e.isActionDown())
 				{
 					// The cup number moves on to the decorating scene, so the choice survives the
 					// scene change.
 					SceneManager.getInstance().creatDecoratingScene(number);
 				}
 				return true;
 			}	
 				
 		};
 		attachChild(arrowNext);
 		unregisterTouchArea(arrowNext);
 		arrowNext.setVisible(false);
 		arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
 		
 		arrowPrevious = new Sprite(20, 640, ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.BACK_ID],ResourceManager.getInstance().vbom){

 			@Override
 			public boolean onAreaTouched(TouchEvent e, float x, float y) {
 				if(e.isActionDown())
 				{
 					// Going back opens cup selection again with no number, and the choice made
 					// here is dropped.
 					SceneManager.getInstance().creatCupSelectionScene();
 				}
				return true;
 			}

 				
 		};
 		attachChild(arrowPrevious);
 		arrowPrevious.setVisible(false);
 		unregisterTouchArea(arrowPrevious);
 		arrowPrevious.registerEntityModifier(new MoveXModifier(1, 850, 20, EaseExponentialInOut.getInstance()));
	}

	/**
	 * Only values 1 to 8 reveal a cup, and any other number leaves every cup hidden while the rest
	 * of the scene still runs.
	 */
	public void getCup()
	 {		
		 if(number == 1){cup1.setVisible(true); }

		 else if(number == 2){cup2.setVisible(true);}

		 else if(number == 3){cup3.setVisible(true);}

		 else if(number == 4){cup4.setVisible(true);}

		 else if(number == 5){cup5.setVisible(true);}

		 else if(number == 6){cup6.setVisible(true);}

		 else if(number == 7){cup7.setVisible(true);}

		 else if(number == 8){cup8.setVisible(true);}
	 }
	
	/**
	 * This starts the water pour and, four seconds later, ends it and hands control to the juice
	 * jug.
	 */
	public void Water_drops()
	{
		 PointParticleEmitter particleEmitter = new PointParticleEmitter(240f, 240f); 

	        // Particles come from one point at a rate between 1 and 30 per second, with at most
	        // 100 alive at once.
	        waterDrops = new BatchedSpriteParticleSystem(particleEmitter, 1, 30, 100, 
	        		ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.WATERDROP_ID], ResourceManager.getInstance().vbom); 

	        // This gives every drop an X acceleration of 0 and a Y acceleration between 50 and 60,
	        // so the drops fall in a straight vertical line.
	        waterDrops.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(0, 0, 50f, 60f));
	        
	        waterDrops.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(1.5f));
	        
	        // Between 0.1 s and 0.8 s of its life, each drop grows from scale 1 to 1.8, and it
	        // expires at 1.5 s.
	        waterDrops.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0.1f, 0.8f, 1f, 1.8f));
	        
	        
	        // The four-second timer is the only thing that stops the pour. Spawning is turned off
	        // first and the system is detached, so no drops are left on screen.
	        registerUpdateHandler(new TimerHandler(4f, new ITimerCallback(){

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					waterDrops.setParticlesSpawnEnabled(false);
					waterDrops.detachSelf();
					SoundClass.getInstance().water_sound.pause();
					
					// The juice jug only becomes touchable when this 0.3 s slide to x 800
					// finishes, which keeps the two pours from overlapping.
					blueJug.registerEntityModifier(new MoveXModifier(0.3f, blueJug.getX(), 800, 
							new IEntityModifier.IEntityModifierListener(){

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									registerTouchArea(juiceJug);
								}}));
					
					// This starts the same two-second pulse the blue jug had, to show that the
					// juice jug is next.
					juiceJug.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(1, 1,1.1f),
							new ScaleModifier(1, 1.1f,1))));

				}}));
	        attachChild(waterDrops);
	}
	
	/**
	 * This starts the coffee drop pour and, four seconds later, ends it and reveals the machine
	 * button.
	 */
	public void Coffee_drops()
	{
		 PointParticleEmitter particleEmitter = new PointParticleEmitter(245f, 270f); 

	        coffeeDrop = new BatchedSpriteParticleSystem(particleEmitter, 1, 30, 100, 
	        		ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.COFFEEDROP_ID], ResourceManager.getInstance().vbom); 

	        coffeeDrop.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(0, 0, 50f, 60f));
	        
	        // These drops have no scale modifier and expire after 1.1 s.
	        coffeeDrop.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(1.1f));
	               
	        registerUpdateHandler(new TimerHandler(4f, new ITimerCallback(){

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					coffeeDrop.setParticlesSpawnEnabled(false);
					coffeeDrop.detachSelf();
					SoundClass.getInstance().water_sound.pause();
					
					juiceJug.registerEntityModifier(new MoveXModifier(0.3f, juiceJug.getX(), 800, 
							new IEntityModifier.IEntityModifierListener(){

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// The button becomes touchable only after the jug has slid
									// off, even though it is shown at once below.
									registerTouchArea(glowBtn);
								}}));
					// The text and the button appear at the moment the timer fires, 0.3 s before
					// the button can be tapped.
					text.setVisible(true);
					glowBtn.setVisible(true);
				}}));
	        attachChild(coffeeDrop);
	}
	
	/**
	 * This runs the machine pour into the cup and, after five seconds, shows the filled cup and
	 * the navigation arrows.
	 */
	public void Coffee_Animation()
	{
		 PointParticleEmitter particleEmitter = new PointParticleEmitter(247, 530); 

	        coffeeAnimation = new BatchedSpriteParticleSystem(particleEmitter, 1, 30, 100, 
	        		ResourceManager.getInstance().coffeeMachineRegion[coffeeMachine.COFFEE_FROM_MACHINE_ID], ResourceManager.getInstance().vbom); 

	        coffeeAnimation.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(0, 0, 50f, 60f));
	        
	        coffeeAnimation.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(1.29f));
	              
	        coffeeAnimation.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0.1f, 0.8f, 1f, 1.8f));
	        
	        
	        // This timer is five seconds, one longer than the jug pours, before spawning stops and
	        // the end state is shown.
	        registerUpdateHandler(new TimerHandler(5f, new ITimerCallback(){

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					coffeeAnimation.setParticlesSpawnEnabled(false);
					coffeeAnimation.detachSelf();
					SoundClass.getInstance().dropCoffee_sound.pause();
					arrowNext.setVisible(true);
					registerTouchArea(arrowNext);
					// The arrows are made visible and touchable before this slide starts, so they
					// can be tapped while still moving in.
					arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
					arrowPrevious.setVisible(true);
	 		 		registerTouchArea(arrowPrevious);
	 		 		arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 20, EaseExponentialInOut.getInstance()));
					filledCoffee.setVisible(true);
					// This resets the position to 229, 581, two pixels right and one down from
					// where the overlay was created.
					filledCoffee.setPosition(229, 581);
					// The overlay fades in from alpha 0.1 to 1 over half a second.
					filledCoffee.registerEntityModifier(new AlphaModifier(0.5f, 0.1f, 1));
					glowBtn.setVisible(false);
					SoundClass.getInstance().water_sound.pause();
					
					// The text slides off to x 800 in 0.3 s, then moves over 0.3 s from 800 to
					// -600, leaving it off-screen on the left.
					text.registerEntityModifier(new SequenceEntityModifier(
							new MoveXModifier(0.3f, text.getX(), 800),
							new MoveXModifier(0.3f, 800, -600)));
				}}));
	        
	        
	        attachChild(coffeeAnimation);
		}

	/**
	 * This posts an empty Runnable to the UI thread and has no other effect.
	 */
	private void loadIntertialAds() 
	 {
		 ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
				@Override
				public void run() 
				{		
				}
		 });
	 }



	
	
}
