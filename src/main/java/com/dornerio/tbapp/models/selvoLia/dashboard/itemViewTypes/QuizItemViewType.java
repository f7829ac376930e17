/*
 * Models a quiz entry with a title and an attempted flag; getTitle(Context) returns the stored
 * title, or the quiz string resource when it is empty.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuizItemViewType extends ModuleItemViewType {
  private String title = "";
  /**
   * Starts false; it is only stored and read back, and it has no effect on the title returned.
   */
  private boolean isAttempted;

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // For example, a never-set title of "" yields the quiz string, while "Unit 3 Quiz" is returned
    // as stored.
    if (this.title.length() == 0) {
      result = context.getString(R.string.quiz);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…rce_module.R.string.quiz)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final boolean isAttempted() {
    return this.isAttempted;
  }

  public final void setAttempted(boolean isAttempted) {
    this.isAttempted = isAttempted;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
