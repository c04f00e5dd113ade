/*
 * Starts the Heyzap ad SDK and then shows this activity for 3 seconds before opening the Game
 * activity. It then finishes itself, so back from the game does not return here.
 */
package com.gr.shop.coffeemaker.CoffeeMaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.heyzap.sdk.ads.HeyzapAds;

public class StartAppSplashActivity extends Activity
{
    /**
     * In milliseconds, because postDelayed takes its delay in ms; 3000 is 3 seconds.
     */
    private static final int SPLASH_TIME = 3000; //Time to show the Splash

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
        try
        {

        // The Handler is bound to the main thread's looper, so the runnable runs on the UI thread
        // after the delay.
        new Handler().postDelayed(new Runnable()
        {

            public void run()
            {
                //Go directly to the game
                Intent homeIntent = new Intent(StartAppSplashActivity.this, Game.class);

                startActivity(homeIntent);
                // Removes the splash activity from the back stack once the game has started.
                finish();

            }
        }, SPLASH_TIME);
        }catch (Exception e)
        {

        }
    }
}
