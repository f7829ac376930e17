/*
 * Fills one assignment row of a course list from an AssignmentModuleViewType. It sets the name, a
 * major or minor label, a status line chosen from completion, deadline flags and marks, a seen
 * tick, and the card styling. Because RecyclerView reuses a row for different items, bind first
 * restores the background and padding captured in the constructor, then applies the styling for
 * the current item. A click on the row sends the item's module bundle to the CourseHomeListener,
 * and nothing is sent when the item has no bundle.
 */
package com.dornerio.tbapp.base_course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType;

import app.course.binding.AssignmentItemBinding;

import ui.course.listener.CourseHomeListener;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppPreferences;

import app.ui.dimens.AppViewUtils;

public final class AssignmentModuleViewHolder extends RecyclerView.ViewHolder {
    public final AssignmentItemBinding binding;
    /**
     * Background and padding of itemLayout as inflated, read in the constructor before any bind
     * changes them. Each bind restores them, so styling applied for an earlier item does not carry
     * over to a recycled row.
     */
    private final Drawable defaultItemBackground;
    private final int[] defaultItemPadding;

    public AssignmentModuleViewHolder(AssignmentItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.defaultItemBackground = binding.itemLayout.getBackground();
        // Kept in left, top, right, bottom order, which is the argument order setPadding expects
        // when restoring them.
        this.defaultItemPadding = new int[]{binding.itemLayout.getPaddingLeft(), binding.itemLayout.getPaddingTop(), binding.itemLayout.getPaddingRight(), binding.itemLayout.getPaddingBottom()};
    }

    public final void bind(final CourseHomeListener clickListener, final AssignmentModuleViewType assignmentModuleViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(assignmentModuleViewType, "assignmentModuleViewType");
        this.binding.nameText.setText(assignmentModuleViewType.getName());
        TextView textView = this.binding.typeText;
        String typeLabel;
        // isMajor is a nullable Boolean compared with true, so null falls through to the minor
        // label. Every flag check below uses the same comparison, which treats null as false.
        if (Intrinsics.areEqual(assignmentModuleViewType.isMajor(), true)) {
            Context context = this.itemView.getContext();
            typeLabel = context.getString(R.string.major_assignment);
        } else {
            Context context = this.itemView.getContext();
            typeLabel = context.getString(R.string.minor_assignment);
        }

        textView.setText(typeLabel);
        String label;
        // For an incomplete assignment the tick is hidden and exactly one of four branches runs,
        // with null counted as false. Not active, no deadline flag and not expired shows the
        // available-from date. Active with neither flag shows the deadline date. A deadline flag
        // without expiry shows the deadline plus an overdue label. Expired shows only the
        // missed-deadline text. For example, active=true, deadline=null and expired=false takes
        // the second branch.
        if (Intrinsics.areEqual(assignmentModuleViewType.getStatus(), "incomplete")) {
            this.binding.seenIcon.setVisibility(View.GONE);
            if (!Intrinsics.areEqual(assignmentModuleViewType.isActive(), true) && !Intrinsics.areEqual(assignmentModuleViewType.getDeadline(), true) && !Intrinsics.areEqual(assignmentModuleViewType.isExpired(), true)) {
                this.binding.secondaryStatusText.setVisibility(View.GONE);
                this.binding.statusText.setVisibility(View.GONE);
                this.binding.deadlineStatusText.setVisibility(View.VISIBLE);
                textView = this.binding.deadlineStatusText;
                StringBuilder builder = new StringBuilder();
                Context context = this.itemView.getContext();
                label = context.getString(R.string.available_from);
                builder = builder.append(label).append(' ');
                SelvoLiaModuleBundle bundle = assignmentModuleViewType.getSelvoLiaModuleBundle();
                // StringBuilder.append of a null String writes the text null, so an item without a
                // bundle shows the label followed by null.
                String date = null;
                if (bundle != null) {
                    date = bundle.getDate();
                }

                textView.setText(builder.append(date).toString());
            } else if (Intrinsics.areEqual(assignmentModuleViewType.isActive(), true) && !Intrinsics.areEqual(assignmentModuleViewType.getDeadline(), true) && !Intrinsics.areEqual(assignmentModuleViewType.isExpired(), true)) {
                this.binding.secondaryStatusText.setVisibility(View.GONE);
                this.binding.statusText.setVisibility(View.GONE);
                this.binding.deadlineStatusText.setVisibility(View.VISIBLE);
                textView = this.binding.deadlineStatusText;
                StringBuilder builder = new StringBuilder();
                Context context = this.itemView.getContext();
                label = context.getString(R.string.deadline);
                builder = builder.append(label).append(' ');
                SelvoLiaModuleBundle bundle = assignmentModuleViewType.getSelvoLiaModuleBundle();
                String deadlineDate = null;
                if (bundle != null) {
                    deadlineDate = bundle.getDeadLineDate();
                }

                textView.setText(builder.append(deadlineDate).toString());
            } else if (Intrinsics.areEqual(assignmentModuleViewType.getDeadline(), true) && !Intrinsics.areEqual(assignmentModuleViewType.isExpired(), true)) {
                this.binding.secondaryStatusText.setVisibility(View.VISIBLE);
                this.binding.statusText.setVisibility(View.GONE);
                this.binding.deadlineStatusText.setVisibility(View.VISIBLE);
                textView = this.binding.deadlineStatusText;
                StringBuilder builder = new StringBuilder();
                Context context = this.itemView.getContext();
                label = context.getString(R.string.deadline);
                builder = builder.append(label).append(' ');
                SelvoLiaModuleBundle bundle = assignmentModuleViewType.getSelvoLiaModuleBundle();
                String deadlineDate = null;
                if (bundle != null) {
                    deadlineDate = bundle.getDeadLineDate();
                }

                textView.setText(builder.append(deadlineDate).toString());
                // The overdue label gets a fixed color, unlike the marks text below, whose color
                // depends on the theme setting.
                this.binding.secondaryStatusText.setTextColor(Color.parseColor("#F04354"));
                TextView secondaryView = this.binding.secondaryStatusText;
                Context overdueContext = this.itemView.getContext();
                label = overdueContext.getString(R.string.overdue);
                secondaryView.setText(label);
            } else if (Intrinsics.areEqual(assignmentModuleViewType.isExpired(), true)) {
                this.binding.secondaryStatusText.setVisibility(View.GONE);
                this.binding.statusText.setVisibility(View.VISIBLE);
                this.binding.deadlineStatusText.setVisibility(View.GONE);
                this.binding.statusText.setTextColor(Color.parseColor("#F04354"));
                textView = this.binding.statusText;
                Context context = this.itemView.getContext();
                label = context.getString(R.string.deadline_missed);
                textView.setText(label);
            }
        } else {
            // For any other status, present marks take priority over the submission state.
            // Otherwise complete plus onTime shows the submitted text, and late shows the late
            // text whatever the status is. If none of these matches, the three status views keep
            // the visibility and text they already had.
            if (assignmentModuleViewType.getMarks() != null) {
                this.binding.deadlineStatusText.setVisibility(View.GONE);
                this.binding.statusText.setVisibility(View.VISIBLE);
                this.binding.secondaryStatusText.setVisibility(View.GONE);
                // A getTheme() value of 0 selects one text color, and any other value selects the
                // second.
                if (AppPreferences.getTheme() == 0) {
                    this.binding.statusText.setTextColor(Color.parseColor("#5B5F69"));
                } else {
                    this.binding.statusText.setTextColor(Color.parseColor("#C6CCDA"));
                }

                TextView marksView = this.binding.statusText;
                label = this.itemView.getContext().getString(R.string.marks);
                Float marks = assignmentModuleViewType.getMarks();
                Intrinsics.checkNotNull(marks);
                // The int cast truncates the mark, so 7.8 with a total of 10 renders as the label,
                // then " : 7/10". getMarks is read again here, and checkNotNull throws if it now
                // returns null.
                marksView.setText(label + " : " + (int) marks.floatValue() + "/" + assignmentModuleViewType.getTotalMarks());
            } else if (Intrinsics.areEqual(assignmentModuleViewType.getStatus(), "complete") && Intrinsics.areEqual(assignmentModuleViewType.getAssignmentStatus(), "onTime")) {
                this.binding.deadlineStatusText.setVisibility(View.GONE);
                this.binding.statusText.setVisibility(View.VISIBLE);
                this.binding.secondaryStatusText.setVisibility(View.GONE);
                this.binding.statusText.setTextColor(Color.parseColor("#12B870"));
                this.binding.statusText.setText(this.itemView.getContext().getString(R.string.submitted_text));
            } else if (Intrinsics.areEqual(assignmentModuleViewType.getAssignmentStatus(), "late")) {
                this.binding.deadlineStatusText.setVisibility(View.GONE);
                this.binding.statusText.setVisibility(View.VISIBLE);
                this.binding.secondaryStatusText.setVisibility(View.GONE);
                this.binding.statusText.setTextColor(Color.parseColor("#FABE41"));
                this.binding.statusText.setText(this.itemView.getContext().getString(R.string.late_submitted));
            }

            // The tick shows for complete-and-late, for any onTime item, or when marks are not
            // exactly 0. A null mark compares unequal to 0.0F, so an item without marks also shows
            // the tick.
            if ((Intrinsics.areEqual(assignmentModuleViewType.getStatus(), "complete") && Intrinsics.areEqual(assignmentModuleViewType.getAssignmentStatus(), "late")) || Intrinsics.areEqual(assignmentModuleViewType.getAssignmentStatus(), "onTime") || !Intrinsics.areEqual(assignmentModuleViewType.getMarks(), 0.0F)) {
                this.binding.seenIcon.setVisibility(View.VISIBLE);
                this.binding.seenIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.green_tick);
            } else {
                this.binding.seenIcon.setVisibility(View.GONE);
            }
        }

        // Daily-plan rows get the card background and new full-width, wrap-content layout params
        // on the root with zero-dp margins.
        if (Intrinsics.areEqual(assignmentModuleViewType.isOnDailyPlanPage(), true)) {
            this.binding.getRoot().setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_module_card);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            AppViewUtils viewUtils = AppViewUtils.INSTANCE;
            params.setMargins(viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0));
            this.binding.getRoot().setLayoutParams((ViewGroup.LayoutParams) params);
        }

        // Restores the defaults before the two special cases, so a recycled row loses an earlier
        // item's grey background or changed padding. setPadding takes pixels, so the 16 below
        // means 16 px, not dp.
        this.binding.itemLayout.setBackground(this.defaultItemBackground);
        this.binding.itemLayout.setPadding(this.defaultItemPadding[0], this.defaultItemPadding[1], this.defaultItemPadding[2], this.defaultItemPadding[3]);
        if (Intrinsics.areEqual(assignmentModuleViewType.isCurrentEntity(), true)) {
            this.binding.itemLayout.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_user_background_grey);
        } else if (Intrinsics.areEqual(assignmentModuleViewType.isOnNextActivityPage(), true)) {
            this.binding.itemLayout.setPadding(0, 16, 0, 16);
        }

        // The lambda captures this call's item and listener, so each bind replaces the click
        // target left on a recycled row.
        this.binding.rootLayout.setOnClickListener((view) -> {
            onAssignmentClicked(assignmentModuleViewType, clickListener, view);
        });
    }

    /**
     * Sends the item's bundle to onModuleClicked, and does nothing when the item has no bundle.
     */
    public static final void onAssignmentClicked(AssignmentModuleViewType assignmentModuleViewType, CourseHomeListener clickListener, View view) {
        Intrinsics.checkNotNullParameter(assignmentModuleViewType, "$assignmentModuleViewType");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        SelvoLiaModuleBundle bundle = assignmentModuleViewType.getSelvoLiaModuleBundle();
        if (bundle != null) {
            clickListener.onModuleClicked(bundle);
        }

    }
}
