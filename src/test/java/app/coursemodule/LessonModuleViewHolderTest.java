/*
 * Checks that LessonModuleViewHolder drops the highlighted background when a holder that showed
 * the current lesson is rebound to a different lesson. One binding is inflated from
 * purchased_course_lessons_item and bound twice: first to a lesson marked as the current entity,
 * then to a plain one. The item layout's background is read after each bind.
 */
package app.coursemodule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.course.binding.ModuleItemBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.course.listener.CourseHomeListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LessonModuleViewHolderTest {

    /**
     * A CourseHomeListener whose callbacks all do nothing; it is passed to both binds.
     */
    private final CourseHomeListener listener = new CourseHomeListener() {
        @Override public void onScheduleCtaClicked() { }
        @Override public void onViewMoreItemViewTypeClicked() { }
        @Override public void onModuleClicked(SelvoLiaModuleBundle moduleBundle) { }
    };

    @Test
    public void aHolderRecycledFromTheCurrentLessonLosesTheHighlight() {
        // The layout is inflated through a ContextThemeWrapper that carries AppTheme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme));
        ModuleItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.purchased_course_lessons_item, null, false);
        LessonModuleViewHolder holder = new LessonModuleViewHolder(binding);
        LessonItemViewType current = new LessonItemViewType();
        current.setTitle("Lesson 1");
        current.setCurrentEntity(true);
        LessonItemViewType next = new LessonItemViewType();
        next.setTitle("Lesson 2");

        // Binding the current lesson sets a background on itemLayout, and that is checked before
        // the rebind.
        holder.bind(listener, current, bundle -> { }, false, false);
        assertNotNull(binding.itemLayout.getBackground());
        // Rebinding the same holder to a lesson never marked current stands in for recycling. Its
        // background has to end up null rather than stay from the first bind.
        holder.bind(listener, next, bundle -> { }, false, false);

        assertNull(binding.itemLayout.getBackground());
    }
}
