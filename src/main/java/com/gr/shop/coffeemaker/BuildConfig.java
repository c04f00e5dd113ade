package com.gr.shop.coffeemaker;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
