/*
 * A FrameLayout that stands as a placeholder for inline personalization. load tags it with an
 * identifier, registers it with WEPersonalization under that tag and renders any cached property
 * for it. The SyncListener callbacks it then receives are passed on to the listener given to load.
 * Caching comes from the XML attribute shouldCache and is copied onto the property at load time.
 * Callbacks that arrive while listener is null are only logged.
 */
package com.webengage.personalization;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.webengage.sdk.android.Logger;
import com.webengage.personalization.R;

import properties.PropertyRenderer;
import app.analytics.events4.WeProperty;

import kotlin.jvm.internal.Intrinsics;

import sync.callbacks.SyncListener;

import webengage.WebEngageCampaignData;

public final class WEInlineView extends FrameLayout implements SyncListener {
    public boolean shouldCache;
    public SyncListener listener;
    /**
     * The resource entry name of this view's id, or "" when the id has no entry name.
     */
    public String viewId;
    public AttributeSet attributes;

    public final void load(final String identifier, final SyncListener listener) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Logger.d("WebEngage-Inline", "WEInlineView load called for " + identifier);
        this.listener = listener;
        // The tag serves as both the registration key and the cache lookup key; String.valueOf of
        // it is the identifier itself.
        this.setTag(identifier);
        WEPersonalization.Companion.get().registerWEPlaceholderCallback(String.valueOf(this.getTag()),
                this);
        final WeProperty property = PropertyRegistry.INSTANCE.getCachedProperty(String.valueOf(this.getTag()));
        if (property != null) {
            property.setShouldCache(this.shouldCache);
            // The renderer is built from the cached property with true as its second argument; the
            // view keeps no reference to it.
            new PropertyRenderer(property, true);
        } else {
            // Without a cached property, content left under the tag INLINE_PERSONALIZATION_TAG by
            // an earlier load is removed so it is not shown for the new identifier.
            if (this.findViewWithTag("INLINE_PERSONALIZATION_TAG") != null) {
                Logger.d("WebEngage-Inline",
                        "WEInlineView: Inside load no cached property present for " + identifier +
                                " hence removing view INLINE_PERSONALIZATION_TAG");
                this.removeView(this.findViewWithTag("INLINE_PERSONALIZATION_TAG"));
            } else {
                Logger.d("WebEngage-Inline",
                        "WEInlineView: Inside load no cached property present for " + identifier +
                                "  view for tag  not found");
            }

            Logger.d("WebEngage-Inline", "WEInlineView: Inside load no cached property present for " + identifier);
        }

    }

    public void onRecordSaved(final WebEngageCampaignData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.d("WebEngage-Inline", "onRendered " + data.getTargetViewId());
        SyncListener callback = this.listener;
        if (callback != null) {
            callback.onRecordSaved(data);
        }
    }

    public void onRecordFailed(final String campaignId, final String targetViewId,
                               final Exception error) {
        Intrinsics.checkNotNullParameter(targetViewId, "targetViewId");
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.d("WebEngage-Inline", "Exception occurred");
        SyncListener callback = this.listener;
        if (callback != null) {
            callback.onRecordFailed(campaignId, targetViewId, error);
        }

    }

    public void onRecordUpdated(final WebEngageCampaignData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.d("WebEngage-Inline",
                "WEInlineView onDataReceived called for viewId:" + this.viewId + " TAG: " + this.getTag() +
                        " with set Listener is " + this.listener);
        SyncListener callback = this.listener;
        if (callback != null) {
            callback.onRecordUpdated(data);
        }

    }

    public final boolean getShouldCache() {
        return this.shouldCache;
    }

    public final void setShouldCache(final boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public WEInlineView( Context context,  AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so this view can only be built from XML or with an explicit
        // AttributeSet.
        Intrinsics.checkNotNullParameter(attr, "attrs");
        this.viewId = "";
        this.attributes = attr;
        final TypedArray styledAttributes = context.obtainStyledAttributes(attr, R.styleable.WEInlineView);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttr…R.styleable.WEInlineView)");
        this.shouldCache = styledAttributes.getBoolean(R.styleable.WEInlineView_shouldCache, false);
        // The TypedArray is recycled right after its one boolean is read; that boolean is false
        // when the attribute is absent.
        styledAttributes.recycle();
        String entryName = this.viewId;

        try {
            final Resources resources = this.getResources();
            final int id = this.getId();
            // getResourceEntryName throws when the id has no resource, for example on a view
            // without an id, and the catch then keeps the empty name.
            String resourceEntryName = resources.getResourceEntryName(id);
            Intrinsics.checkNotNullExpressionValue(resourceEntryName, "{\n            resources.…ceEntryName(id)\n        }");
            entryName = resourceEntryName;
        } catch (Exception ignored) {
            ;
        }

        this.viewId = entryName;
    }
}
