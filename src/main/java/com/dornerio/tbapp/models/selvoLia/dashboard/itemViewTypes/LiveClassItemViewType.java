/*
 * Models a live class entry with a title and a showCTA flag; getTitle(Context) uses the live_class
 * string resource when the stored title is empty.
 */
package com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class LiveClassItemViewType extends ModuleItemViewType {
  private String title = "";
  /**
   * Plain flag that defaults to false; within this class only setShowCTA changes it and only
   * getShowCTA reads it.
   */
  private boolean showCTA;

  public final String getTitle() {
    return this.title;
  }

  public final String getTitle(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String result;
    // The stored title wins whenever it has at least one character; otherwise the localized
    // live_class text is returned.
    if (this.title.length() == 0) {
      result = context.getString(R.string.live_class);
      Intrinsics.checkNotNullExpressionValue(result, "context.getString(com.te…dule.R.string.live_class)");
    } else {
      result = this.title;
    }

    return result;
  }

  public final boolean getShowCTA() {
    return this.showCTA;
  }

  public final void setShowCTA(boolean showCTA) {
    this.showCTA = showCTA;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
