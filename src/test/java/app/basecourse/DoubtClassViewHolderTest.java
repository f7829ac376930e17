/*
 * Inflates the inactive doubt-class row through data binding, binds a DoubtClassItemViewType with
 * a listener that does nothing, and reads the date text view back. The item carries both a display
 * date and an ISO start time. The assertion expects the display date string to be shown exactly as
 * given.
 */
package app.basecourse;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.course.binding.DoubtClassModuleBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.course.listener.CourseHomeListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubtClassViewHolderTest {

    /**
     * The listener only satisfies bind's signature; none of its callbacks is checked.
     */
    private final CourseHomeListener listener = new CourseHomeListener() {
        @Override public void onScheduleCtaClicked() { }
        @Override public void onViewMoreItemViewTypeClicked() { }
        @Override public void onModuleClicked(SelvoLiaModuleBundle moduleBundle) { }
    };

    @Test
    public void aClassWithAStartTimeButNoCurrentTimeShowsItsDate() {
        // The app theme is wrapped around the application context so theme attributes referenced
        // by the layout resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme));
        DoubtClassModuleBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.purchased_course_item_doubt_class_inactive, null, false);
        DoubtClassItemViewType item = new DoubtClassItemViewType();
        item.setTitle("Doubt class");
        item.setDate("12 Jun, 10:00 AM");
        // A start time is set but nothing supplies a current time, which is the case this test
        // covers.
        item.setStartTime("2024-06-12T10:00:00Z");
        item.setSelvoLiaModuleBundle(new SelvoLiaModuleBundle());

        new DoubtClassViewHolder(binding).bind(listener, item, false);

        assertEquals("12 Jun, 10:00 AM", binding.doubtClassDateTv.getText().toString());
    }
}
