/*
 * Exposes a title TextView and a MaterialButton as final fields. A subclass supplies them through
 * the constructor, after the ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout/item_select_dashboard_course_not_started (the select dashboard's card shown
 * before the course starts, bound by app.dashboard.CourseNotStartedViewHolder).
 */
public abstract class SelectDashboardCourseNotStartedBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Typed as MaterialButton, so callers can use its own methods without casting.
     */
    public final MaterialButton exploreYourStudyPlanMb;

    public SelectDashboardCourseNotStartedBinding(Object component, View view, int count, TextView titleText,
            MaterialButton exploreYourStudyPlanMb) {
        super(component, view, count);
        this.titleText = titleText;
        this.exploreYourStudyPlanMb = exploreYourStudyPlanMb;
    }
}
