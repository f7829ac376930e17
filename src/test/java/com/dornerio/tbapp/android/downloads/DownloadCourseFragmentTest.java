/*
 * Checks DownloadCourseActivity's course list across a detach and attach of its fragment. Before
 * each test one lesson is marked downloaded through VideoDownloadRepo, the screen is set up, and
 * the test waits for the course name to show. find searches the view tree for a shown TextView,
 * click climbs to the nearest ancestor with a listener, and waitFor polls while pumping the main
 * looper so the screen's asynchronous loads can land.
 */
package com.dornerio.tbapp.android.downloads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateViewType;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The downloaded courses screen when its fragment's view is torn down and made again (detach, attach). */
@RunWith(RobolectricTestRunner.class)
public class DownloadCourseFragmentTest {

    private BackendStandIn backend;
    private DownloadCourseActivity screen;
    /**
     * The window's decor view, so find searches the whole screen including the fragment's views.
     */
    private View root;

    @Before
    public void openTheDownloadedCourses() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        VideoDownloadRepo downloads = new VideoDownloadRepo();
        // The download state is set before the activity is built, so the screen's first load can
        // find the completed lesson.
        downloads.setDownloadState(lesson("v-1", "Preamble", "c-polity", "Indian Polity"), DownloadStateViewType.DOWNLOAD_STATE_COMPLETED);
        Application app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(DownloadCourseActivity.class, new Intent(app, DownloadCourseActivity.class)).setup().get();
        root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "Indian Polity"::equals));
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theCoursesShowAgainOnTheRecreatedView() throws Exception {
        recreateView();
        waitFor(() -> find(root, "Indian Polity"::equals));
    }

    @Test
    public void aCourseTappedBeforeIsNotOpenedAgainOnTheRecreatedView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        click(find(root, "Indian Polity"::equals));
        // Robolectric records the course screen's start; getNextStartedActivity also removes it
        // from the queue, so the check below sees only starts made after this one.
        assertNotNull(waitFor(() -> shadowOf(app).getNextStartedActivity()));

        recreateView();
        // Null here means recreating the view started nothing, so the earlier tap was not acted on
        // again by the new view.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void recreateView() {
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment page = fragments.findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl);
        // Detach then attach, each committed at once, destroys the fragment's view and creates a
        // fresh one while the fragment itself stays.
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        // Runs whatever the new view posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static VideoLessonItemViewType lesson(String id, String title, String courseId, String courseName) {
        // The lesson carries the course name shown on screen and a module bundle holding only the
        // course id.
        SelvoLiaModuleBundle course = new SelvoLiaModuleBundle();
        course.setCourseId(courseId);
        VideoLessonItemViewType lesson = new VideoLessonItemViewType();
        lesson.setId(id);
        lesson.setType("Video");
        lesson.setTitle(title);
        lesson.setCourseName(courseName);
        lesson.setSelvoLiaModuleBundle(course);
        return lesson;
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // performClick returns false when no listener ran, so a row that ignores the tap fails
        // here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, Predicate<String> text) {
        // isShown requires the view and all its ancestors to be visible, so hidden copies of the
        // text are not matched.
        if (view instanceof TextView && text.test(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, returning the first match in child order.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        // Up to 500 rounds, each advancing the main looper 20 ms and sleeping 20 ms of real time,
        // about ten seconds before the assert fails.
        for (int i = 0; i < 500 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
