/*
 * Eight int ids from 0 to 7, one per numbered cup; CUP1_ID is 0, so cup n maps to n minus one.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface selectCup {

    public static final int CUP1_ID = 0;
    public static final int CUP2_ID = CUP1_ID + 1;
    public static final int CUP3_ID = CUP2_ID + 1;
    public static final int CUP4_ID = CUP3_ID + 1;
    public static final int CUP5_ID = CUP4_ID + 1;
    public static final int CUP6_ID = CUP5_ID + 1;
    public static final int CUP7_ID = CUP6_ID + 1;
    public static final int CUP8_ID = CUP7_ID + 1;

}
