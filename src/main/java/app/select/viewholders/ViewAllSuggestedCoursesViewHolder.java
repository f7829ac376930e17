/*
 * Shows a view-all button that asks a CourseCategoriesContentViewModel to load the full list for a
 * ViewAllSuggestedCourses item. Companion.create inflates the layout and wraps the
 * MaterialButtonBinding. bind installs a debounced click listener on actionButton that captures
 * both the view model and the item, and bind$lambda$0 makes the load call.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coursecategories.viewmodel.CourseCategoriesContentViewModel;
import app.databinding6.MaterialButtonBinding;
import app.ui.dimens.ViewClickUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.models.viewType.ViewAllSuggestedCourses;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAllSuggestedCoursesViewHolder extends RecyclerView.ViewHolder {

    public final MaterialButtonBinding binding;

    public static final Companion Companion = new Companion(null);

    public ViewAllSuggestedCoursesViewHolder(MaterialButtonBinding materialButtonBinding) {
        super(materialButtonBinding.getRoot());
        Intrinsics.checkNotNullParameter(materialButtonBinding, "binding");
        this.binding = materialButtonBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ViewAllSuggestedCoursesViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            // The cast assumes LAYOUT_RES produces a MaterialButtonBinding with an actionButton; a
            // different layout would fail here with a ClassCastException.
            return new ViewAllSuggestedCoursesViewHolder((MaterialButtonBinding) inflate);
        }

        public final int getLayoutId() {
            return ViewAllSuggestedCoursesViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final void bind(CourseCategoriesContentViewModel courseCategoriesContentViewModel, ViewAllSuggestedCourses viewAllSuggestedCourses) {
        Intrinsics.checkNotNullParameter(courseCategoriesContentViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(viewAllSuggestedCourses, "type");
        MaterialButton materialButton = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.viewAllBtn");
        // Each bind sets a new listener, so a recycled button always calls the view model and item
        // from its latest bind. The lambda returns Unit.INSTANCE because the listener takes a
        // function that returns Unit.
        ViewClickUtils.setDebouncedClickListener$default(materialButton, 0L, () -> {
            bind$lambda$0(courseCategoriesContentViewModel, viewAllSuggestedCourses);
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * Runs on each tap that the debounce lets through and passes the item unchanged to
     * loadViewAllData; what gets loaded is decided there.
     */
    private static final Unit bind$lambda$0(CourseCategoriesContentViewModel courseCategoriesContentViewModel, ViewAllSuggestedCourses viewAllSuggestedCourses) {
        courseCategoriesContentViewModel.loadViewAllData(viewAllSuggestedCourses);
        return Unit.INSTANCE;
    }

    /**
     * The same 8-column span as the other holders in this package.
     */
    public static final int SPAN_SIZE = 8;

    /**
     * create inflates this layout through both getLayoutId methods, so changing the id here
     * changes the button row for every caller.
     */
    public static final int LAYOUT_RES = R.layout.item_view_all_suggested_courses;
}
