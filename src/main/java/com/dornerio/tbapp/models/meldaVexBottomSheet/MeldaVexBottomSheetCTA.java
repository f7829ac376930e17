/*
 * Mutable holder for one call-to-action text. It starts as the empty string and the setter rejects
 * null, so getCtaText never returns null.
 */
package com.dornerio.tbapp.models.meldaVexBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class MeldaVexBottomSheetCTA {

  private String ctaText = "";

  public final String getCtaText() {
    return this.ctaText;
  }

  public final void setCtaText(String ctaText) {
    Intrinsics.checkNotNullParameter(ctaText, "<set-?>");

    this.ctaText = ctaText;
  }
}
