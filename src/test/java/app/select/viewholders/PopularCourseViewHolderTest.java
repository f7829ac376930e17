/*
 * Binds two courses in turn into one PopularCourseViewHolder, the first with a notes count and the
 * second without. It checks that the price text goes from visible to gone, so a reused card does
 * not keep the earlier count. Courses are parsed from JSON with the app's Gson, so only the fields
 * written in the JSON are set.
 */
package app.select.viewholders;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.coursesCategory.Course;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gson.GsonProvider;

/** A popular-course card reused for a course without notes shows no notes count. */
@RunWith(RobolectricTestRunner.class)
public class PopularCourseViewHolderTest {

    @Test
    public void reusedCardHidesTheEarlierCoursesNotesCount() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        PopularCourseViewHolder card = PopularCourseViewHolder.Companion.create(LayoutInflater.from(activity), list, "SelectCourses");
        list.addView(card.itemView);

        // The counts argument is spliced into the JSON just before classProperties, so it must end
        // with a comma. An empty string leaves notesCount out.
        card.bind(course("c1", "SSC CGL Course", "\"notesCount\":120,"));
        assertEquals(View.VISIBLE, card.binding.priceText.getVisibility());

        card.bind(course("c2", "Banking Course", ""));
        assertEquals(View.GONE, card.binding.priceText.getVisibility());
    }

    private static Course course(String id, String title, String counts) {
        // The JSON is built by concatenation, so the id and title must not contain quotes.
        return GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"" + id + "\",\"titles\":\"" + title + "\"," + counts
                + "\"classProperties\":{\"color\":\"#336699\",\"classType\":{\"startsInDays\":\"\"}},\"classInfo\":{}}", Course.class);
    }
}
