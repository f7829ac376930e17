package com.dornerio.tbapp;

/**
 * Binding variable ids of the app module, one per variable name its layouts declare, in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int category = 1;
  public static final int course = 11;
  public static final int courseFilter = 2;
  public static final int coursePass = 3;
  public static final int headerItem = 12;
  public static final int item = 4;
  public static final int listener = 5;
  public static final int model = 13;
  public static final int question = 6;
  public static final int questionFilter = 7;
  public static final int section = 8;
  public static final int sectionBundle = 9;
  public static final int stats = 10;
}
