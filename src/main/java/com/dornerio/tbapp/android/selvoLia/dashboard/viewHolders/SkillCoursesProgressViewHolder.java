/*
 * Fills a progress card binding from one SkillCoursesProgressItem: bind writes the current
 * percentage and the required-threshold sentence into two text views, moves a guideline to the
 * required fraction and sets the progress bar to the current value. The context and binding are
 * fixed at construction and only exposed read-only.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ProgressCardBinding3;

import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SkillCoursesProgressViewHolder extends RecyclerView.ViewHolder {

    public static final int $stable = 8;
    @NotNull
    private final Context context;
    @NotNull
    private final ProgressCardBinding3 binding;

    public SkillCoursesProgressViewHolder(@NotNull Context context, @NotNull ProgressCardBinding3 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(@NotNull SkillCoursesProgressItem skillCoursesProgressItem) {
        Intrinsics.checkNotNullParameter(skillCoursesProgressItem, "skillCoursesProgressItem");

        binding.footerText.setText(skillCoursesProgressItem.getCurrentProgress() + "%");
        binding.titleText.setText("Complete at least " + skillCoursesProgressItem.getProgressRequired() + " % to attempt the certification test");

        // The cast applies to getProgressRequired before the division, so this is float division:
        // a required value of 70 gives 0.7, where integer division would give 0.
        float requiredProgress = (float) skillCoursesProgressItem.getProgressRequired() / 100;

        binding.guideline.setGuidelinePercent(requiredProgress);

        // The bar gets the raw percentage, not the fraction used for the guideline, so a current
        // value of 45 stays 45.
        binding.progressBar.setProgress(skillCoursesProgressItem.getCurrentProgress());
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final ProgressCardBinding3 getBinding() {
        return binding;
    }
}
