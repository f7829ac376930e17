/*
 * Holds one announcement's title and date as two strings, both starting empty, with plain getters
 * and setters.
 */
package com.dornerio.tbapp.models.selvoLia.announcement;

import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaAnnouncementItem {
  /**
   * Both setters throw on null through Kotlin's checkNotNullParameter before assigning, so these
   * fields never hold null and an unset value reads as "".
   */
  private String announcementTitle = "";
  private String announcementDate = "";

  public final String getAnnouncementDate() {
    return this.announcementDate;
  }

  public final String getAnnouncementTitle() {
    return this.announcementTitle;
  }

  public final void setAnnouncementDate(String announcementDate) {
    Intrinsics.checkNotNullParameter(announcementDate, "<set-?>");
    this.announcementDate = announcementDate;
  }

  public final void setAnnouncementTitle(String announcementTitle) {
    Intrinsics.checkNotNullParameter(announcementTitle, "<set-?>");
    this.announcementTitle = announcementTitle;
  }
}
