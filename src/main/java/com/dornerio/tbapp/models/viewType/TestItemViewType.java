/*
 * Extends ModuleItemViewType with a test title and an attempted flag. The getTitle that takes a
 * Context falls back to the localized R.string.test text when no title is set. The plain getTitle
 * returns the stored value even when it is empty.
 */
package com.dornerio.tbapp.models.viewType;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class TestItemViewType extends ModuleItemViewType {

    private String title = "";
    private boolean isAttempted;

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an empty title triggers the fallback, so a title made of spaces is returned as it
        // is.
        if (title.length() == 0) {
            String string = context.getString(R.string.test);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026rce_module.R.string.test)");
            return string;
        }
        return title;
    }

    public final void setAttempted(boolean isAttempted) {
        this.isAttempted = isAttempted;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isAttempted() {
        return this.isAttempted;
    }
}
