/*
 * Shows a single "view all" button row in a RecyclerView. The Factory inflates the layout through
 * data binding. bind attaches a click handler that opens AllSuggestedCoursesActivity with the
 * skill flag it was given, then records a SelectExploreActivityEvent built by
 * buildViewAllAttributes.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectExploreActivityEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectExploreActivityEventAttributes;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.testbookSelect.views.activities.AllSuggestedCoursesActivity;

import app.databinding6.MaterialButtonBinding;

public final class ViewAllSuggestedCoursesViewHolder2 extends RecyclerView.ViewHolder {

    public final MaterialButtonBinding binding;
    /**
     * Creates the viewholder instances when needed
     */
    public static final Factory factory = new Factory();
    public static final int layoutRes = R.layout.item_view_all_suggested_courses;

    /**
     * The listener captures isSkilledCourse, so rebinding a recycled row replaces the handler and
     * its flag.
     */
    public final void bind(final boolean isSkilledCourse) {
        binding.actionButton.setOnClickListener(

                new View.OnClickListener() {
                    public final void onClick(View it) {
                        AllSuggestedCoursesActivity.Companion companion = AllSuggestedCoursesActivity.Companion;
                        Context context = itemView.getContext();
                        companion.start(context, isSkilledCourse);
                        // The button's text is read at click time, so the tracked click text
                        // matches whatever the button shows at that moment.
                        SelectExploreActivityEventAttributes selectExploreEventAttributes = buildViewAllAttributes(binding.actionButton.getText().toString(), "allCoursesClicked");
                        SelectExploreActivityEvent selectExploreActivity = new SelectExploreActivityEvent(selectExploreEventAttributes);
                        Analytics.trackEvent(selectExploreActivity, itemView.getContext());
                    }
                });
    }

    /**
     * The first argument goes to clickText and the second to category. For example, ("View all",
     * "allCoursesClicked") sets clickText "View all".
     */
    public final SelectExploreActivityEventAttributes buildViewAllAttributes(String courseActivityId, String courseActivityName) {
        SelectExploreActivityEventAttributes selectExploreEventAttributes = new SelectExploreActivityEventAttributes();
        selectExploreEventAttributes.setClickText(courseActivityId);
        selectExploreEventAttributes.setCategory(courseActivityName);
        return selectExploreEventAttributes;
    }

    public static final class Factory {

        public Factory() {
            super();
        }

        public final int getLayoutRes() {
            return ViewAllSuggestedCoursesViewHolder2.layoutRes;
        }

        /**
         * attachToParent is false because RecyclerView attaches item views itself.
         */
        public final ViewAllSuggestedCoursesViewHolder2 create(LayoutInflater inflater, ViewGroup viewGroup) {
            MaterialButtonBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new ViewAllSuggestedCoursesViewHolder2(binding);
        }
    }

    public ViewAllSuggestedCoursesViewHolder2(MaterialButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
