/*
 * Twenty-six int ids from 0 to 25, each chained from an earlier constant, so changing one line
 * renumbers everything after it.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface decoratingScreen {
	
    public static final int BACK_ID = 0;
    /**
     * BG1_ID to BG4_ID are 1 to 4, so background n is BG1_ID plus n minus one.
     */
    public static final int BG1_ID = BACK_ID + 1;
    public static final int BG2_ID = BG1_ID + 1;
    public static final int BG3_ID = BG2_ID + 1;
    public static final int BG4_ID = BG3_ID + 1;
    public static final int BISCUIT1_ID = BG4_ID + 1;
    public static final int CAKE1_ID = BISCUIT1_ID + 1;
    /**
     * DRINK_BTN_ID is declared before DRINK_ID yet takes CAKE1_ID plus 2, which is 8, while
     * DRINK_ID takes 7; FILL_CUP_ID and the ids after it continue from 8.
     */
    public static final int DRINK_BTN_ID = CAKE1_ID + 2;
    public static final int DRINK_ID = CAKE1_ID + 1;
    public static final int FILL_CUP_ID = DRINK_BTN_ID + 1;
    public static final int FILL_ID = FILL_CUP_ID + 1;
    public static final int FRUIT1_ID = FILL_ID + 1;
    public static final int GLASS1_ID = FRUIT1_ID + 1;
    public static final int HOME11_ID = GLASS1_ID + 1;
    public static final int NEXT_ID = HOME11_ID + 1;
    public static final int NO_ID = NEXT_ID + 1;
    public static final int OPTION_ID = NO_ID + 1;
    public static final int SETWALLPAPER_ID = OPTION_ID + 1;
    public static final int SIDEOPTION_ID = SETWALLPAPER_ID + 1;
    public static final int SPON_03_ID = SIDEOPTION_ID + 1;
    /**
     * STARW1_ID through STRAW4_ID run from 20 to 23.
     */
    public static final int STARW1_ID = SPON_03_ID + 1;
    public static final int STRAW2_ID = STARW1_ID + 1;
    public static final int STRAW3_ID = STRAW2_ID + 1;
    public static final int STRAW4_ID = STRAW3_ID + 1;
    public static final int TABLE_ID = STRAW4_ID + 1;
    public static final int YES_ID = TABLE_ID + 1;
   
}
