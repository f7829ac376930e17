/*
 * Models a video lesson entry with a title, an optional description and an integer watch progress.
 * getTitle(Context) falls back to the video_lecture string resource when the stored title is
 * empty.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLessonItemViewType extends ModuleItemViewType {
  private String title = "";
  /**
   * Unlike title, description has no initial value and its setter performs no null check, so
   * getDescription may return null.
   */
  private String description;
  /**
   * Plain int that defaults to 0; setWatchProgress stores any value, including negative ones,
   * without a range check.
   */
  private int watchProgress;

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // Only the title falls back to a resource; an empty description is never replaced.
    if (this.title.length() == 0) {
      result = context.getString(R.string.video_lecture);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…e.R.string.video_lecture)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final String getDescription() {
    return this.description;
  }

  public final int getWatchProgress() {
    return this.watchProgress;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }

  public final void setWatchProgress(int watchProgress) {
    this.watchProgress = watchProgress;
  }
}
