package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Assignment item whose title falls back to a localized default when empty.
 */
public final class UnpurchasedAssignmentModuleItemViewType extends UnpurchasedModuleItemViewType {

    private String title = "";

    private String name = "";

    private boolean major;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final boolean isMajor() {
        return this.major;
    }

    public final void setMajor(boolean major) {
        this.major = major;
    }

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty title, including the initial value, gets the localized "assignment" string
        // instead.
        if (title.length() == 0) {
            String string = context.getString(R.string.assignment);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026dule.R.string.assignment)");
            return string;
        }
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Returns the raw title, possibly empty.
     */
    public final String getTitle() {
        return this.title;
    }
}
