/*
 * Models a lesson entry with a title and a live flag; getTitle(Context) falls back to the
 * video_lecture string when no title is set.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class LessonItemViewType extends ModuleItemViewType {
  private String title = "";
  /**
   * Defaults to false; it is only stored and returned, and it has no effect on the title chosen
   * below.
   */
  private boolean isLessonLive;

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // Example: with title "" the result is the video_lecture string; with title "Intro" the result
    // is "Intro".
    if (this.title.length() == 0) {
      result = context.getString(R.string.video_lecture);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…e.R.string.video_lecture)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final boolean isLessonLive() {
    return this.isLessonLive;
  }

  public final void setLessonLive(boolean isLessonLive) {
    this.isLessonLive = isLessonLive;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
