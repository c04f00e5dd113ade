/*
 * Five int ids from 0 to 4, each the previous one plus one, starting with DLG_BG_ID.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface finalDialog {
	
    public static final int DLG_BG_ID = 0;
    public static final int FINALDIALOG_ID = DLG_BG_ID + 1;
    public static final int LATER_BTN_ID = FINALDIALOG_ID + 1;
    public static final int LIKE_BTN_ID = LATER_BTN_ID + 1;
    public static final int MOREGAME_BTN_ID = LIKE_BTN_ID + 1;
   
}
