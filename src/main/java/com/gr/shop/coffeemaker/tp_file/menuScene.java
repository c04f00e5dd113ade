/*
 * Five int ids from 0 to 4, MENU_BG_ID first and SHOP_BTN_ID last, each one more than the one
 * before.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface menuScene {
	
    public static final int MENU_BG_ID = 0;
    public static final int MENU_TITLE_ID = MENU_BG_ID + 1;
    public static final int PLAY_BTN_ID = MENU_TITLE_ID + 1;
    public static final int RATING_BTN_ID = PLAY_BTN_ID + 1;
    public static final int SHOP_BTN_ID = RATING_BTN_ID + 1;
   
}
