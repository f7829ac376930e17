/*
 * Follows a lesson's quiz from the lesson screen to a recorded answer. LessonsExploreActivity is
 * launched for a course lesson, its quiz row leads to QuizStartActivity, and Start leads to
 * TestAttemptActivity. There an option is marked through the page's JavaScript interface, the quiz
 * is submitted, and the response the backend recorded is read. setUp creates a fresh backend per
 * test, points RetrofitProvider at it through a system property, saves a student profile and seeds
 * the course tree and the quiz; tearDown undoes both the backend and the property. Each screen is
 * built by Robolectric from the intent the previous one started, taken from the application's
 * started-activity queue.
 */
package com.dornerio.tbapp.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart.QuizStartActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import attempt.TestAttemptTest;
import backend.BackendStandIn;
import backend.CourseEndpoints;
import backend.TestAttemptEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lesson's quiz, opened as the lesson screen opens it: its row opens the quiz start screen, whose
 * Start begins the attempt as a quiz; the attempt screen shows the quiz's first question and the
 * option the student marks reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonQuizTest {

    /**
     * Created anew in setUp for every test and closed in tearDown.
     */
    private BackendStandIn backend;
    private TestAttemptEndpoints quizzes;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // The base URL must be set before any screen makes a request; tearDown clears it so no
        // later test inherits this backend's address.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // A student profile is parsed from JSON and saved to preferences before any screen is
        // opened.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        CourseEndpoints courses = CourseEndpoints.of(backend);
        // The section, the lesson and the lesson's quiz module form the tree the lesson screen
        // loads. The quiz module's id quiz-rights is the id its content is stored under below, and
        // its title Rights quiz is the text the test later searches for.
        courses.putSection("polity", "sec-basics", "Basics");
        courses.putModule("polity", "sec-basics", "les-rights", "Lesson", "Fundamental rights", true);
        courses.putLessonModule("polity", "les-rights", "quiz-rights", "Quiz", "Rights quiz");
        quizzes = TestAttemptEndpoints.of(backend);
        // A LinkedHashMap keeps the section's keys in insertion order: title, then questions.
        Map<String, Object> section = new java.util.LinkedHashMap<>();
        section.put("title", "Polity");
        section.put("questions", List.of(TestAttemptTest.question("q-1", "Which article guarantees equality before law?",
                List.of("Article 14", "Article 19", "Article 21", "Article 32"), "1")));
        quizzes.putTest("quiz-rights", "Rights quiz", 300, List.of(section));
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aLessonsQuizShowsItsFirstQuestionAndTheMarkedOptionReachesTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bare activity serves only as the context launchCourse starts from; the intent it
        // starts is taken from the queue on the next line.
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        LessonsExploreActivity.Companion.launchCourse(course, "polity", "les-rights", false, false);
        Activity lesson = Robolectric.buildActivity(LessonsExploreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The quiz row of the lesson opens the quiz start screen; Start begins the attempt as a quiz.
        TextView row = await("the quiz row", () -> withText(lesson.getWindow().getDecorView(), "Rights quiz"));
        // Moves the main looper's clock forward two seconds so work posted with a delay after the
        // row appears has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Climbs from the matched title to the RecyclerView's direct child, then clicks the
        // quiz_item_cv view inside that row.
        View card = row;
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        card.findViewById(com.dornerio.tbapp.R.id.quiz_item_cv).performClick();
        Intent start = await("the quiz start screen", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(QuizStartActivity.class.getName(), start.getComponent().getClassName());
        Activity quizStart = Robolectric.buildActivity(QuizStartActivity.class, start).setup().get();
        quizStart.findViewById(com.dornerio.tbapp.R.id.button_cv).performClick();
        Intent attempt = await("the quiz attempt", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(TestAttemptActivity.class.getName(), attempt.getComponent().getClassName());
        // The attempt must be started as a quiz; the extra defaults to false when missing, which
        // would fail the check.
        assertTrue(attempt.getBooleanExtra("is_quiz", false));
        TestAttemptActivity quiz = Robolectric.buildActivity(TestAttemptActivity.class, attempt).setup().get();

        // The quiz's first question shows with its options; the option the student marks reaches the
        // backend when the quiz is submitted (Save & Submit on its last question, then Submit).
        WebView page = await("the first question", () -> TestAttemptTest.pageShowing(quiz.getWindow().getDecorView(), "equality before law"));
        // The loaded page data contains the fourth option's text, so the question was rendered
        // with its full option list.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Article 32"));
        ((TestAttemptSharedViewModel) shadowOf(page).getJavascriptInterface("Android")).onAnsweredForTestOptions(1, "q-1", "1", false);
        // Lets the answer's effects posted on the main looper run before the submit button is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This button comes from the test module's resources, not the app's.
        TextView submit = quiz.findViewById(com.dornerio.tbapp.test.R.id.save_next_mb);
        // With a single question, the first page is also the last, so its button reads Save &
        // Submit.
        assertEquals("Save & Submit", submit.getText().toString());
        submit.performClick();
        // The skipped-questions warning is a child fragment of the attempt's pager fragment, so it
        // is looked up through the pager's child manager.
        androidx.fragment.app.Fragment pager = quiz.getSupportFragmentManager().findFragmentByTag("TestTypeTestAttemptViewPagerFragment");
        // proceed_mb on the warning goes on with the submission.
        await("the submit warning", () -> pager.getChildFragmentManager().findFragmentByTag("TestAttemptMultipleQuestionsSkippedWarningFragment"))
                .requireView().findViewById(com.dornerio.tbapp.test.R.id.proceed_mb).performClick();
        // Polls until the backend holds a response for q-1 of quiz-rights, which happens only
        // after the submission has reached it.
        Map<String, Object> answer = await("the answer at the backend", () -> quizzes.response("quiz-rights", "q-1"));
        // The marked option is "1", the option passed to onAnsweredForTestOptions above.
        assertEquals("1", answer.get("markedOption"));
    }

    /**
     * Depth-first search in child order for a shown TextView whose text equals the given string
     * exactly; it returns the first such view, or null.
     */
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

    /**
     * Runs up to 300 rounds, each idling the main looper, probing once and sleeping 100 ms, so it
     * waits about 30 seconds. The sleep lets work on other threads, such as network replies,
     * progress between rounds.
     */
    private static <T> T await(String what, Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) return value;
            Thread.sleep(100);
        }
        // fail throws an AssertionError naming what was awaited, so the return after it is never
        // reached.
        fail(what + " did not come");
        return null;
    }
}
