/*
 * Integer ids for the bindable variables used by this module's layouts.
 */
package com.dornerio.tbapp.search;

public class BR {
  public static final int viewModel = 29;

  public static final int item_data = 36;

    public static final int itemId = 37;

    public static final int viewModelId = 38;
}
