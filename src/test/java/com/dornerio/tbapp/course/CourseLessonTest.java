package com.dornerio.tbapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.modulelist.ModuleListActivity;
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.moduleList.ModuleListBundle;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.CourseEndpoints;
import backend.VideoEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules a course's lessons rest on (the path from the start to a lesson and its video is
 * CourseFromHomeTest's, which also checks the progress sent): unpaid, a module not on demo stays locked, in a section's module list (opened as the curriculum opens it,
 * the module-list event on the legacy channel) and in the lesson screen: its row opens the course's purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLessonTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        CourseEndpoints courses = CourseEndpoints.of(backend);
        courses.putSection("polity", "sec-basics", "Basics");
        courses.putModule("polity", "sec-basics", "vid-preamble", "Video", "Preamble explained", true);
        courses.putModule("polity", "sec-basics", "les-rights", "Lesson", "Fundamental rights", true);
        courses.putLessonModule("polity", "les-rights", "vid-article-14", "Video", "Article 14 explained");
        courses.putLessonModule("polity", "les-rights", "notes-article-19", "Notes", "Article 19 notes");
        courses.putLessonModule("polity", "les-rights", "quiz-rights", "Quiz", "Rights quiz");
        VideoEndpoints.of(backend).putVideo("polity", "vid-article-14", "Article 14 explained", wav(), "audio/wav", 1);
    }

    /**
     * One second of silence, 8 kHz mu-law WAV (8 KB). Robolectric has no decoder for it, so the
     * player times it on the clock the test idles, as it would a video whose frames aren't shown.
     */
    public static byte[] wav() {
        return wav(1);
    }

    /** The same, that many seconds long. */
    static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 7).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0xFF);
        return b.array();
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    /** Unpaid: the curriculum's row of a module not on demo shows no demo tag, and a tap opens the course's purchase, not the module. */
    @Test
    public void aLockedModuleOpensThePurchaseInsteadOfTheModule() throws Exception {
        CourseEndpoints.of(backend).putProduct("polity", "Polity Foundation", 499, 999);
        CourseEndpoints.of(backend).putModule("polity", "sec-basics", "vid-dpsp", "Video", "Directive principles", false);
        Application app = RuntimeEnvironment.getApplication();
        View decor = openCurriculum(app).getWindow().getDecorView();
        View locked = rowOf(waitFor(() -> withText(decor, "Directive principles")));
        assertEquals(View.VISIBLE, rowOf(withText(decor, "Preamble explained")).findViewById(com.dornerio.tbapp.R.id.demo_tag_tv).getVisibility());
        assertEquals(View.GONE, locked.findViewById(com.dornerio.tbapp.R.id.demo_tag_tv).getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(locked.findViewById(com.dornerio.tbapp.R.id.item_cl));
        Intent pitch = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity", pitch.getComponent().getClassName());
        ToPurchaseModel purchase = pitch.getParcelableExtra("to_purchase");
        assertEquals("polity", purchase.getProductId());
        assertEquals(499, purchase.getCost());
    }

    /** Unpaid: in the lesson screen too, a module not on demo opens the course's purchase, not the module. */
    @Test
    public void aLockedLessonModuleOpensThePurchaseInsteadOfTheModule() throws Exception {
        CourseEndpoints.of(backend).putProduct("polity", "Polity Foundation", 499, 999);
        CourseEndpoints.of(backend).putLessonModule("polity", "les-rights", "vid-article-21", "Video", "Article 21 explained", false);
        Application app = RuntimeEnvironment.getApplication();
        View curriculum = openCurriculum(app).getWindow().getDecorView();
        View lesson = rowOf(waitFor(() -> withText(curriculum, "Fundamental rights")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(lesson.findViewById(com.dornerio.tbapp.R.id.item_cl));
        View decor = open(app, LessonsExploreActivity.class).getWindow().getDecorView();
        // The lesson's last module: the list is scrolled to its end, as a student scrolls to it.
        androidx.recyclerview.widget.RecyclerView modules = decor.findViewById(com.dornerio.tbapp.R.id.lessons_rv);
        View locked = rowOf(waitFor(() -> {
            if (modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0) modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper();
            return withText(decor, "Article 21 explained");
        }));

        click(locked.findViewById(com.dornerio.tbapp.R.id.item_cv));
        Intent pitch = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity", pitch.getComponent().getClassName());
        assertEquals("polity", ((ToPurchaseModel) pitch.getParcelableExtra("to_purchase")).getProductId());
    }

    /** The curriculum of the course's section, opened as a course screen opens it (the module-list event on the legacy channel). */
    private static Activity openCurriculum(Application app) throws InterruptedException {
        Activity coursePage = Robolectric.buildActivity(Activity.class).setup().get(); // the course screen sends itself
        ModuleListBundle section = new ModuleListBundle("Polity", "polity", "sec-basics", false, false, 499, null,
                "Basics", false, "", false, false, false, false, "", "", false, "");
        LegacyModule.INSTANCE.emitPair(new kotlin.Triple<>(coursePage, section, LegacyModule.NavigationTarget.START_MODULE_LIST_ACTIVITY));
        return open(app, ModuleListActivity.class);
    }

    private static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static Activity open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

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
