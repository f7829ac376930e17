/*
 * Checks that tapping the reminder area of a SuperAllCoursesViewHolder bound to a course with no
 * enroll flags reports that course once through the listener's onCourseClick. Preferences, the
 * analytics dispatcher and the analytics instance are set up before the holder is created through
 * its Factory under AppTheme. The holder is then bound with a goal id and a goal name.
 */
package app.daltevia.purchased;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperAllCoursesViewHolderTest {

    @Test
    public void addingACourseWithoutEnrollFlagsAsksToEnrollIt() {
        // The AppPreferences instance is created for its constructor's effect and is not kept.
        new AppPreferences(RuntimeEnvironment.getApplication());
        // The dispatcher has an empty body, so any analytics event raised during the click goes
        // nowhere.
        Analytics.dispatcher = (event, provider) -> { };
        FirebaseAnalyticsManager.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        SuperAllCoursesViewHolder holder = SuperAllCoursesViewHolder.Factory.create(LayoutInflater.from(context), new FrameLayout(context));
        PerticularSuperCoursesDetails course = new PerticularSuperCoursesDetails();
        course.setId("c1");
        course.setTitles("Polity");
        // Only the id, title and badge are set, so the course's enroll flags stay unset.
        course.setCourseBadge("none");
        final List<String> added = new ArrayList<>();
        // The listener records the id of each course passed to onCourseClick. getScreenName
        // returns a fixed name and onCourseSelected does nothing.
        holder.bind(course, new DalteViaListener() {
            @Override public void onCourseClick(PerticularSuperCoursesDetails c, int layoutType) { added.add(c.getId()); }
            @Override public String getScreenName() { return "ZalteTia All Courses"; }
            @Override public void onCourseSelected(PerticularSuperCoursesDetails c, int position) { }
        }, "g1", "Goal");

        // The click goes to linear_reminder inside the bound item view.
        holder.itemView.findViewById(com.dornerio.tbapp.tb_super.R.id.linear_reminder).performClick();

        // Exactly one click reaches onCourseClick.
        assertEquals(1, added.size());
    }
}
