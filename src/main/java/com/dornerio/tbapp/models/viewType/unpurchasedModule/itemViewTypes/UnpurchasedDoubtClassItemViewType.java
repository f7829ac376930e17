/*
 * Adds a title and a download flag to UnpurchasedModuleItemViewType. The getTitle that takes a
 * Context returns the localized doubt class text when the stored title is empty, and the stored
 * title otherwise.
 */
package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedDoubtClassItemViewType extends UnpurchasedModuleItemViewType {

    private String title = "";

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (title.length() == 0) {
            String string = context.getString(R.string.doubt_class);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026ule.R.string.doubt_class)");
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

    /**
     * A boxed Boolean that starts null, so it has three states. Unboxing it straight to boolean
     * throws when it has not been set.
     */
    private Boolean availableForDownload;

    public final Boolean getAvailableForDownload() {
        return this.availableForDownload;
    }

    public final void setAvailableForDownload(Boolean availableForDownload) {
        this.availableForDownload = availableForDownload;
    }
}
