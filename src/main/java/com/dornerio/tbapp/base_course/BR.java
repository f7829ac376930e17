package com.dornerio.tbapp.base_course;

/**
 * Binding variable ids of this module, one per variable name its layouts declare, in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int bundle = 1;
  public static final int clickListener = 2;
  public static final int course = 3;
  public static final int item = 4;
  public static final int listener = 5;
  public static final int module = 6;
  public static final int moduleBundle = 7;
  public static final int moduleListBundle = 8;
  public static final int moduleListHandler = 9;
  public static final int moduleViewModel = 10;
  public static final int purchasedBundle = 11;
  public static final int styleableViewModel = 12;
  public static final int unpurchasedBundle = 13;
}
