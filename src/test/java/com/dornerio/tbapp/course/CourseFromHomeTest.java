package com.dornerio.tbapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity;
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity;
import com.dornerio.tbapp.search.SearchActivity;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.config.AppPreferences;
import backend.BackendStandIn;
import backend.CourseEndpoints;
import backend.SearchEndpoints;
import backend.VideoEndpoints;
import dashboard.SignedInDashboard;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import start.TestInterceptors;

/**
 * Signed in and unpaid, a student finds a course from the dashboard (the home tab's quizzes, whose
 * toolbar search finds the course), opens its page, which sells it and shows its free demo
 * modules; a demo lesson opens the lesson screen with the lesson's modules, whose video plays the
 * stand-in's media file to its end: the module's progress reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseFromHomeTest {

    private static final String STUDENT = "{\"_id\":\"5f1d\",\"name\":\"Asha\",\"isPaidUser\":false,\"tbToken\":\"asha-token\","
            + "\"tokenExpiry\":3600,\"referral\":{\"id\":\"ASHA10\"}}";

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = SignedInDashboard.INSTANCE.startBackend();
        // The app sends its token only to its own domain: the same header to the stand-in.
        TestInterceptors.add(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build()));
    }

    @AfterClass
    public static void stopBackend() {
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Before
    public void startBranchAfresh() {
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @Test
    public void findsACourseOpensItsDemoLessonAndPlaysItsVideo() throws Exception {
        CourseEndpoints courses = CourseEndpoints.of(backend);
        courses.putProduct("polity", "Polity Foundation", 499, 999);
        courses.putSection("polity", "sec-basics", "Basics");
        courses.putModule("polity", "sec-basics", "les-rights", "Lesson", "Fundamental rights", true);
        courses.putModule("polity", "sec-basics", "vid-dpsp", "Video", "Directive principles", false);
        courses.putLessonModule("polity", "les-rights", "vid-article-14", "Video", "Article 14 explained");
        courses.putLessonModule("polity", "les-rights", "notes-article-19", "Notes", "Article 19 notes");
        VideoEndpoints.of(backend).putVideo("polity", "vid-article-14", "Article 14 explained", CourseLessonTest.wav(), "audio/wav", 1);
        SearchEndpoints.of(backend).putResult("courses", Map.of("_id", "polity", "titles", "Polity Foundation",
                "isPremium", true, "purchaseInfo", List.of()));
        Application app = RuntimeEnvironment.getApplication();

        // The dashboard's quizzes, whose toolbar search finds the course
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(STUDENT);
        Intent quizzes = SignedInDashboard.INSTANCE.tapOnHomeTab(dashboard, "Quiz \nSection");
        Activity quizScreen = Robolectric.buildActivity(QuizzesActivity.class, quizzes).setup().get();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = quizScreen.findViewById(com.dornerio.tbapp.R.id.toolbar_actionbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(com.dornerio.tbapp.ui.R.id.action_search, 0));
        Activity search = open(app, SearchActivity.class);
        ((SearchView) search.findViewById(com.dornerio.tbapp.search.R.id.search_view)).setQuery("polity", true);
        View found = rowOf(waitFor(() -> withText(search.getWindow().getDecorView(), "Polity Foundation")));
        found.performClick();
        ShadowLooper.idleMainLooper();

        // The course's page sells it to the unpaid student and shows its free demo modules
        Activity page = open(app, VelviRaActivity.class);
        View pageRoot = page.getWindow().getDecorView();
        waitFor(() -> {
            TextView tv = page.findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
            return tv != null && "Polity Foundation".contentEquals(tv.getText()) ? tv : null;
        });
        // unpaid: its footer sells the course (buy, or enroll for a course not paid upfront)
        assertNotNull(waitFor(() -> {
            View buy = page.findViewById(com.dornerio.tbapp.ui.R.id.buy_course_include);
            View enroll = page.findViewById(com.dornerio.tbapp.ui.R.id.enroll_course_include);
            return buy.getVisibility() == View.VISIBLE || enroll.getVisibility() == View.VISIBLE ? buy : null;
        }));
        TextView lesson = waitFor(() -> withText(pageRoot, "Fundamental rights"));
        assertEquals(null, withText(pageRoot, "Directive principles")); // not on demo: not offered
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rowOf(lesson).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing()); // unpaid: the page stays to sell the course

        // The lesson screen lists the lesson's modules; its video plays to the end and the module is finished
        Activity lessonScreen = open(app, LessonsExploreActivity.class);
        View video = rowOf(waitFor(() -> withText(lessonScreen.getWindow().getDecorView(), "Article 14 explained")));
        assertNotNull(withText(lessonScreen.getWindow().getDecorView(), "Article 19 notes"));
        video.findViewById(com.dornerio.tbapp.R.id.item_cv).performClick();
        ShadowLooper.idleMainLooper();
        Intent played = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(CourseVideoActivity.class.getName(), played.getComponent().getClassName());
        ActivityController<CourseVideoActivity> player = Robolectric.buildActivity(CourseVideoActivity.class, played).setup();
        waitFor(() -> courses.finishedModules("polity", "5f1d").contains("vid-article-14") ? true : null);
        player.pause().stop();
        com.google.gson.JsonObject watched = waitFor(() -> VideoEndpoints.of(backend).watchSessions("vid-article-14").stream().findFirst().orElse(null));
        assertEquals("polity", watched.get("pid").getAsString());
        assertTrue(watched.get("playEnd").getAsLong() > watched.get("playStart").getAsLong());
    }

    private static Activity open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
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
