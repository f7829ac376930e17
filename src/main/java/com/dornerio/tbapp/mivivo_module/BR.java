/*
 * Holds fixed integer ids named itemSectionId, itemTitleId and itemStatusId.
 */
package com.dornerio.tbapp.mivivo_module;

public class BR {
  public static final int itemSectionId = 35;

  public static final int itemTitleId = 41;

  public static final int itemStatusId = 44;
}
