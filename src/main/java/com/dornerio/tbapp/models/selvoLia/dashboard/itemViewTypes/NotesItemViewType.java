/*
 * Models a notes entry whose display title is the stored title, or the study_notes_title string
 * resource when the title is empty.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotesItemViewType extends ModuleItemViewType {
  private String title = "";

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // Empty is the initial value, so an item whose title was never set shows the resource text;
    // any non-empty title is returned exactly as stored.
    if (this.title.length() == 0) {
      result = context.getString(R.string.study_notes_title);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…string.study_notes_title)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
