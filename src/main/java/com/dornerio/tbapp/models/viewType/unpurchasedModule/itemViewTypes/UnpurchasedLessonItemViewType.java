/*
 * Adds a title to UnpurchasedModuleItemViewType. The getTitle that takes a Context substitutes the
 * localized video lecture text for an empty title. The getTitle without arguments returns the
 * stored text, which may be empty.
 */
package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedLessonItemViewType extends UnpurchasedModuleItemViewType {

    private String title = "";

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The check looks only at length, so a title made of spaces is shown as given.
        if (title.length() == 0) {
            String string = context.getString(R.string.video_lecture);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026e.R.string.video_lecture)");
            return string;
        }
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
