/*
 * Constant integer ids for data-binding variables; two are set in a static initializer and two
 * inline.
 */
package com.dornerio.tbapp.select;

/**
A data binding module class.
*/
public class BR {
  public static final int bindingIdA;
  public static final int bindingIdB;

  static {
    bindingIdA = 10;
    bindingIdB = 41;
  }

    public static final int uniqueFeatures = 42;

    public static final int features = 43;
}
