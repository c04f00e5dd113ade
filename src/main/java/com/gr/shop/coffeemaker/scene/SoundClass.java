/*
 * Holds every game sound as a Music object in one eagerly created shared instance, which the
 * scenes reach through getInstance. load_game_sound must run once before any scene plays a sound,
 * since every field stays null until then.
 */
package com.gr.shop.coffeemaker.scene;

import com.gr.shop.coffeemaker.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {
	

	public Music click_sound;
	public Music theme_music;
	public Music coffeeBeen_sound;
	public Music grinding_sound;
	public Music water_sound;
	public Music dropCoffee_sound;
	public Music spoon_sound;
	public Music welcome_music;
	public Music drinkCoffee_sound;
	public Music suger_sound;
	
	
	
	
	private static SoundClass instance = new SoundClass();

	public static SoundClass getInstance() {
		return instance;
	}

	public ResourceManager getResourceManger() {
		return ResourceManager.getInstance();
	}





	public void load_game_sound() {
		// Every asset name passed below resolves under the mfx/ asset folder.
		MusicFactory.setAssetBasePath("mfx/");
		// A single try covers every load, so an IOException on any file skips all later loads and
		// leaves those fields null. The error is only logged.
		try {
			
			theme_music = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),getResourceManger().activity, "theme.ogg");
			// The theme, bean, grinding, water and drip sounds loop until stopped; click, spoon,
			// drinking and sugar play once per play call.
			theme_music.setLooping(true);
			click_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "click.mp3");
			coffeeBeen_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "cofeeBean.ogg");
			coffeeBeen_sound.setLooping(true);
			grinding_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "grinding.ogg");
			grinding_sound.setLooping(true);
			water_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "dropWater.ogg");
			water_sound.setLooping(true);
			dropCoffee_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "dropCoffee.mp3");
			dropCoffee_sound.setLooping(true);
			dropCoffee_sound.setVolume(70f);
			spoon_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "spoon.mp3");
			drinkCoffee_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "drinking.ogg");
			suger_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(),getResourceManger().activity, "suger.ogg");
			
		} catch (IOException e) {
			Debug.e(e);
		}
		
	}

	
	

}
