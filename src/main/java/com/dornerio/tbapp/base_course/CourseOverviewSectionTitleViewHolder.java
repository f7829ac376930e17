/*
 * A RecyclerView row that shows a section title in the course overview. Companion.create inflates
 * item_course_overview_section_title through data binding. bind wraps the
 * CourseOverviewSectionTitle in a CourseItem and hands it to the binding as its item variable. The
 * layout's binding expressions then draw it from there.
 */
package com.dornerio.tbapp.base_course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.course.overview.CourseOverviewSectionTitle;

import app.course.binding.DataItemBinding;

import app.basecourse.CourseItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CourseOverviewSectionTitleViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    public static final int layoutId = R.layout.item_course_overview_section_title;

    public final DataItemBinding binding;

    public CourseOverviewSectionTitleViewHolder(DataItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(final CourseOverviewSectionTitle courseOverviewSectionTitle) {
        Intrinsics.checkNotNullParameter(courseOverviewSectionTitle, "courseOverviewSectionTitle");
        // A new CourseItem is created on every bind and replaces the previous item variable.
        this.binding.setItem(new CourseItem(courseOverviewSectionTitle));
        // Runs the binding right away rather than on the next frame, so a recycled row never shows
        // the previous title while it is being measured.
        this.binding.executePendingBindings();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CourseOverviewSectionTitleViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row itself.
            DataItemBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CourseOverviewSectionTitleViewHolder(binding);
        }

        /**
         * Delegates to the outer static method so both lookups share the same constant.
         */
        public final int getLayoutId() {
            return CourseOverviewSectionTitleViewHolder.getLayoutId();
        }

    }

    public static final int getLayoutId() {
        return layoutId;
    }
}
