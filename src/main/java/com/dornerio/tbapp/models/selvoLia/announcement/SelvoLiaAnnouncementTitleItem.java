/*
 * Holds one section heading string; it starts empty and its setter throws on null, so
 * getSectionTitle never returns null.
 */
package com.dornerio.tbapp.models.selvoLia.announcement;

import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaAnnouncementTitleItem {
  private String sectionTitle = "";

  public final String getSectionTitle() {
    return this.sectionTitle;
  }

  public final void setSectionTitle(String sectionTitle) {
    Intrinsics.checkNotNullParameter(sectionTitle, "<set-?>");
    this.sectionTitle = sectionTitle;
  }
}
