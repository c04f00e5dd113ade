/*
 * Thirteen int ids from 0 to 12, chained by adding one to the previous constant.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface cupSelection {
	
    public static final int BACK_ID = 0;
    /**
     * The eight cup section ids take 1 through 8, so section n is CUP_SECTION1_ID plus n minus
     * one.
     */
    public static final int CUP_SECTION1_ID = BACK_ID + 1;
    public static final int CUP_SECTION2_ID = CUP_SECTION1_ID + 1;
    public static final int CUP_SECTION3_ID = CUP_SECTION2_ID + 1;
    public static final int CUP_SECTION4_ID = CUP_SECTION3_ID + 1;
    public static final int CUP_SECTION5_ID = CUP_SECTION4_ID + 1;
    public static final int CUP_SECTION6_ID = CUP_SECTION5_ID + 1;
    public static final int CUP_SECTION7_ID = CUP_SECTION6_ID + 1;
    public static final int CUP_SECTION8_ID = CUP_SECTION7_ID + 1;
    /**
     * CUP_SELECTION_BG_ID comes after the eight sections, at 9.
     */
    public static final int CUP_SELECTION_BG_ID = CUP_SECTION8_ID + 1;
    public static final int NEXT_ID = CUP_SELECTION_BG_ID + 1;
    public static final int SLECT_CUP_03_ID = NEXT_ID + 1;
    /**
     * TICK_ID is last, at 12.
     */
    public static final int TICK_ID = SLECT_CUP_03_ID + 1;
   
}
