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

import com.google.android.material.tabs.TabLayout;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.modulelist.ModuleListActivity;
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity;
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity;
import com.dornerio.tbapp.search.SearchActivity;
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity;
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
 * modules; a demo lesson opens the lesson screen with the lesson's modules. The page's demo button
 * opens the course's curriculum, a tab for each subject listing the sections it covers; a section
 * opens its module list, a lesson in it the lesson screen, whose video plays the stand-in's media
 * file to its end: the module's progress reaches the backend.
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
    public void findsACourseOpensItsCurriculumAndALessonAndPlaysItsVideo() throws Exception {
        CourseEndpoints courses = CourseEndpoints.of(backend);
        courses.putProduct("polity", "Polity Foundation", 499, 999);
        courses.putSection("polity", "sec-basics", "Basics");
        courses.putModule("polity", "sec-basics", "les-rights", "Lesson", "Fundamental rights", true);
        courses.putModule("polity", "sec-basics", "vid-dpsp", "Video", "Directive principles", false);
        courses.putLessonModule("polity", "les-rights", "vid-article-14", "Video", "Article 14 explained");
        courses.putLessonModule("polity", "les-rights", "notes-article-19", "Notes", "Article 19 notes");
        courses.putLessonModule("polity", "les-rights", "quiz-rights", "Quiz", "Rights quiz");
        courses.putSection("polity", "sec-bodies", "Constitutional bodies");
        courses.putSubject("polity", "sub-polity", "Indian Polity", "sec-basics", "sec-bodies");
        courses.putSubject("polity", "sub-history", "Modern History");
        VideoEndpoints.of(backend).putVideo("polity", "vid-article-14", "Article 14 explained", CourseLessonTest.wav(3), "audio/wav", 3);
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

        // The lesson screen lists the lesson's modules
        Activity demoLesson = open(app, LessonsExploreActivity.class);
        assertNotNull(waitFor(() -> withText(demoLesson.getWindow().getDecorView(), "Article 14 explained")));
        assertNotNull(withText(demoLesson.getWindow().getDecorView(), "Article 19 notes"));

        // Back on the page, its demo button opens the curriculum: the free demo, then a tab for each subject
        page.findViewById(com.dornerio.tbapp.ui.R.id.enroll_course_include).findViewById(com.dornerio.tbapp.ui.R.id.start_demo_bt).performClick();
        ShadowLooper.idleMainLooper();
        Activity curriculum = open(app, SelectRenroTroActivity.class);
        View curriculumRoot = curriculum.getWindow().getDecorView();
        TabLayout tabs = curriculum.findViewById(com.dornerio.tbapp.select.R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 3 ? tabs : null);
        assertEquals(java.util.List.of("Free Demo", "Indian Polity", "Modern History"),
                java.util.stream.IntStream.range(0, 3).mapToObj(i -> tabs.getTabAt(i).getText().toString()).toList());
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        View sections = (View) rowOf(waitFor(() -> withText(curriculumRoot, "Constitutional bodies"))).getParent();
        rowOf(waitFor(() -> withText(sections, "Basics"))).performClick();

        // The section opens its module list (from the backend), and its lesson the lesson screen
        Activity moduleList = open(app, ModuleListActivity.class);
        View moduleListRoot = moduleList.getWindow().getDecorView();
        TextView title = waitFor(() -> withText(moduleListRoot, "Basics"));
        assertEquals(com.dornerio.tbapp.R.id.toolbar_title_tv, title.getId());
        assertNotNull(waitFor(() -> withText(moduleListRoot, "Directive principles")));
        TextView lessonRow = waitFor(() -> withText(moduleListRoot, "Fundamental rights"));
        assertNotNull(withText(rowOf(lessonRow), "3 Activities")); // the unpaid lesson counts its own modules
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a user looks at the list before tapping
        rowOf(lessonRow).findViewById(com.dornerio.tbapp.R.id.item_cl).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LessonsExploreActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("polity", opened.getStringExtra("course_id"));
        assertEquals("les-rights", opened.getStringExtra("module_id"));
        Activity lessonScreen = Robolectric.buildActivity(LessonsExploreActivity.class, opened).setup().get();

        // The lesson screen lists the lesson's modules in order; its video plays to the end and the module is finished
        View video = rowOf(waitFor(() -> withText(lessonScreen.getWindow().getDecorView(), "Article 14 explained")));
        assertNotNull(waitFor(() -> withText(lessonScreen.getWindow().getDecorView(), "Rights quiz")));
        assertEquals(3, ((RecyclerView) video.getParent()).getAdapter().getItemCount());
        video.findViewById(com.dornerio.tbapp.R.id.item_cv).performClick();
        ShadowLooper.idleMainLooper();
        Intent played = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(CourseVideoActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("polity", played.getStringExtra("courseId"));
        assertEquals("vid-article-14", played.getStringExtra("moduleId"));
        assertEquals("les-rights", played.getStringExtra("lesson_id"));
        ActivityController<CourseVideoActivity> player = Robolectric.buildActivity(CourseVideoActivity.class, played).setup();
        waitFor(() -> courses.sentStatuses("polity", "5f1d", "vid-article-14").isEmpty() ? null : true);
        for (int i = 0; i < 100; i++) { // two seconds on the clock, its start included: the three-second file still plays
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(List.of("incomplete"), courses.sentStatuses("polity", "5f1d", "vid-article-14"));
        waitFor(() -> courses.finishedModules("polity", "5f1d").contains("vid-article-14") ? true : null);
        assertEquals(List.of("incomplete", "complete"), courses.sentStatuses("polity", "5f1d", "vid-article-14")); // complete only at the end
        player.pause().stop();
        com.google.gson.JsonObject watched = waitFor(() -> VideoEndpoints.of(backend).watchSessions("vid-article-14").stream().findFirst().orElse(null));
        assertEquals("polity", watched.get("pid").getAsString());
        assertEquals("les-rights", watched.get("lid").getAsString());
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
