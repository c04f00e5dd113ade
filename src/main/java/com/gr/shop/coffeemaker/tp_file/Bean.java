/*
 * Eleven int ids from 0 to 10, each defined as the previous constant plus one, so inserting or
 * removing a line renumbers every id after it.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface Bean {
	
    public static final int BACK_ID = 0;
    public static final int BEAN_SELECT_ID = BACK_ID + 1;
    public static final int BEAN_SELECTION_BG_ID = BEAN_SELECT_ID + 1;
    public static final int BLACK_BOX_ID = BEAN_SELECTION_BG_ID + 1;
    public static final int BLACK_ID = BLACK_BOX_ID + 1;
    public static final int CHOCOLATE_BOX_ID = BLACK_ID + 1;
    public static final int CHOCOLATE_ID = CHOCOLATE_BOX_ID + 1;
    public static final int CRAMEL_BOX_ID = CHOCOLATE_ID + 1;
    public static final int CRAMEL_ID = CRAMEL_BOX_ID + 1;
    public static final int NEXT_ID = CRAMEL_ID + 1;
    /**
     * TICK_ID ends the chain at 10.
     */
    public static final int TICK_ID = NEXT_ID + 1;
   
}
