/*
 * Builds a CourseDashboardAdapter inside a real FragmentActivity, attaches it to a RecyclerView
 * and lays the list out by hand so rows are bound without a window. Two completed-lesson rows
 * first show no foreground. After setHighlighted(true) and another layout pass, both rows already
 * on screen carry a foreground drawable.
 */
package app.course.dashboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.basecourse.VideoDownloadViewModel;
import app.lesson.LessonsExploreViewModel;

import com.dornerio.tbapp.models.course.lesson.LessonCompletedItem;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDashboardAdapterTest {

    @Test
    public void highlightingDimsTheRowsAlreadyOnScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseDashboardAdapter adapter = new CourseDashboardAdapter(activity,
                new LessonsExploreViewModel(activity.getResources()), activity.getSupportFragmentManager(),
                new VideoDownloadViewModel(activity.getApplication(), new VideoDownloadRepo()), activity,
                false, true, null, null, null, null, false);
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, com.dornerio.tbapp.R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // submitList hands over two rows; layOut below binds them so getChildAt(0) and
        // getChildAt(1) exist.
        adapter.submitList(Arrays.asList(new LessonCompletedItem("Lesson 1"), new LessonCompletedItem("Lesson 2")));
        layOut(list);
        assertNull(list.getChildAt(0).getForeground());

        adapter.setHighlighted(true);
        // The second layout pass lets the rows pick up the highlight before their foregrounds are
        // read.
        layOut(list);

        assertNotNull(list.getChildAt(0).getForeground());
        assertNotNull(list.getChildAt(1).getForeground());
    }

    /**
     * Measures exactly 1080 by 1920 pixels and lays out at that size, so the RecyclerView creates
     * and binds its visible rows without being attached to a window.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
