/*
 * Fills one active schedule section row from a SelvoLiaScheduleItem. bind writes the given
 * position string, the title and an "attempted/total" count into three text views and sets the
 * progress bar. It then hands the click listener and the item's section bundle, with its name set
 * from the title, to the binding as variables.
 */
package com.dornerio.tbapp.android.selvoLia.schedule.viewholders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CourseSectionBinding;

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;
import com.dornerio.tbapp.resource_module.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import courses.CourseItem;

public final class SelvoLiaScheduleActiveViewHolder extends RecyclerView.ViewHolder {
    private final CourseSectionBinding binding;
    private final CourseItem clickListener;
    public static final int $stable = 8;

    public SelvoLiaScheduleActiveViewHolder(CourseSectionBinding binding, CourseItem clickListener) {
        // super runs before the null checks, so a null binding fails at getRoot() rather than in
        // checkNotNullParameter.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public final void bind(SelvoLiaScheduleItem selvoLiaScheduleItem, String position) {
        Intrinsics.checkNotNullParameter(selvoLiaScheduleItem, "selvoLiaScheduleItem");
        Intrinsics.checkNotNullParameter(position, "position");
        this.binding.subtitleText.setText(position);
        this.binding.countText.setText(selvoLiaScheduleItem.getTitle());
        // For 3 attempted of 10 total this gives "3/10".
        String percentageText = selvoLiaScheduleItem.getAttemptedItems() + "/" + selvoLiaScheduleItem.getTotalItems();
        TextView textView = this.binding.titleText;
        String string = this.binding.getRoot().getContext().getString(R.string.modules_count);
        Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…g.modules_count\n        )");
        // Every "{count}" in the modules_count template is replaced, case-sensitively; a template
        // with no placeholder shows unchanged.
        String modulesCountText = StringsKt.replace(string, "{count}", percentageText, false);
        textView.setText(modulesCountText);

        // The percentage goes straight to the bar, which clamps values outside 0 to its max.
        this.binding.progressBar.setProgress(selvoLiaScheduleItem.getPercentage());
        this.binding.setCourse(this.clickListener);
        SelvoLiaSectionBundle bundle = selvoLiaScheduleItem.getSelvoLiaSectionBundle();
        // The section name is set on the bundle before it reaches the binding, so bindings that
        // read it see the current title.
        bundle.setSectionName(selvoLiaScheduleItem.getTitle());

        this.binding.setSectionBundle(bundle);
    }
}
