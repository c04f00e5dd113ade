/*
 * Indices 0 and 1 that SplashScene uses to pick sprites from ResourceManager.splashRegion.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface splashScene {

    public static final int LOADING_ID = 0;
    public static final int SPLASH_BG_ID = LOADING_ID + 1;

}
