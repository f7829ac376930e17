/*
 * Binds a practice title row in a RecyclerView, filling a data-binding layout's title and subtitle
 * from a PracticeTitleDashboard. Tapping the subtitle starts GalveVanActivity. The nested Factory
 * inflates item_practice_title through DataBindingUtil and wraps the binding in a new holder. bind
 * must run on every reuse so that both texts and the click listener are set again.
 */
package com.dornerio.tbapp.android.home.dashboard.viewholders;

import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextDividerBinding;

import com.dornerio.study_module.ui.landingScreen.GalveVanActivity;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.practice.PracticeTitleDashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class PracticeTitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory instance; the null argument only selects the marker constructor, which
     * delegates to the no-argument one.
     */
    public static final Factory Companion = new Factory(null);

    public final TextDividerBinding binding;

    public static final int SPACING = 8;
    /**
     * Assigned once in the static initializer to the item_practice_title layout id, and returned
     * by both the Factory and the static getter.
     */
    public static final int layoutRes;

    public PracticeTitleViewHolder(TextDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(PracticeTitleDashboard item) {
        Intrinsics.checkNotNullParameter(item, "item");
        binding.titleText.setText(resolveText(item.getTitle()));
        binding.subtitleText.setText(resolveText(item.getCtaText()));
        binding.subtitleText.setOnClickListener(v -> openGalveVan(this, v));
    }

    /**
     * An Integer is looked up as a string resource through the item view's context and a String
     * passes through unchanged. Anything else, null included, yields an empty string.
     */
    public final String resolveText(Object stringRes) {
        String text = "";
        if (stringRes instanceof Integer) {
            text = this.itemView.getContext().getString(((Number) stringRes).intValue());
        } else if (stringRes instanceof String) {
            text = (String) stringRes;
        }
        Intrinsics.checkNotNullExpressionValue(text, "when (stringRes) {\n     \u2026\n        else -> \"\"\n    }");
        return text;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return PracticeTitleViewHolder.layoutRes;
        }

        public final PracticeTitleViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextDividerBinding binding = (TextDividerBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new PracticeTitleViewHolder(binding);
        }
    }

    static {
        layoutRes = R.layout.item_practice_title;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Static target of the subtitle click lambda; it starts the activity from the binding root's
     * context.
     */
    public static final void openGalveVan(PracticeTitleViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        GalveVanActivity.Companion launcher = GalveVanActivity.Companion;
        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        launcher.start(context);
    }

}
