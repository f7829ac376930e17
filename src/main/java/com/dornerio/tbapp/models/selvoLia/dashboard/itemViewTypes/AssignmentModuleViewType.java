/*
 * Describes an assignment entry in a module list: a title, an optional duration, an optional
 * buffer time and a live flag. The Context overload of getTitle picks the text to show, which is
 * the stored title when it is set and otherwise the localized assignment string.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentModuleViewType extends ModuleItemViewType {
  private String title = "";
  /**
   * Boxed Integer, so null means no value; nothing here supplies a default, and callers unboxing
   * it must handle null.
   */
  private Integer assignmentDuration;
  private Integer bufferTime;
  private boolean isLessonLive;

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // An empty title, which is also the initial value, selects the resource string; for example ""
    // yields the assignment string, while "Essay 1" is returned unchanged.
    if (this.title.length() == 0) {
      result = context.getString(R.string.assignment);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…dule.R.string.assignment)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final Integer getAssignmentDuration() {
    return this.assignmentDuration;
  }

  public final Integer getBufferTime() {
    return this.bufferTime;
  }

  public final boolean isLessonLive() {
    return this.isLessonLive;
  }

  public final void setAssignmentDuration(Integer assignmentDuration) {
    this.assignmentDuration = assignmentDuration;
  }

  public final void setBufferTime(Integer bufferTime) {
    this.bufferTime = bufferTime;
  }

  public final void setLessonLive(boolean isLessonLive) {
    this.isLessonLive = isLessonLive;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
