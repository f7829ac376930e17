/*
 * Shows one course category as a list row: a logo, a title heading, and a count line worded as
 * programs or courses. A Factory inflates the row's data-bound layout and wraps it in a holder,
 * and the adapter then calls bind for each item it displays. bind also sets a click listener. When
 * the item has both an id and a title, the listener opens that category's content screen. On every
 * tap it sends two analytics events, built by the two attribute helpers at the end of the class.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectExploreActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoryData;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.testbookSelect.views.activities.CourseCategoriesContentActivity;

import app.databinding6.CourseCategoryBinding;

import app.analytics.events.SelectExploreActivityEvent;
import app.analytics.events.SelectScreenClickEvent;

import app.fragment.util.ImageLoader;

public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * One shared factory is kept because it holds no state, so every caller inflates the row the
     * same way.
     */
    public static final Factory Factory = new Factory();

    public static final int layoutRes = R.layout.item_select_course_categories;

    /**
     * The generated binding for the row. bind writes its views, and the click listener later reads
     * the heading text back from it.
     */
    public final CourseCategoryBinding binding;

    public CourseCategoryViewHolder(@NonNull CourseCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @LayoutRes
    public static int getLayoutRes() {
        return layoutRes;
    }

    /**
     * will bind data with xml view
     */
    public void bind(CourseCategoryData courseCategoryData, boolean isProgramExpDetail) {

        // A null logo skips the load, so the image view keeps whatever it already shows.
        String logo = courseCategoryData.getLogo();
        if (logo != null)
            ImageLoader.load(
                    binding.courseLogoIv,
                    logo
            );

        // setOnClickListener replaces any listener from an earlier bind, so a recycled row acts on
        // the item it currently shows.
        binding.container.setOnClickListener(view -> {
            String tsgId = courseCategoryData.getTsgId();
            // The content screen opens only when both the id and the title are non-null, but the
            // two analytics calls below run in every case.
            if (tsgId != null) {
                String tsgTitle = courseCategoryData.getTsgTitle();
                if (tsgTitle != null) {
                    CourseCategoriesContentActivity.Companion.start(
                            itemView.getContext(),
                            tsgId,
                            tsgTitle,
                            isProgramExpDetail
                    );
                }
            }
            // String.valueOf turns a null id or title into the text "null" instead of failing, so
            // the click event is still sent for items with missing data.
            Analytics.trackEvent(
                    new SelectScreenClickEvent(
                            createSelectScreenAttributes(
                                    String.valueOf(courseCategoryData.getTsgId()),
                                    String.valueOf(courseCategoryData.getTsgTitle()),
                                    "SelectCourseGlobal",
                                    String.valueOf(courseCategoryData.getTsgTitle())
                            )
                    )
                    , itemView.getContext()
            );
            // The activity id is the heading's text as it stands at click time, which is the value
            // that bind writes into the heading from the title.
            Analytics.trackEvent(
                    new SelectExploreActivityEvent(
                            createExploreAttributes(binding.heading.getText().toString(),
                                    "CategoryClicked"
                            )
                    )
                    , itemView.getContext()
            );
        });

        // With a null title the heading is cleared, so a recycled row shows no old title.
        String subTitle = courseCategoryData.getTsgTitle();
        binding.heading.setText(subTitle != null ? subTitle : "");

        // When count is null the sub-heading is not written, so it keeps whatever text the view
        // already holds.
        Number count = courseCategoryData.getCount();
        if (count != null) {
            // intValue drops any fraction, so for example 2.7 becomes 2.
            int courseCnt = count.intValue();
            final String courseTitle;
            // Skill courses use the program strings and other courses use the course strings. The
            // plural form is used only above one, so a count of 0 or 1 takes the singular. For
            // example, a count of 3 on a skill course gives "3 " followed by the programs_title
            // string.
            if (courseCategoryData.isSkillCourse()) {
                courseTitle = (courseCnt > 1) ?
                        itemView.getContext().getString(R.string.programs_title) :
                        itemView.getContext().getString(R.string.program_title);
            } else {
                courseTitle = (courseCnt > 1) ?
                        itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.courses) :
                        itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.course);
            }
            binding.subHeading.setText(courseCnt + " " + courseTitle);
        }
    }

    public static class Factory {
        public Factory() {
        }

        public final CourseCategoryViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToParent is false because RecyclerView adds the holder's view to the list
            // itself, and a view that is already attached cannot be handed over as a new holder.
            CourseCategoryBinding binding = DataBindingUtil.inflate(
                    inflater,
                    getLayoutRes(),
                    viewGroup,
                    false
            );
            return new CourseCategoryViewHolder(binding);
        }

        public final int getLayoutRes() {
            return CourseCategoryViewHolder.getLayoutRes();
        }
    }

    /**
     * Builds the explore-event payload from an id and a name. The click listener calls it with the
     * heading text and "CategoryClicked".
     */
    public SelectExploreActivityEventAttributes createExploreAttributes(String activityId,
                                                                        String activityName) {
        SelectExploreActivityEventAttributes selectExploreActivityEventAttributes = new SelectExploreActivityEventAttributes();
        selectExploreActivityEventAttributes.setActivityId(activityId);
        selectExploreActivityEventAttributes.setActivityName(activityName);
        return selectExploreActivityEventAttributes;
    }

    /**
     * The screen name is fixed. The element id joins "SelectCourseGlobal~" and the id, and the
     * section element id joins the section, a tilde and the id. For example, id 42 with section
     * "SelectCourseGlobal", as the click listener passes it, gives "SelectCourseGlobal~42" for
     * both fields.
     */
    public SelectScreenClickEventAttributes createSelectScreenAttributes(String id,
                                                                         String value,
                                                                         String section,
                                                                         String elementTitle) {
        SelectScreenClickEventAttributes selectScreenHomeEventAttributes = new SelectScreenClickEventAttributes();
        selectScreenHomeEventAttributes.setScreenName("SelectCourseGlobal");
        selectScreenHomeEventAttributes.setElementId("SelectCourseGlobal~" + id);
        selectScreenHomeEventAttributes.setElementTitle(elementTitle);
        selectScreenHomeEventAttributes.setSection(section);
        selectScreenHomeEventAttributes.setSectionElementId(section + "~" + id);
        return selectScreenHomeEventAttributes;
    }

}
