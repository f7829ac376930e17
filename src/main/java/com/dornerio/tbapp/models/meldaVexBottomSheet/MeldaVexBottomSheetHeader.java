/*
 * Mutable holder for one description text. It starts as the empty string and the setter rejects
 * null, so getDescription never returns null.
 */
package com.dornerio.tbapp.models.meldaVexBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class MeldaVexBottomSheetHeader {

  private String description = "";

  public final String getDescription() {
    return this.description;
  }

  public final void setDescription(String description) {
    Intrinsics.checkNotNullParameter(description, "<set-?>");

    this.description = description;
  }
}
