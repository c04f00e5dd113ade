/*
 * Builds the main menu: a background, a pulsing title and three buttons that slide in from the
 * right, plus theme music and ads. createMenuScene is the entry point and runs menuBackground,
 * showAds and sound in that order. The play button hands control to the SceneManager's bean scene.
 * The shop and rating buttons leave the game through Android VIEW intents to store links; both
 * catch ActivityNotFoundException, so a device without a handler only logs a stack trace.
 */
package com.gr.shop.coffeemaker.scene;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.tp_file.menuScene;
import com.heyzap.sdk.ads.VideoAd;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseBackOut;

public class PlayScene extends Scene 
{

	public void createMenuScene() {
		menuBackground();
		showAds();
		sound();
			
	}
	/**
	 * Relies on SoundClass.load_game_sound having created theme_music beforehand; otherwise the
	 * field is null. The music repeats because that method turns looping on.
	 */
	public void sound() {
		SoundClass.getInstance().theme_music.play();
	}
	

	   

		private void menuBackground(){
			Sprite Bg = new Sprite(0,0,ResourceManager.getInstance().menuRegion[menuScene.MENU_BG_ID],ResourceManager.getInstance().vbom);
			attachChild(Bg);
			Sprite title = new Sprite(42,0,ResourceManager.getInstance().menuRegion[menuScene.MENU_TITLE_ID],ResourceManager.getInstance().vbom);
			attachChild(title);
			// The title loops a 2 s cycle: it scales 1 to 0.8 and back while tilting 0 to 2
			// degrees and back.
			title.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(1, 1, 0.8f),
							new ScaleModifier(1, 0.8f,1)),new SequenceEntityModifier(
							new RotationModifier(1,0, 2), new RotationModifier(1,2, 0)))));
			
			
			//Play Button
			Sprite play_btn = new Sprite(313,288,ResourceManager.getInstance().menuRegion[menuScene.PLAY_BTN_ID],ResourceManager.getInstance().vbom){

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					// The scene switch is requested before the click plays, and both happen only
					// on ACTION_DOWN; true is still returned for every action.
					if(e.isActionDown()){
				
						SceneManager.getInstance().creatBeanScene();
						SoundClass.getInstance().click_sound.play();
					}
					return true;
				}
				
			};
			attachChild(play_btn);
			registerTouchArea(play_btn);
			
			// getX() is still the constructor value 313 here, so the button starts at x=800 and
			// settles at 313 over 2 s with a back-out ease that slightly overshoots. Both
			// modifiers are registered, so the looping pulse runs during the slide.
			play_btn.registerEntityModifier(new MoveXModifier(2,800,play_btn.getX(),EaseBackOut.getInstance()));
			play_btn.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(1, 1, 1.1f),
							new ScaleModifier(1, 1.1f,1)),new SequenceEntityModifier(
							new RotationModifier(1,0, 10), new RotationModifier(1,10, 0)))));
			
			//more game 
			Sprite shop_btn = new Sprite(313,458,ResourceManager.getInstance().menuRegion[menuScene.SHOP_BTN_ID],ResourceManager.getInstance().vbom){

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if(e.isActionDown()){
				
						// Rewinding before play makes a repeated tap replay the click from its
						// start.
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
						String myUrl = "market://search?q=pub:\"ExamplePublisher\"";
						try {
							ResourceManager.getInstance().activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myUrl)));
						} catch (ActivityNotFoundException ex) {
							ex.printStackTrace();
						}
						
					}
					return true;
				}
				
			};
			attachChild(shop_btn);
			registerTouchArea(shop_btn);
			shop_btn.registerEntityModifier(new MoveXModifier(2,800,shop_btn.getX(),EaseBackOut.getInstance()));
			shop_btn.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(1, 1, 1.1f),
							new ScaleModifier(1, 1.1f,1)),new SequenceEntityModifier(
							new RotationModifier(1,0, 10), new RotationModifier(1,10, 0)))));
			
			
			//Rating Button
			final Sprite rating_btn = new Sprite(313,619,ResourceManager.getInstance().menuRegion[menuScene.RATING_BTN_ID],ResourceManager.getInstance().vbom){

				@Override
				public boolean onAreaTouched(TouchEvent e, float x, float y) {
					if(e.isActionDown()){
					
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
						// The details link is built from this app's own package name, so it always
						// points at the installed package's store page.
						Uri uri = Uri.parse("market://details?id="+ResourceManager.getInstance().activity.getPackageName());
 						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
 				    		ResourceManager.getInstance().activity.startActivity(goToMarket);
						} catch (ActivityNotFoundException ex) {
							ex.printStackTrace();
						}
						
					}
					return true;
				}
				
			};			
			attachChild(rating_btn);
			registerTouchArea(rating_btn);
			rating_btn.registerEntityModifier(new MoveXModifier(2,800,rating_btn.getX(),EaseBackOut.getInstance()));
			rating_btn.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(1, 1, 1.1f),
							new ScaleModifier(1, 1.1f,1)),new SequenceEntityModifier(
							new RotationModifier(1,0, 10), new RotationModifier(1,10, 0)))));
			
			
			}
		
		

		private Resources getResources() {
			return null;
		}
		private Context getBaseContext() {
			return null;
		}

		private Context getApplicationContext() {
			return null;
		}

		private SceneManager getSceneManager() {
			return SceneManager.getInstance();
		}
		private void showAds() {
			// Android views may only be changed on the UI thread, hence runOnUiThread rather than
			// running this on the engine's update thread.
			ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					VideoAd.fetch();
							// The interstitial is shown only when the drawn number is even; for
							// example, a draw of 4 shows it and a draw of 7 does not, so not every
							// menu visit shows one.
							if(MathUtils.random(0, 10)%2==0){
								ResourceManager.getInstance().activity.showHeyzAp();
							}
							
						
				// banner layout
				
				RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//or 12
				layParams.addRule(RelativeLayout.CENTER_HORIZONTAL);//or 14
				
				// The bottom-centred, wrap_content params are applied before the banner is made
				// visible, so it appears already in place.
				ResourceManager.getInstance().activity.bannerLayout.setLayoutParams(layParams);
				ResourceManager.getInstance().activity.bannerLayout.setVisibility(View.VISIBLE);
				
				}
			}
		);
	}	
		
}
