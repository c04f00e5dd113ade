/*
 * Runs the game as a full-screen AndEngine activity on a fixed 480 by 800 portrait camera, with a
 * banner ad shown beside the render surface. AndEngine calls the overrides in order: engine
 * options, then resources, then scene, then populate. The resources step hands the engine and this
 * activity to ResourceManager and loads the sounds. The scene step attaches the HUD and asks
 * SceneManager for the splash scene. Four seconds after populate, SceneManager builds the game
 * resources. The theme music follows the game's pause and resume, and the back key on the play
 * scene asks before quitting.
 */
package com.gr.shop.coffeemaker.CoffeeMaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.gr.shop.coffeemaker.R;
import com.gr.shop.coffeemaker.manager.ResourceManager;
import com.gr.shop.coffeemaker.manager.SceneManager;
import com.gr.shop.coffeemaker.scene.SoundClass;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class Game extends BaseGameActivity{

    //===================================================
    // INSTANCE VARIABLES
    //===================================================

    public HUD hud = new HUD();
    public int screenWidth;
    public int screenHeight;

	public Camera camera;
	/**
	 * The camera passed to the engine in setEngineAndCamera; onCreateScene attaches the shared HUD
	 * to it.
	 */
	public SmoothCamera m_Camera;
	public Boolean isClose=false;
	
	//===================================================
	// STATIC VARIABLES
	//===================================================
	 private static Game instance; 
	 public RelativeLayout adStartApp,bannerLayout;

	    /**
	     * @return the singleton instance of this activity/class
	     */
	    public static Game getGameInstance() {
	        return instance;
	    }

	//===================================================
	// ANDENGINE-OVERRIDE METHODS
	//===================================================

	@Override
	public EngineOptions onCreateEngineOptions(){

	    // Must run before setEngineAndCamera, because the camera size is read from screenWidth and
	    // screenHeight; if the order were swapped, the camera would be built with 0 by 0.
	    initializeVariables();
	    return setEngineAndCamera();

	}
	 @Override
	    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {

	        ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
	        SoundClass.getInstance().load_game_sound();
	        pOnCreateResourcesCallback.onCreateResourcesFinished();

	    }
	 private void initializeVariables(){
	    	ResourceManager.getInstance().activity = this;
	    	this.screenWidth = 480;
	    	this.screenHeight = 800;
		 }
		 

	    private EngineOptions setEngineAndCamera(){

	    	// Covers 0..480 by 0..800 in world units, moves toward a new target at up to 10 units
	    	// per second on each axis, and changes zoom at up to 1.0 per second.
	    	m_Camera = new SmoothCamera(0, 0, this.screenWidth, this.screenHeight, 10, 10, 1.0f);

	        // The first argument asks for full screen; FillResolutionPolicy stretches the 480 by
	        // 800 camera over the whole display without keeping its aspect ratio.
	        EngineOptions engineOptions = new EngineOptions(true,
	                ScreenOrientation.PORTRAIT_FIXED,
					new FillResolutionPolicy(),
					m_Camera);
	        engineOptions.getAudioOptions().setNeedsMusic(true);
	        engineOptions.getAudioOptions().setNeedsSound(true);
	        // Holds a wake lock so the display stays on while the game runs.
	        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
	        engineOptions.getRenderOptions().setDithering(true);

	        return engineOptions;
	    }
	    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
				throws Exception {
	        // Set before the splash scene is created so the HUD is drawn above every scene shown
	        // through this camera.
	        m_Camera.setHUD(hud);
	        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	    }


	    @Override
	    public void onPopulateScene(Scene scene,OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
	        // A one-shot delay: about 4 seconds after populate, the game resources are created on
	        // the engine's update thread.
	        mEngine.registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() {
	            public void onTimePassed(final TimerHandler pTimerHandler) {
	                // Removes the handler from the engine first, so it is not kept among the
	                // update handlers once it has fired.
	                Game.this.mEngine.unregisterUpdateHandler(pTimerHandler);
					SceneManager.getInstance().createGameResources();
	            }
	        }));
	        // Reported at once, without waiting for the timer; the splash scene stays visible
	        // while the 4 seconds pass.
	        pOnPopulateSceneCallback.onPopulateSceneFinished();

	    }
	  
	    public float getSize(String str,int size){
			return 0;
	       
	    }
	    @Override
	    public synchronized void onResumeGame() {
	        super.onResumeGame();
	        SoundClass.getInstance().theme_music.play();
	    }

	    @Override
	    public synchronized void onPauseGame() {
	        super.onPauseGame();
	        // Pauses only while the music is actually playing, so a stopped or finished track is
	        // left alone.
	        if(SoundClass.getInstance().theme_music.isPlaying()) {
	            SoundClass.getInstance().theme_music.pause();
	        }
	    }
	    /**
	     * Empty on purpose, so the default back action never closes the activity; the back key is
	     * handled in onKeyDown instead.
	     */
	    @Override
	    public void onBackPressed()
	    {
	    	
	    }
	    @Override
	    protected void onSetContentView() {

	        // Replaces the default content view with a layout that holds both the render surface
	        // and the banner container.
	        super.setContentView(R.layout.layout_ads);

	        mRenderSurfaceView = findViewById(R.id.AdSurfaceView);
	        // The engine draws into this surface only after it is given as the renderer; without
	        // this call nothing would render.
	        mRenderSurfaceView.setRenderer(mEngine, this);
	        
	        bannerAdView = new BannerAdView(this);
        
	        bannerLayout = findViewById(R.id.lay_admob_banner);
	        bannerLayout.addView(bannerAdView);
	        // The ad is requested after the view is in the layout, so it has a parent to show in.
	        bannerAdView.load();

	    }
	    private BannerAdView bannerAdView;
	    public void showHeyzAp(){
	    	// Ad display touches Android views, so it is posted to the UI thread; callers may be
	    	// on the engine's update thread.
	    	this.runOnUiThread(new Runnable() {
	    		
	    		@Override
	    		public void run() {
	    			InterstitialAd.display(Game.this);
	    		}
	    	});
	    	 
	    }
	    
	    
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {
	    	
	        if(keyCode == KeyEvent.KEYCODE_BACK)
	        {
	            // Only the play scene gets the quit prompt; playScene is checked for null first,
	            // so the comparison runs only once a play scene exists.
	            if(SceneManager.getInstance().playScene!=null && SceneManager.getInstance().getCurrentScene().equals(SceneManager.getInstance().playScene)) {
	                	
		            try
		        	{
		        		
		            	new AlertDialog.Builder(this)
		            	.setIcon(android.R.drawable.ic_dialog_alert)
		            	.setTitle("Quit")
		            	.setMessage("Are You Sure to Quit...")
		            	.setIcon(R.drawable.maker)
		            	.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								// finish closes the activity, and System.exit then ends the whole
								// process; Cancel has no listener and only closes the dialog.
								finish();
								System.exit(0);
							}

		            	})
		            	.setNegativeButton("Cancel", null)
		            	.show();
		        	}
		        	catch (Exception e) 
		        	{
		        		e.getMessage();
		        	}
		       // Consumes the back key so nothing else acts on it while the dialog is up.
		       return true;
	            }
	        }
	        else
	        {
	        		isClose.booleanValue();
	        }
	        // The back key outside the play scene, and every other key, are left unhandled here.
	        return false;
	        
	    }
	    @Override
	    protected void onDestroy()
	    {
	    	// Releases the banner before the activity's own teardown.
	    	bannerAdView.destroy();
	    	super.onDestroy();
	    }
}
