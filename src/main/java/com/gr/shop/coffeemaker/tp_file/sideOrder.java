/*
 * Five int ids from 0 to 4, each the previous plus one.
 */
package com.gr.shop.coffeemaker.tp_file;

public interface sideOrder {

    public static final int BISCUIT_ID = 0;
    public static final int CAKE_ID = BISCUIT_ID + 1;
    public static final int FRUIT_ID = CAKE_ID + 1;
    public static final int GLASS_ID = FRUIT_ID + 1;
    public static final int ITEM_HOLDER_ID = GLASS_ID + 1;

}
