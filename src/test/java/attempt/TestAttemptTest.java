/*
 * Drives the test-attempt screen end to end against a local BackendStandIn: each test registers
 * tests on it, starts the attempt through TestAttemptActivityHelper, then reads what the backend
 * received and which activity was started next. Setup points RetrofitProvider at the backend
 * through a system property and saves a student profile; teardown closes the backend and clears
 * the property. The backend answers off the main thread, so every wait goes through await, which
 * idles the main looper and sleeps in rounds. The public static helpers build questions, submit
 * from the drawer and open the analysis for other test classes.
 */
package attempt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;
import com.dornerio.tbapp.revampedTest.fragments.test.navFrag.TestAttemptNavigationFragment;
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptDetailsConfirmationFragment;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.TestAttemptEndpoints;
import testattempt.TestAttemptParams;

/**
 * The attempt screen's time limit: a test started as the app starts it (TestAttemptActivityHelper)
 * is submitted with its answers when its time runs out, and the analysis opens. Also the helpers
 * the tests-tab job (TestSeriesAttemptTest) uses to submit and read the analysis.
 */
@RunWith(RobolectricTestRunner.class)
public class TestAttemptTest {

    /**
     * Created fresh for each test in startBackend and closed in stopBackend.
     */
    private BackendStandIn backend;
    /**
     * Registers tests on the backend and reports what was submitted for them.
     */
    private TestAttemptEndpoints endpoints;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // Drops the last character of baseUrl, its trailing slash, so the property holds the base
        // without one.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        endpoints = TestAttemptEndpoints.of(backend);
        List<Map<String, Object>> questions = new ArrayList<>();
        // The answer is the one-based position of the right option: "2" picks Mars here and 56
        // below.
        questions.add(question("q-1", "Which planet is known as the red planet?", List.of("Venus", "Mars", "Jupiter", "Saturn"), "2"));
        questions.add(question("q-2", "What is 7 times 8?", List.of("54", "56", "58", "64"), "2"));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "General Awareness");
        section.put("questions", questions);
        // The third argument is the test's time in seconds; t-2's 5 seconds are what the
        // time-limit test lets run out.
        endpoints.putTest("t-1", "Mini Mock 1", 600, List.of(section));
        endpoints.putTest("t-2", "Mini Mock 2", 5, List.of(section));
        // Saved before each test so that a student profile is present when the attempt screen
        // opens.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        // Clearing the property keeps the closed backend's address out of later tests.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void whenTheTimeRunsOutTheTestIsSubmittedAndTheAnalysisOpens() throws Exception {
        TestAttemptActivity activity = startAttempt("t-2", "Mini Mock 2");
        // The first question is on screen once some web view's last loaded page contains its text.
        WebView page = await("the first question's page", () -> pageShowing(activity.getWindow().getDecorView(), "red planet"));
        ((TestAttemptSharedViewModel) shadowOf(page).getJavascriptInterface("Android")).onAnsweredForTestOptions(1, "q-1", "2", false);
        idle();
        assertFalse("nothing is submitted before the time is up", endpoints.isSubmitted("t-2"));

        // The five seconds of the test run out: the attempt screen submits the answers and opens the analysis.
        Intent result = await("the analysis screen after the time is up", () -> {
            // Each round moves the main looper's clock on by one second, so the 5-second limit
            // passes after about five rounds, well within await's 150.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity takes each intent off the queue, so any other started screen
            // is passed over and the probe keeps waiting.
            return next != null && TestAnalysis2Activity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertTrue(endpoints.isSubmitted("t-2"));
        // The answer given before the timeout reaches the submission unchanged.
        assertEquals("2", endpoints.response("t-2", "q-1").get("markedOption"));
        assertEquals("t-2", result.getStringExtra(TestAnalysis2Activity.TEST_ID));
    }

    @Test
    public void saveAndNextOnASectionsLastQuestionShowsTheNextSectionsFirstQuestion() throws Exception {
        // Two sections of two questions each; the stand-in serves them with their time shared.
        Map<String, Object> maths = new LinkedHashMap<>();
        maths.put("title", "Mathematics");
        maths.put("questions", List.of(
                question("q-1", "What is 12 plus 30?", List.of("32", "42", "52", "62"), "2"),
                question("q-2", "What is 7 times 8?", List.of("54", "56", "58", "64"), "2")));
        Map<String, Object> reasoning = new LinkedHashMap<>();
        reasoning.put("title", "Reasoning");
        reasoning.put("questions", List.of(
                question("q-3", "Which number comes next: 2, 4, 8, ?", List.of("10", "12", "16", "18"), "3"),
                question("q-4", "Which is the odd one out?", List.of("Apple", "Mango", "Carrot", "Banana"), "3")));
        // 600 seconds keep the timer from ending the attempt while the buttons are clicked.
        endpoints.putTest("t-3", "Mini Mock 3", 600, List.of(maths, reasoning));
        TestAttemptActivity activity = startAttempt("t-3", "Mini Mock 3");
        await("the first question's page", () -> pageShowing(activity.getWindow().getDecorView(), "12 plus 30"));
        // These ids live in the test module's R, not in the app's.
        ViewPager2 pager = activity.findViewById(com.dornerio.tbapp.test.R.id.test_vp);
        TextView saveNext = activity.findViewById(com.dornerio.tbapp.test.R.id.save_next_mb);

        // Save & Next on q-1, then on q-2, the last question of the first section.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second of idle just before this lets the click get past the button's debounce, as
        // noted in submitFromTheDrawer.
        saveNext.performClick();
        // Pager item 1 is the second question; the probe waits for both the page change and its
        // text.
        await("the second question", () -> pager.getCurrentItem() == 1 ? pageShowing(activity.getWindow().getDecorView(), "7 times 8") : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // q-2 is not the test's last question, so the button is expected to keep its usual label.
        assertEquals("Save & Next", saveNext.getText().toString());
        saveNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The second section's first question shows, with that section's tab selected.
        await("the third question", () -> pageShowing(activity.getWindow().getDecorView(), "2, 4, 8"));
        // The pager counts questions across sections, so item 2 is q-3, the first question of the
        // second section.
        assertEquals(2, pager.getCurrentItem());
        TabLayout sections = activity.findViewById(com.dornerio.tbapp.test.R.id.section_tabs);
        assertEquals(1, sections.getSelectedTabPosition());
        assertEquals("Save & Next", saveNext.getText().toString());
    }

    /** Starts the attempt of a test as the app does (TestAttemptActivityHelper) and opens the screen it starts. */
    private static TestAttemptActivity startAttempt(String testId, String name) {
        // A bare FragmentActivity is only the launcher the helper needs; the intent it is asked to
        // start is read below.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestAttemptActivityHelper.Companion.startTestAttempt(host, new TestAttemptParams(testId, null, null,
                false, false, null, name, null, null, null, null, false, false, null, null, null, null,
                null, false, null, null, null, null, null, false, false, false, false, false, null, null, null,
                null, null, false, null, null, null, false, null, null, false, false, null));
        // The intent the helper started, with its extras, is the one the attempt screen is built
        // with below.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the helper starts the attempt screen", started);
        assertEquals(TestAttemptActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TestAttemptActivity.class, started).setup().get();
    }

    /**
     * Submits as a student does: Submit Test in the navigation drawer, then Yes on its confirmation.
     * Returns the confirmation's rows as shown before Yes ("Attempted 1", "Unattempted 1", ...).
     */
    public static List<String> submitFromTheDrawer(FragmentActivity activity) throws InterruptedException {
        // Searched through every fragment on screen and their children; throws if the drawer
        // fragment is absent.
        TestAttemptNavigationFragment navigation = find(activity, TestAttemptNavigationFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        navigation.requireView().findViewById(com.dornerio.tbapp.test.R.id.submit_test_tv).performClick();
        idle();
        // The confirmation is a child of the navigation fragment and is found by its tag.
        TestAttemptDetailsConfirmationFragment confirmation = await("the submit confirmation",
                () -> (TestAttemptDetailsConfirmationFragment) navigation.getChildFragmentManager()
                        .findFragmentByTag("TestAttemptDetailsConfirmationFragment"));
        // The buttons ignore taps that come sooner than their debounce interval after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The footer's primary button, labelled Yes, is the view with id cancel_mb (proceed_mb is No).
        // Its buttons get their texts once the test's instructions load from the backend.
        TextView yes = await("the confirmation's buttons", () -> {
            // An empty text means the instructions have not loaded yet, so the probe returns null
            // and waits again.
            TextView button = confirmation.requireView().findViewById(com.dornerio.tbapp.test.R.id.cancel_mb);
            return button.getText().length() > 0 ? button : null;
        });
        assertEquals("Yes", yes.getText().toString());
        List<String> rows = new ArrayList<>();
        ViewGroup list = confirmation.requireView().findViewById(com.dornerio.tbapp.test.R.id.submit_dialog_rv);
        // Only the rows currently laid out as children of the list are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row's binding puts the label in details_tv and the figure in title_tv.
            rows.add(((TextView) row.findViewById(com.dornerio.tbapp.test.R.id.details_tv)).getText() + " "
                    + ((TextView) row.findViewById(com.dornerio.tbapp.test.R.id.title_tv)).getText());
        }
        // The rows are read before the tap so that they reflect the confirmation as the student
        // saw it.
        yes.performClick();
        return rows;
    }

    /** The analysis screen the attempt screen opens once the submit is taken, once it shows the score. */
    public static TestAnalysis2Activity analysisOpenedBy(Activity activity) throws InterruptedException {
        // Waits for an intent aimed at the analysis screen; any other intent taken off the queue
        // meanwhile is dropped.
        Intent result = await("the analysis screen", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && TestAnalysis2Activity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        // Built from that intent, extras included.
        TestAnalysis2Activity analysis = Robolectric.buildActivity(TestAnalysis2Activity.class, result).setup().get();
        await("the score", () -> {
            TextView shown = analysis.findViewById(com.dornerio.tbapp.test.R.id.score_secured_tv);
            // The score view may not exist yet, or may still be empty, until the analysis data
            // arrives.
            return shown != null && shown.getText().length() > 0 ? shown : null;
        });
        return analysis;
    }

    public static String text(Activity activity, int id) {
        // Throws if the id is not on the activity's screen or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds one question in the map shape putTest takes; the LinkedHashMap keeps the keys in
     * insertion order.
     */
    public static Map<String, Object> question(String id, String value, List<String> options, String answer) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("id", id);
        question.put("value", value);
        question.put("options", options);
        question.put("answer", answer);
        // All questions built here carry the same marks, 2 positive and 1 negative.
        question.put("posMarks", 2);
        question.put("negMarks", 1);
        return question;
    }

    /** The web view under root whose last loaded page contains text, or null. */
    public static WebView pageShowing(View root, String text) {
        if (root instanceof WebView) {
            // Only the last loadDataWithBaseURL counts, so a page loaded through another call is
            // not matched.
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) root).getLastLoadDataWithBaseURL();
            if (loaded != null && loaded.data != null && loaded.data.contains(text)) return (WebView) root;
        }
        // Depth first in child order: the first matching web view wins.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = pageShowing(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Searches every top-level fragment and, through the overload below, their descendants depth
     * first.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            T found = find(fragment, type);
            if (found != null) return found;
        }
        // Reaching here means no fragment of the type is anywhere in the tree.
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }

    private static <T extends Fragment> T find(Fragment fragment, Class<T> type) {
        // A matching fragment is returned before its children are looked at.
        if (type.isInstance(fragment)) return type.cast(fragment);
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            T found = find(child, type);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() {
        // Runs the tasks due now without moving the looper's clock; the timed steps use idleFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, idling the main looper, until what returns non-null (the backend answers off the main thread). */
    private static <T> T await(String what, Supplier<T> probe) throws InterruptedException {
        // Up to 150 rounds of 100 ms, about 15 seconds; the probe is tried right after each idle.
        for (int i = 0; i < 150; i++) {
            idle();
            T value = probe.get();
            if (value != null) return value;
            Thread.sleep(100);
        }
        // fail throws, so the return below is never reached.
        fail(what + " did not come");
        return null;
    }
}
