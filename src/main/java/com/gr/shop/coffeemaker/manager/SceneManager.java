/*
 * Holds one shared instance that owns the game's scenes and switches the engine between them along
 * a fixed chain: splash, play (menu), bean, blender, cup selection, coffee machine and decorating.
 * For most steps a creat method loads that step's resources, builds the scene, shows it and
 * returns it. A show method builds and shows the step's scene, then disposes the previous step's
 * scene and unloads that step's resources. Every switch goes through setScene(Scene), which also
 * records the current scene.
 */
package com.gr.shop.coffeemaker.manager;

import com.gr.shop.coffeemaker.CoffeeMaker.Game;
import com.gr.shop.coffeemaker.scene.BeanScene;
import com.gr.shop.coffeemaker.scene.BlenderScene;
import com.gr.shop.coffeemaker.scene.CoffeeMachineScene;
import com.gr.shop.coffeemaker.scene.CupSelectionScene;
import com.gr.shop.coffeemaker.scene.DecoratingScene;
import com.gr.shop.coffeemaker.scene.PlayScene;
import com.gr.shop.coffeemaker.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

/**
 * This is a Singleton class, Which enables each scene class to follow some common flow.
 *
 */
public class SceneManager {

	// ---------------------------------------------
	// SCENES
	// ---------------------------------------------

	private SplashScene splashScene;
	 public PlayScene playScene;
	private BeanScene beanScene;
	private BlenderScene blenderScene;
	private CoffeeMachineScene coffeMachineScene;
	private CupSelectionScene cup_selectionScene;
	private DecoratingScene decoratingScene;

	/**
	 * Created on the first getInstance call and shared by every caller, so the scene fields below
	 * keep their values across switches.
	 */
	private static SceneManager INSTANCE;
	/**
	 * Set only in setScene(Scene), so it holds whatever this class last handed to the engine.
	 */
	private Scene currentScene;
	private Engine engine;
	private int coffeeMachineValue;
	private Game activity;

	// ---------------------------------------------

	public enum SceneType {
		SCENE_SPLASH, SCENE_PLAY, SCENE_BEAN, SCENE_BLENDER, SCENE_CUP_SELECTION, SCENE_COFFEE_MACHINE, SCENE_DECORATING
	}

	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private int decoratingValue;

	// ---------------------------------------------

	public static SceneManager getInstance() {
		// The first call creates the instance; later calls return that same object.
		if (INSTANCE == null) {
			return INSTANCE = new SceneManager();
		} else {
			return INSTANCE;
		}
	}

	// ***************************************************************
	// Public Functions
	// ***************************************************************

	public Scene getCurrentScene() {
		return this.currentScene;
	}

	public SceneType getCurSceneType() {
		return currentSceneType;
	}

	public void setScene(Scene scene) {
		// The engine is read from ResourceManager on each call, so ResourceManager must have its
		// engine set before the first scene switch.
		engine = ResourceManager.getInstance().engine;
		engine.setScene(scene);
		currentScene = scene;
	}

	public void setScene(SceneType sceneType) {

		// Shows whichever instance is already stored in the matching field; a field stays null
		// until its create or show method has run. This method builds no scene, loads no resources
		// and leaves currentSceneType unchanged.
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_PLAY:
			setScene(playScene);
			break;
		case SCENE_BEAN:
			setScene(beanScene);
			break;
		case SCENE_BLENDER:
			setScene(blenderScene);
			break;
		case SCENE_CUP_SELECTION:
			setScene(cup_selectionScene);
			break;
		case SCENE_COFFEE_MACHINE:
			setScene(coffeMachineScene);
			break;
		case SCENE_DECORATING:
			setScene(decoratingScene);
			break;
		default:
			break;
		}
	}

	// ***************************************************************
	// PUBLIC
	// ***************************************************************

	public void createGameResources() {
		// Menu resources are loaded here because showMenuScene loads none itself; showMenuScene
		// also disposes the splash scene, so createSplashScene must have run first.
		ResourceManager.getInstance().loadMenuResources();
		showMenuScene();
	}

	public void createSplashScene(
			IGameInterface.OnCreateSceneCallback pOnCreateResourcesCallback) {
		ResourceManager.getInstance().loadSplashResources();
		splashScene = new SplashScene();
		splashScene.createScene();
		setScene(splashScene);
		// The engine's creation callback receives the splash scene only after it is already set as
		// the current scene.
		pOnCreateResourcesCallback.onCreateSceneFinished(splashScene);
	}

	public Scene createMenuScene() {
		ResourceManager.getInstance().loadMenuResources();
		playScene = new PlayScene();
		playScene.createMenuScene();
		setScene(playScene);
		return playScene;
	}

	public void showMenuScene() {
		playScene = new PlayScene();
		playScene.createMenuScene();
		setScene(playScene);
		// The new scene is set before the old one is disposed and its resources unloaded, so the
		// engine is switched away before the splash scene is freed; every show method below keeps
		// this order.
		splashScene.dispose();
		ResourceManager.getInstance().unloadSplashResources();

	}

	/**
	 * Unlike showBeanScene, this loads its own resources and leaves the play scene and the menu
	 * resources in place.
	 */
	public Scene creatBeanScene() {
		ResourceManager.getInstance().loadBeanResources();
		beanScene = new BeanScene();
		beanScene.createBeanScene();
		setScene(beanScene);
		return beanScene;
	}

	public void showBeanScene() {
		beanScene = new BeanScene();
		beanScene.createBeanScene();
		setScene(beanScene);
		// Relies on playScene having been built earlier by createMenuScene or showMenuScene.
		playScene.dispose();
		ResourceManager.getInstance().unloadMenuResources();

	}

	public Scene creatBlenderScene() {
		ResourceManager.getInstance().loadBlenderResources();
		blenderScene = new BlenderScene();
		blenderScene.createBlenderScene();
		setScene(blenderScene);
		return blenderScene;
	}

	public void showBlenderScene() {
		blenderScene = new BlenderScene();
		blenderScene.createBlenderScene();
		setScene(blenderScene);
		beanScene.dispose();
		ResourceManager.getInstance().unloadBeanResources();

	}

	public Scene creatCupSelectionScene() {
		ResourceManager.getInstance().loadCupSeletionResources();

		cup_selectionScene = new CupSelectionScene();
		cup_selectionScene.createCupSelectionScene();
		setScene(cup_selectionScene);
		return cup_selectionScene;
	}

	public void showCupSelectionScene() {
		cup_selectionScene = new CupSelectionScene();
		cup_selectionScene.createCupSelectionScene();
		setScene(cup_selectionScene);
		blenderScene.dispose();
		ResourceManager.getInstance().unloadBlenderResources();

	}

	public Scene creatCoffeeMachineScene(int val) {
		ResourceManager.getInstance().loadCoffeMachineResources();

		// The same value goes to the constructor and to createCoffeeMachineScene; for example,
		// creatCoffeeMachineScene(2) builds CoffeeMachineScene(2) and then calls
		// createCoffeeMachineScene(2).
		coffeMachineScene = new CoffeeMachineScene(val);

		coffeMachineScene.createCoffeeMachineScene(val);
		setScene(coffeMachineScene);

		return coffeMachineScene;
	}

	public void showCoffeeMachineScene() {
		// Takes the value from the coffeeMachineValue field instead of a parameter, and expects
		// cup_selectionScene to have been built by an earlier step.
		coffeMachineScene = new CoffeeMachineScene(coffeeMachineValue);

		coffeMachineScene.createCoffeeMachineScene(coffeeMachineValue);
		setScene(coffeMachineScene);
		cup_selectionScene.dispose();
		ResourceManager.getInstance().unloadCupSeletionResources();

	}

	public Scene creatDecoratingScene(int value) {
		ResourceManager.getInstance().loadDecoratingScreenResources();

		decoratingScene = new DecoratingScene(value);
		decoratingScene.createDecoratingScene(value);
		setScene(decoratingScene);

		return decoratingScene;
	}

	public void showDecoratingScene() {
		// Takes the value from the decoratingValue field and expects coffeMachineScene to exist
		// from the step before.
		decoratingScene = new DecoratingScene(decoratingValue);
		decoratingScene.createDecoratingScene(decoratingValue);
		setScene(decoratingScene);
		coffeMachineScene.dispose();
		ResourceManager.getInstance().unloadCoffeMachineResources();
	}
}
