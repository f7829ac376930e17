/*
 * Shows one analysis-result row in a RecyclerView. The companion's create inflates the item layout
 * through data binding and wraps it in a holder that keeps the parent ViewGroup. bind fills the
 * heading and call-to-action texts from string resources, replacing their placeholders with the
 * name of the student built from app preferences and with the item's tag name. It then wires the
 * CTA layout so that a tap opens DoubtsActivity with an all-doubts bundle and the tapped item.
 */
package com.dornerio.tbapp.doubt.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.doubt.doubt.DoubtsActivity;
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle;
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation;
import com.dornerio.tbapp.ui.R;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

import app.databinding7.AnalysisBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtAnalysisViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion(null);
    /**
     * Set once in the static initializer to the same layout resource that create inflates. Read
     * through getLayoutId or the companion's getLayoutIdValue.
     */
    public static final int layoutId;
    /**
     * The parent passed to create; on click, its context is used to start DoubtsActivity.
     */
    public final ViewGroup viewGroup;
    public final LayoutInflater inflater;
    public final AnalysisBaseBinding binding;
    public final String tag;

    public static final int getLayoutId() {
        return DoubtAnalysisViewHolder.layoutId;
    }


    public DoubtAnalysisViewHolder(final String tag, final AnalysisBaseBinding binding, final LayoutInflater inflater, final ViewGroup viewGroup) {
        super(binding.getRoot());
        this.viewGroup = viewGroup;
        this.inflater = inflater;
        this.binding = binding;
        this.tag = tag;
    }

    public final void bind(final DoubtsOnAnalysisResultInformation item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.bindTitle(item);
        this.bindClickListener(item);
    }

    public final void bindTitle(final DoubtsOnAnalysisResultInformation item) {
        final String analysisDoubtTitle = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.doubts_analysis_name_info);
        Intrinsics.checkNotNullExpressionValue(analysisDoubtTitle, "itemView.context.getStri…oubts_analysis_name_info)");
        final String name = AppPreferences.createStudentFromPrefs().name;
        Intrinsics.checkNotNullExpressionValue(name, "getStudent().name");
        // A case-sensitive literal replace of every occurrence; if the resource has no such
        // placeholder, the text is shown unchanged.
        final String resultTitle = StringsKt.replace(analysisDoubtTitle,"{user_first_name}", name, false);
        this.binding.mainHeading.setText(resultTitle);
        final String s = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.doubts_analysis_cta);
        Intrinsics.checkNotNullExpressionValue(s, "itemView.context.getStri…ring.doubts_analysis_cta)");
        // String.valueOf turns a null tag name into the text "null" instead of throwing.
        final String ctaMessage = StringsKt.replace(s,"{subject_name}", String.valueOf(item.getDoubtTag().getName()) , false);
        this.binding.ctaText.setText(ctaMessage);
    }

    public final void bindClickListener(final DoubtsOnAnalysisResultInformation doubtsOnAnalysisResultInformation) {
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
        // opens the item it was last bound to.
        this.binding.ctaLayout.setOnClickListener(view -> {
            onItemClick(this, doubtsOnAnalysisResultInformation, view);
        });
    }

    /**
     * item is the one captured when the row was bound, not one looked up again at click time.
     */
    public static final void onItemClick(final DoubtAnalysisViewHolder holder, final DoubtsOnAnalysisResultInformation item, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The same bundle is built for every row; between clicks, only the passed item differs.
        final DoubtsBundle doubtsBundle = DoubtsFragment.Companion.allDoubtsBundle("", "global");
        final DoubtsActivity.Companion companion = DoubtsActivity.Companion;
        final Context context = holder.viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
        // Passes the tapped analysis item together with the bundle; the other arguments are fixed
        // for every row.
        companion.start(context, doubtsBundle, item, false, null, false);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Takes a marker argument and delegates to the no-argument constructor; the static
         * companion field is built through it with null.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final DoubtAnalysisViewHolder create(final String tag, final LayoutInflater inflater, final ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so the root's layout params are resolved against it.
            final AnalysisBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_doubts_on_analysis_information_view, viewGroup, false);
            return new DoubtAnalysisViewHolder(tag, binding, inflater, viewGroup);
        }

        public final int getLayoutIdValue() {
            return DoubtAnalysisViewHolder.getLayoutId();
        }
    }


    static {
        layoutId = R.layout.item_doubts_on_analysis_information_view;
    }
}
