/*
 * Shows the view-more footer of the all-courses list and routes its taps to the courses view
 * model. The nested factory inflates the footer layout and builds the holder. bind picks one of
 * two states from the item, a plain view-more link or a footer with the count of remaining
 * subjects, and sets listeners on both text views, each of which starts a load on the view model.
 */
package app.viewholders;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.courses.allcourses.AllCoursesViewModel;

import app.databinding2.TwoTextFooterBinding;

import com.dornerio.tbapp.models.search.ViewMoreItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
    public final TwoTextFooterBinding binding;

    public static final int $stable = 8;
    public static final ViewMoreViewHolderFactory factory = new ViewMoreViewHolderFactory(null);

    public static final class ViewMoreViewHolderFactory {
        public ViewMoreViewHolderFactory() {}

        public final ViewMoreViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            TwoTextFooterBinding binding = (TwoTextFooterBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.courses_view_more_item, viewGroup, false);
            Object companion = ViewMoreViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ViewMoreViewHolder(binding);
        }

        public ViewMoreViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ViewMoreViewHolder(TwoTextFooterBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final AllCoursesViewModel allCoursesViewModel, final ViewMoreItemViewType viewMoreItemViewType) {
        Intrinsics.checkNotNullParameter(allCoursesViewModel, "allCoursesViewModel");
        Intrinsics.checkNotNullParameter(viewMoreItemViewType, "viewMoreItemViewType");
        // The plain link is used when no tags remain or the list is not an expanded subject list;
        // e.g. 5 remaining tags on an expanded list give the footer text View 5 More Subjects.
        // Visibility 0 is VISIBLE and 8 is GONE, so only one of the two layouts shows.
        if (viewMoreItemViewType.getRemainingTags() == 0 || !viewMoreItemViewType.isForExpandedSubjectLists()) {
            this.binding.rootLayout.setVisibility(0);
            this.binding.footerLayout.setVisibility(8);
            this.binding.primaryText.setText(this.itemView.getContext().getString(R.string.view_more));
            // Unit 2 is scaled pixels, so the link is 14sp and the footer text 12sp.
            this.binding.primaryText.setTextSize(2, 14.0f);
        } else {
            this.binding.rootLayout.setVisibility(8);
            this.binding.footerLayout.setVisibility(0);
            this.binding.secondaryText.setText("View " + viewMoreItemViewType.getRemainingTags() + " More Subjects ");
            this.binding.secondaryText.setTextSize(2, 12.0f);
        }
        // Both listeners are set again on each bind, so a recycled holder acts on the item and
        // view model it was last bound with.
        this.binding.primaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewMoreViewHolder.bind$lambda0(viewMoreItemViewType, allCoursesViewModel, view);
            }
        });
        this.binding.secondaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewMoreViewHolder.bind$lambda1(allCoursesViewModel, ViewMoreViewHolder.this, view);
            }
        });
    }

    /**
     * Dispatches on the item type: completeCourses loads courses, subjectTagsCourses loads
     * filters, and any other type does nothing.
     */
    public static final void bind$lambda0(ViewMoreItemViewType viewMoreItemViewType, AllCoursesViewModel allCoursesViewModel, View view) {
        Intrinsics.checkNotNullParameter(viewMoreItemViewType, "$viewMoreItemViewType");
        Intrinsics.checkNotNullParameter(allCoursesViewModel, "$allCoursesViewModel");
        if (Intrinsics.areEqual(viewMoreItemViewType.getType(), "completeCourses")) {
            allCoursesViewModel.loadCourses();
        } else if (Intrinsics.areEqual(viewMoreItemViewType.getType(), "subjectTagsCourses")) {
            allCoursesViewModel.loadFilters();
        }
    }

    /**
     * Loads subjects, then passes updateCount the holder's adapter position as read at click time,
     * not at bind time.
     */
    public static final void bind$lambda1(AllCoursesViewModel allCoursesViewModel, ViewMoreViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(allCoursesViewModel, "$allCoursesViewModel");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        allCoursesViewModel.loadSubjects();
        allCoursesViewModel.updateCount(this$0.getAdapterPosition());
    }
}
