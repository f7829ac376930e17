/*
 * Models a practice entry with a title and three flags: attempted, practice empty and reminder
 * set. getTitle(Context) returns the stored title, or a localized string when it is empty.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeModuleItemViewType extends ModuleItemViewType {
  private String title = "";
  /**
   * The three flags all start false and are set independently; the class enforces no combination
   * between them, so callers must keep them consistent.
   */
  private boolean isAttempted;
  private boolean isPracticeEmpty;
  private boolean isReminderSet;

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // An empty title falls back to the video_lecture string resource, the same one used by the
    // lesson and video lesson types; a non-empty title is returned unchanged.
    if (this.title.length() == 0) {
      result = context.getString(R.string.video_lecture);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…e.R.string.video_lecture)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final boolean isAttempted() {
    return this.isAttempted;
  }

  public final boolean isPracticeEmpty() {
    return this.isPracticeEmpty;
  }

  public final boolean isReminderSet() {
    return this.isReminderSet;
  }

  public final void setAttempted(boolean isAttempted) {
    this.isAttempted = isAttempted;
  }

  public final void setPracticeEmpty(boolean isPracticeEmpty) {
    this.isPracticeEmpty = isPracticeEmpty;
  }

  public final void setReminderSet(boolean isReminderSet) {
    this.isReminderSet = isReminderSet;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
