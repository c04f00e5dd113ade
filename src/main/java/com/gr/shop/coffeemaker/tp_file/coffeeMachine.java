/*
 * Twelve int ids from 0 to 11, each the previous one plus one, so adding or removing a line shifts
 * every value below it.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface coffeeMachine {
	
    public static final int BACK_ID = 0;
    public static final int BLUE_JUG_ID = BACK_ID + 1;
    public static final int COFFEE_FROM_MACHINE_ID = BLUE_JUG_ID + 1;
    public static final int COFFEE_MACHINE_BG_ID = COFFEE_FROM_MACHINE_ID + 1;
    public static final int COFFEEDROP_ID = COFFEE_MACHINE_BG_ID + 1;
    public static final int FILL_ID = COFFEEDROP_ID + 1;
    public static final int GLOW_BTN_ID = FILL_ID + 1;
    public static final int JUICE_JUG_ID = GLOW_BTN_ID + 1;
    public static final int MACHINE_ID = JUICE_JUG_ID + 1;
    public static final int NEXT_ID = MACHINE_ID + 1;
    public static final int TEXT_ID = NEXT_ID + 1;
    /**
     * WATERDROP_ID is the highest value at 11, so anything sized to hold all of these ids needs
     * twelve slots.
     */
    public static final int WATERDROP_ID = TEXT_ID + 1;
   
}
