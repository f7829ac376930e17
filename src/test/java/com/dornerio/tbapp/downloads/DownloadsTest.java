/*
 * Seeds the student's library counts on BackendStandIn and writes three completed downloads
 * through VideoDownloadRepo: two lessons in one course and one in another. It then opens
 * VaultActivity and walks to the downloaded courses. Each screen change is followed by catching
 * the next intent the app started and building that activity with Robolectric. The class has its
 * own helpers: click climbs to a view with a click listener and idles the looper, find searches
 * depth first for a shown TextView, and waitFor polls until a value is non-null.
 */
package com.dornerio.tbapp.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerio.tbapp.android.downloads.DownloadCourseActivity;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.selvoLia.download.tab.SelvoLiaDownloadActivity;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateViewType;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.SavedTestsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Lessons downloaded on the device show in the drawer's library: its Downloads tile opens the
 * downloaded courses, each with its count of videos, and a course's row opens its downloaded
 * lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        SavedTestsEndpoints.of(backend).putStudent("5f1a"); // the library's counts
        VideoDownloadRepo downloads = new VideoDownloadRepo(); // what a finished download writes
        // Two lessons share course c-polity and one is in c-history, so the course list should
        // read "2 Videos" and "1 Video", and the library tile 3, their sum.
        downloads.setDownloadState(lesson("v-1", "Preamble", "c-polity", "Indian Polity"), DownloadStateViewType.DOWNLOAD_STATE_COMPLETED);
        downloads.setDownloadState(lesson("v-2", "Fundamental Rights", "c-polity", "Indian Polity"), DownloadStateViewType.DOWNLOAD_STATE_COMPLETED);
        downloads.setDownloadState(lesson("v-3", "Revolt of 1857", "c-history", "Modern History"), DownloadStateViewType.DOWNLOAD_STATE_COMPLETED);
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theLibrarysDownloadsTileListsTheDownloadedCourses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent library = new Intent(app, VaultActivity.class).putExtra("dashboard_navigation", true);
        View page = Robolectric.buildActivity(VaultActivity.class, library).setup().get().getWindow().getDecorView();
        waitFor(() -> find(page, "3 Videos"::equals)); // the Downloads tile's count, once the library's counts answer
        click(find(page, "Downloads"::equals));

        // This class's own open, which asserts that the tile started DownloadCourseActivity before
        // building it.
        Activity downloads = open(app, DownloadCourseActivity.class);
        View root = downloads.getWindow().getDecorView();
        waitFor(() -> find(root, "Indian Polity"::equals));
        assertNotNull(find(root, "Downloaded Videos"::equals));
        assertNotNull(find(root, "2 Videos"::equals));
        assertNotNull(find(root, "Modern History"::equals));
        assertNotNull(find(root, "1 Video"::equals));

        click(find(root, "Indian Polity"::equals));
        // The lessons screen is not built; the test checks only the started intent's target class
        // and its course_id extra.
        Intent lessons = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SelvoLiaDownloadActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("c-polity", lessons.getStringExtra("course_id"));
    }

    /**
     * Sets the lesson's id, type, title and course name, and wraps the course id in a
     * SelvoLiaModuleBundle; that id is what the course row's intent is expected to carry as
     * course_id.
     */
    private static VideoLessonItemViewType lesson(String id, String title, String courseId, String courseName) {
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

    /**
     * Waits for the next started intent, asserts that it targets the expected class, then creates,
     * starts and resumes that activity through setup().
     */
    private static Activity open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // performClick returns true only when a listener handled the tap, so the assert fails if
        // the climb reached the top without finding one; idling then runs what the click posted.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text passes the
     * predicate and that is shown; a hidden match is skipped and its siblings are still searched.
     */
    private static View find(View view, Predicate<String> text) {
        if (view instanceof TextView && text.test(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * An already present value returns at once; otherwise up to 1500 rounds, each advancing the
     * main looper 20 ms and sleeping 20 ms, about 30 seconds, before the assert fails.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 1500 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
