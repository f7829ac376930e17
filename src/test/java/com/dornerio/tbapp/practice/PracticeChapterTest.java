package com.dornerio.tbapp.practice;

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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.android.practise.PracticeActivity;
import com.dornerio.tbapp.android.practise.PracticeQuestionBridge;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.PracticeEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Practice of an exam's chapters: the practice screen lists the subjects, a subject opens its
 * chapters, a chapter opens its questions; one answered right and one wrong each show their state
 * and the solution, and the chapter's progress in the list counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeChapterTest {

    /**
     * Captures the option id that the page's check script compares against; from obj.id=="id_2" it
     * takes "2".
     */
    private static final Pattern RIGHT_OPTION = Pattern.compile("obj\\.id==\"id_([^\"]+)\"");

    private BackendStandIn backend;
    private PracticeEndpoints practice;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // The Volley clients append their paths to the address as it is, so it is given without its closing slash.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        // The profile is saved before any screen is built.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        practice = PracticeEndpoints.of(backend);
        practice.putChapter("ssc-cgl", "ch-alg", "Algebra", "Maths");
        practice.putChapter("ssc-cgl", "ch-gram", "Grammar", "English");
        // Question i offers 2i-1, 2i and 2i+1, so the middle option is the sum. For i=1 "2" is
        // right; for i=2 the options are "3", "4", "5", so "3" is wrong.
        for (int i = 1; i <= 5; i++) {
            practice.putQuestion("ch-alg", "alg-" + i, "What is " + i + " + " + i + "?",
                    List.of(String.valueOf(2 * i - 1), String.valueOf(2 * i), String.valueOf(2 * i + 1)), 2, "Add " + i + " to itself.");
            // A second subject means the test must pick the Maths row rather than the only one.
            practice.putQuestion("ch-gram", "gram-" + i, "Pick the noun " + i, List.of("run", "table"), 2, "A table is a thing.");
        }
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void answersInAChapterShowTheirResultAndCountInItsProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity examPage = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records this start intent instead of showing the screen, and open() picks it
        // up.
        com.dornerio.tbapp.android.ui.activities.practice.PracticeActivity.Launcher.launchById(examPage, "ssc-cgl", "SSC CGL", "");
        ActivityController<?> listController = open(app, com.dornerio.tbapp.android.ui.activities.practice.PracticeActivity.class);
        Activity list = (Activity) listController.get();

        click(subjectRow(list, "Maths"));
        View chapterRow = waitFor(() -> withText(list.getWindow().getDecorView(), "Algebra"));
        // Before any answer the chapter row's count is 0/5, read from a sibling view in the row.
        assertEquals("0/5", ((TextView) ((View) chapterRow.getParent()).findViewById(com.dornerio.tbapp.R.id.practice_chapter_questions)).getText().toString());
        click((View) chapterRow.getParent());
        // The list is paused and stopped but not destroyed, so it can be restarted later as if the
        // user came back to it.
        listController.pause().stop();

        ActivityController<?> chapterController = open(app, PracticeActivity.class);
        PracticeActivity chapter = (PracticeActivity) chapterController.get();
        ViewPager pager = chapter.findViewById(com.dornerio.tbapp.R.id.view_pager);
        // Polls until the adapter is set and page 0 has loaded its HTML.
        waitFor(() -> pager.getAdapter() != null && pageHtml(pager, 0) != null ? Boolean.TRUE : null);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(pageHtml(pager, 0).contains("What is 1 + 1?"));
        // Before an answer the solution block carries display:none.
        assertTrue("the solution shows before an answer", pageHtml(pager, 0).contains("id = \"solution\" style=\"display:none;\""));

        tapOption(pager, 0, "2");
        // After the answer the same block renders without the style, which shows the solution.
        waitFor(() -> pageHtml(pager, 0) != null && pageHtml(pager, 0).contains("id = \"solution\" >") ? Boolean.TRUE : null);
        assertTrue(pageHtml(pager, 0).contains("Add 1 to itself."));
        // Reads which drawable resource the question number's background was created from.
        assertEquals(com.dornerio.tbapp.resource_module.R.drawable.circle_correct_drawable, stateShown(pager, 0));

        // Idling lets the pager build page 1 before its HTML is read.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        waitFor(() -> pageHtml(pager, 1));
        tapOption(pager, 1, "3");
        waitFor(() -> pageHtml(pager, 1).contains("id = \"solution\" >") ? Boolean.TRUE : null);
        assertTrue(pageHtml(pager, 1).contains("Add 2 to itself."));
        assertEquals(com.dornerio.tbapp.resource_module.R.drawable.circle_wrong_drawable, stateShown(pager, 1));

        // Answers reach the backend asynchronously, so this waits until it holds two before
        // comparing.
        waitFor(() -> practice.markedOptions(null, "ch-alg").size() == 2 ? Boolean.TRUE : null);
        // Maps each question id to the option tapped on it.
        assertEquals(Map.of("alg-1", "2", "alg-2", "3"), practice.markedOptions(null, "ch-alg"));

        chapter.onBackPressed();
        // Destroying the chapter and restarting the list follow the order of a back press
        // returning to the list.
        chapterController.pause().stop().destroy();
        listController.restart().start().resume();
        // The list loads again on return; the subject is opened once its rows are back.
        View updated = waitFor(() -> {
            View row = withText(list.getWindow().getDecorView(), "Algebra");
            // If no Algebra row is shown yet, the Maths row is clicked to show its chapters, and
            // polling goes on.
            if (row == null) {
                View subject = withText(list.getWindow().getDecorView(), "Maths");
                if (subject != null) {
                    while (subject.getId() != com.dornerio.tbapp.R.id.practice_subject_view) subject = (View) subject.getParent();
                    click(subject);
                }
                return null;
            }
            TextView count = ((View) row.getParent()).findViewById(com.dornerio.tbapp.R.id.practice_chapter_questions);
            // A count other than 2/5 returns null, so a stale count keeps the wait going.
            return "2/5".contentEquals(count.getText()) ? count : null;
        });
        assertNotNull(updated);
    }

    /** Taps the option with this prompt on a question's page, as the page's own check script answers it. */
    private static void tapOption(ViewPager pager, int position, String option) {
        String html = pageHtml(pager, position);
        assertTrue("no option " + option + " on the page", html.contains("id_" + option));
        Matcher right = RIGHT_OPTION.matcher(html);
        assertTrue("the page has no check script", right.find());
        // Pages are found by the tag "QuestionPageAdapter" plus their position.
        WebView webView = pager.findViewWithTag("QuestionPageAdapter" + position).findViewById(com.dornerio.tbapp.test.R.id.complete_webview);
        PracticeQuestionBridge android = (PracticeQuestionBridge) shadowOf(webView).getJavascriptInterface("Android");
        // An option matching the script's right id goes to onAnsweredCorrect, and any other option
        // goes to onAnsweredWrong, as the page's own check would call them.
        if (right.group(1).equals(option)) {
            android.onAnsweredCorrect(position, option);
        } else {
            android.onAnsweredWrong(position, option);
        }
        ShadowLooper.idleMainLooper();
    }

    private static String pageHtml(ViewPager pager, int position) {
        View page = pager.findViewWithTag("QuestionPageAdapter" + position);
        // Null when the page is not built or nothing has loaded yet, which lets waitFor keep
        // polling.
        if (page == null) return null;
        WebView webView = page.findViewById(com.dornerio.tbapp.test.R.id.complete_webview);
        if (webView == null || shadowOf(webView).getLastLoadDataWithBaseURL() == null) return null;
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** The drawable of the state that a question's number shows. */
    private static int stateShown(ViewPager pager, int position) {
        TextView number = pager.findViewWithTag("QuestionPageAdapter" + position).findViewById(com.dornerio.tbapp.test.R.id.question_label_index);
        // Returns the resource id that the test compares with circle_correct_drawable or
        // circle_wrong_drawable.
        return shadowOf(number.getBackground()).getCreatedFromResId();
    }

    private static View subjectRow(Activity list, String subject) throws InterruptedException {
        View name = waitFor(() -> withText(list.getWindow().getDecorView(), subject));
        View row = name;
        while (row.getId() != com.dornerio.tbapp.R.id.practice_subject_view) row = (View) row.getParent();
        return row;
    }

    private static ActivityController<?> open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        // Fails if the recorded intent targets a different screen than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static void click(View view) {
        // Gives an assertion failure rather than a NullPointerException when the view was not
        // found.
        assertFalse(view == null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View view, String text) {
        // A depth-first search that returns the first shown TextView whose text matches exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        // Polls up to 250 times, idling the looper and sleeping 20 ms each round, which gives work
        // on other threads about five seconds to show a result.
        for (int i = 0; i < 250 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        // A value still null at the end fails the test.
        assertNotNull("not seen in time", result);
        return result;
    }
}
