/*
 * Adds a title, a thumbnail string and a download flag to UnpurchasedModuleItemViewType. The two
 * strings start empty and their setters throw on null. The getTitle that takes a Context replaces
 * an empty title with the localized live class text.
 */
package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import android.content.Context;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedLiveClassItemViewType extends UnpurchasedModuleItemViewType {

    private String title = "";

    /**
     * No format check is made on the thumbnail, so any non-null string is stored as given.
     */
    private String thumbnail = "";

    /**
     * Unlike the boxed flag on the doubt class item, this is a primitive boolean that defaults to
     * false, so it is never null.
     */
    private boolean availableForDownload;

    public final boolean getAvailableForDownload() {
        return this.availableForDownload;
    }

    public final void setAvailableForDownload(boolean availableForDownload) {
        this.availableForDownload = availableForDownload;
    }

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (title.length() == 0) {
            String string = context.getString(R.string.live_class);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026dule.R.string.live_class)");
            return string;
        }
        return title;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        Intrinsics.checkNotNullParameter(thumbnail, "<set-?>");
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
