/*
 * Thirteen int ids from 0 to 12, each chained from an earlier constant.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface Blender {
	
    public static final int BACK_ID = 0;
    public static final int BEENS_ID = BACK_ID + 1;
    public static final int BLACK1_ID = BEENS_ID + 1;
    public static final int BLENDER_BG_ID = BLACK1_ID + 1;
    public static final int BLENDER_ID = BLENDER_BG_ID + 1;
    public static final int CHOCOLATE2_ID = BLENDER_ID + 1;
    /**
     * COFFEEBEAN_ID is declared before COFFEE_POWER_ID but takes CHOCOLATE2_ID plus 2, which is 7,
     * while COFFEE_POWER_ID takes 6, so the values stay without gaps and the later ids chain on
     * from 7.
     */
    public static final int COFFEEBEAN_ID = CHOCOLATE2_ID + 2;
    public static final int COFFEE_POWER_ID = CHOCOLATE2_ID + 1;
    public static final int CRAMEL3_ID = COFFEEBEAN_ID + 1;
    public static final int JUG_ID = CRAMEL3_ID + 1;
    public static final int NEXT_ID = JUG_ID + 1;
    public static final int PRESS_BTN_ID = NEXT_ID + 1;
    public static final int TEXT_ID = PRESS_BTN_ID + 1;
   
}
