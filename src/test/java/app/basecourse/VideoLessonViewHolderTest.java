/*
 * Inflates the currently active video lesson row through data binding, binds a
 * VideoLessonItemViewType with a listener that does nothing, and checks the date text view. The
 * item has a date and the date-visible flag but no start time. The assertion expects the date
 * string to appear unchanged.
 */
package app.basecourse;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.course.binding.AbstractVideoClassItemBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.course.listener.CourseHomeListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLessonViewHolderTest {

    /**
     * The callbacks are empty because only the text set during bind is checked.
     */
    private final CourseHomeListener listener = new CourseHomeListener() {
        @Override public void onScheduleCtaClicked() { }
        @Override public void onViewMoreItemViewTypeClicked() { }
        @Override public void onModuleClicked(SelvoLiaModuleBundle moduleBundle) { }
    };

    @Test
    public void aLessonWithoutAStartTimeShowsItsDate() {
        // The app theme is wrapped around the application context so the layout's theme attributes
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme));
        AbstractVideoClassItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.purchased_course_item_video_lesson_currently_active, null, false);
        VideoLessonItemViewType item = new VideoLessonItemViewType();
        item.setTitle("Lesson 1");
        item.setDate("12 Jun");
        item.setDateVisible(true);
        item.setSelvoLiaModuleBundle(new SelvoLiaModuleBundle());

        // The third argument is null; bind still completes and fills the date view.
        new VideoLessonViewHolder(binding).bind(listener, item, null);

        assertEquals("12 Jun", binding.videoClassDateTv.getText().toString());
    }
}
