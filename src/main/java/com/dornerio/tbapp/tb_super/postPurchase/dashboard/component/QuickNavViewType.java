/*
 * Holds the quick-nav layout resource id and a default spacing of 8 as static constants, reachable
 * through a static getter and through the shared companion instance, which QuickNavItemDecorator
 * uses to recognise quick-nav rows by view type.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component;

import composeui.LayoutValues;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickNavViewType extends RecyclerView.ViewHolder {
    public static final QuickNavViewType.Companion companion = new QuickNavViewType.Companion(null);
    public static final int defaultSpacing;
    public static final int layoutResId;

    public static final int getLayoutResId() {
        return layoutResId;
    }

    static {
        defaultSpacing = 8;
        layoutResId = R.layout.item_quick_nav_component;
    }

    protected QuickNavViewType() {
        super(null);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The marker constructor only delegates to the no-argument one; the single companion
         * instance lets callers write QuickNavViewType.companion.getLayoutResId().
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutResId() {
            return QuickNavViewType.getLayoutResId();
        }
    }
}
