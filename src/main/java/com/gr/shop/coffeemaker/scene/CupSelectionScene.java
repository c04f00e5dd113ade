/*
 * Builds the cup-choice screen: a background, eight cup sprites in a two-column grid, a pulsing
 * hint sprite, a hidden tick and two hidden arrow buttons. The first ACTION_DOWN that lands on a
 * cup stores that cup's number in selectedCup, moves the tick onto the cup, hides the hint, and
 * slides both arrows in with their touch areas enabled. The next arrow passes selectedCup to the
 * SceneManager's coffee machine scene. The previous arrow asks the SceneManager for the blender
 * scene.
 */
package com.gr.shop.coffeemaker.scene;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.cupSelection;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

public class CupSelectionScene extends Scene implements IOnSceneTouchListener
{
	/**
	 * Cups sit in two columns at x=67 and x=304 and in four rows at y=30, 218, 402 and 587.
	 * Odd-numbered cups are in the left column and even ones in the right. The tick positions in
	 * onSceneTouchEvent are copied from these coordinates, so moving a cup means updating its tick
	 * position too.
	 */
	Sprite cupselection1, cupselection2, cupselection3, cupselection4, cupselection5,cupselection6,		
	cupselection7,cupselection8,arrowPrevious,arrowNext,cupSelectionBg,cupSelect,
	 tick;
	/**
	 * Selection gate: it is 0 until a cup is tapped and becomes 1 after the single increment in
	 * onSceneTouchEvent, which blocks every later cup tap. Nothing in this class sets it back to
	 * 0.
	 */
	int cupFlag = 0;
	/**
	 * Number of the chosen cup, 1 to 8, set by onSceneTouchEvent; it is 0 before any pick.
	 */
	private int selectedCup;

	/**
	 * The class declares no constructor, so nothing is attached until this entry point runs; a
	 * caller must invoke it once before the scene is shown.
	 */
	public void createCupSelectionScene()
	{
		cupSelectionBackground();
	}

	public void cupSelectionBackground()
	{
		// ///// cup selection bg////////////
		 cupSelectionBg = new Sprite(0, 0,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SELECTION_BG_ID],
		 ResourceManager.getInstance().vbom);
		 // Attached first so it draws beneath every later child, since AndEngine draws children in
		 // attach order.
		 attachChild(cupSelectionBg);
		 
		 // ///// cup selection 1////////
		 cupselection1 = new Sprite(67, 30,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION1_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection1);
		 // The left cup slides right to x=304 in 0.8 s and back to 67 in another 0.8 s, while cup
		 // 2 makes the mirror move. Each pair therefore swaps places and returns once over 1.6 s.
		 // The sequence is not looped, so the cups then stay still.
		 cupselection1
		 .registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(
		 0.8f, 67, 304),
		 new MoveXModifier(0.8f, 304,
		 67)));
		 
		 // ///// cup selection 2////////
		 cupselection2 = new Sprite(304, 30,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION2_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection2);
		 // getX() is read before any update has run, so these values are the constructor positions
		 // 304 and 67, and this cup runs the mirror path of cup 1. Changing the constructor
		 // coordinates updates both legs here, but not the literal 67 and 304 used for the odd
		 // cups.
		 cupselection2
		 .registerEntityModifier(new SequenceEntityModifier(
		 new MoveXModifier(0.8f, cupselection2.getX(),
		 cupselection1.getX()), new MoveXModifier(0.8f,
		 cupselection1.getX(), cupselection2.getX())));
		 // ///// cup selection 3////////
		 cupselection3 = new Sprite(67, 218,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION3_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection3);
		 // Rows two to four repeat the same swap pattern as row one, each pair at its own y.
		 cupselection3
		 .registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(
		 0.8f, 67, 304),
		 new MoveXModifier(0.8f, 304,
		 67)));
		 
		 // ///// cup selection 4////////
		 cupselection4 = new Sprite(304, 218,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION4_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection4);
		 cupselection4
		 .registerEntityModifier(new SequenceEntityModifier(
		 new MoveXModifier(0.8f, cupselection4.getX(),
		 cupselection3.getX()), new MoveXModifier(0.8f,
		 cupselection3.getX(), cupselection4.getX())));
		 // ///// cup selection 5////////
		 cupselection5 = new Sprite(67, 402,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION5_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection5);
		 cupselection5
		 .registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(
		 0.8f, 67, 304),
		 new MoveXModifier(0.8f, 304,
		 67)));
		 
		 // ///// cup selection 6////////
		 cupselection6 = new Sprite(304, 402,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION6_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection6);
		 cupselection6
		 .registerEntityModifier(new SequenceEntityModifier(
		 new MoveXModifier(0.8f, cupselection6.getX(),
		 cupselection5.getX()), new MoveXModifier(0.8f,
		 cupselection5.getX(), cupselection6.getX())));
		 
		 // ///// cup selection 7////////
		 cupselection7 = new Sprite(67, 587,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION7_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection7);
		 cupselection7
		 .registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(
		 0.8f, 67, 304),
		 new MoveXModifier(0.8f, 304,
		 67)));
		 
		 // ///// cup selection 8////////
		 cupselection8 = new Sprite(304, 587,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.CUP_SECTION8_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupselection8);
		 cupselection8
		 .registerEntityModifier(new SequenceEntityModifier(
		 new MoveXModifier(0.8f, cupselection8.getX(),
		 cupselection7.getX()), new MoveXModifier(0.8f,
		 cupselection7.getX(), cupselection8.getX())));
		 
		 // ///// cupSelect ////////
		 
		 cupSelect = new Sprite(
		 50, 330,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.SLECT_CUP_03_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(cupSelect);
		 // The hint pulses forever: it scales 1 to 1.1 and back while rotating 10 to 0 degrees and
		 // back, each leg lasting 1 s, so one loop takes 2 s. It is hidden once a cup is picked.
		 cupSelect.registerEntityModifier(new LoopEntityModifier(
		 new ParallelEntityModifier(new SequenceEntityModifier(
		 new ScaleModifier(1, 1, 1.1f), new ScaleModifier(1,
		 1.1f, 1)), new SequenceEntityModifier(
		 new RotationModifier(1, 10, 0), new RotationModifier(1, 0,
		 10)))));
		 // ///// tick ////////
		 tick = new Sprite(50, 350,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.TICK_ID],
		 ResourceManager.getInstance().vbom);
		 attachChild(tick);
		 // Hidden until a pick. onSceneTouchEvent then places it at the cup's x and 5 px above its
		 // y; for example, cup 3 at (67, 218) gets the tick at (67, 213).
		 tick.setVisible(false);
		 // ///// arrow previous ////////
		 arrowPrevious = new Sprite(30, 650,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.BACK_ID],
		 ResourceManager.getInstance().vbom) {
		 // Acts only on ACTION_DOWN but returns true for every action, so move and up events over
		 // the arrow are consumed as well.
		 @Override
		 public boolean onAreaTouched(TouchEvent e, float x, float y) {
		 if (e.isActionDown()) {
		 SceneManager.getInstance().creatBlenderScene();
		 }
		 return true;
		 }
		 };
		 attachChild(arrowPrevious);
		 // Both arrows start hidden and out of the touch areas, so taps on them do nothing until a
		 // cup is chosen.
		 arrowPrevious.setVisible(false);
		 unregisterTouchArea(arrowPrevious);
		 // ///// arrow next ////////
		 arrowNext = new Sprite(340, 650,
		 ResourceManager.getInstance().cupSelectionRegion[cupSelection.NEXT_ID],
		 ResourceManager.getInstance().vbom) {
		 @Override
		 public boolean onAreaTouched(TouchEvent e, float x, float y) {
		 // This area is registered only inside a cup branch of onSceneTouchEvent, so by the time
		 // it can be tapped, selectedCup already holds 1 to 8.
		 if (e.isActionDown()) {
		 SceneManager.getInstance().creatCoffeeMachineScene(
		 selectedCup);

		 }
		 return true;
		 }
		 };
		 attachChild(arrowNext);
		 unregisterTouchArea(arrowNext);
		 arrowNext.setVisible(false);
		// Installed last, after every sprite field is assigned, so the touch handler cannot
		// dereference a null cup, tick or arrow.
		setOnSceneTouchListener(this);
	}

	/**
	 * Cups are tested in order 1 to 8, and the first whose bounds contain the point wins, so
	 * overlapping sprites resolve to the lower number. contains uses each sprite's current
	 * position, so a tap during the opening swap is matched against where a cup is at that
	 * instant.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	
	{
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
				&& cupFlag == 0)
		{
			if (cupselection1.contains(touchX, touchY)) 
				{
				selectedCup = 1;
				Debug.d("cup1= " + selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				SoundClass.getInstance().click_sound.play();
				// The next arrow flies in from x=-800 to 340 over 1 s with exponential ease in and
				// out. The previous arrow comes from 800 to 40, not to its constructor x of 30.
				// Both touch areas are registered at the start of the flight, so they can be
				// tapped while still moving.
				arrowNext.registerEntityModifier(new MoveXModifier(1,-800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1,800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(67, 25);
				cupSelect.setVisible(false);
				cupFlag++;
				} 
			else if (cupselection2.contains(touchX,touchY))
				{
				selectedCup = 2;
				Debug.d("cup2= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(304, 25);
				cupSelect.setVisible(false);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
			else if (cupselection3.contains(touchX,touchY))
				{
				selectedCup = 3;
				Debug.d("cup3= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(67, 213);
				cupSelect.setVisible(false);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
			else if (cupselection4.contains(touchX,touchY))
				{
				selectedCup = 4;
				Debug.d("cup4= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(304, 213);
				cupSelect.setVisible(false);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
			else if (cupselection5.contains(touchX,touchY))
				{
				selectedCup = 5;
				Debug.d("cup5= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(67, 397);
				cupSelect.setVisible(false);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
			else if (cupselection6.contains(touchX,touchY))
				{
				selectedCup = 6;
				Debug.d("cup6= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				cupSelect.setVisible(false);
				tick.setVisible(true);
				tick.setPosition(304, 397);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
			else if (cupselection7.contains(touchX,touchY))
				{
				selectedCup = 7;
				Debug.d("cup7= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(67, 582);
				cupSelect.setVisible(false);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
			else if (cupselection8.contains(touchX,touchY))
				{
				selectedCup = 8;
				Debug.d("cup8= "+ selectedCup);
				arrowNext.setVisible(true);
				registerTouchArea(arrowNext);
				arrowNext.registerEntityModifier(new MoveXModifier(1, -800, 340, EaseExponentialInOut.getInstance()));
				arrowPrevious.setVisible(true);
				registerTouchArea(arrowPrevious);
				arrowPrevious.registerEntityModifier(new MoveXModifier(1, 800, 40, EaseExponentialInOut.getInstance()));
				tick.setVisible(true);
				tick.setPosition(304, 582);
				cupSelect.setVisible(false);
				SoundClass.getInstance().click_sound.play();
				cupFlag++;
				}
		}
		// Returns false for every event, including the one that picked a cup.
		return false;
	}
}
