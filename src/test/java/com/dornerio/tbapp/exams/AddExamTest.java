/*
 * Runs the add-exam flow against a fresh BackendStandIn for each test, using raw HTTP to register
 * and to set the first target. It then launches the app from its launcher intent and follows
 * started activities until the dashboard. Every ActivityController built goes into opened, which
 * tearDown walks in reverse to pause, stop and destroy any activity still alive, before it removes
 * the interceptor and closes the backend. Screen changes are caught by polling the current
 * activity's shadow for its next started intent, and waits idle the main looper between 50 ms
 * sleeps.
 */
package com.dornerio.tbapp.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.addexams.AddExamsActivity;
import com.dornerio.tbapp.android.ui.activities.examselection.ExamSelectionActivity;
import com.dornerio.tbapp.android.ui.activities.yourTargets.YourExamsActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.OnboardingEndpoints;
import io.branch.referral.Branch;
import start.TestInterceptors;

/**
 * Signed in with one exam, the student opens "Your Exams", which lists it; "Add more exams" lists
 * the exam categories the backend holds, a category lists its exams, and
 * ticking one and finishing adds it: the backend holds it and the list shows it under its category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AddExamTest {

    private static final String MOBILE = "9876543210";

    private BackendStandIn backend;
    /**
     * Filled by open and startToDashboard in the order activities are built; tearDown walks it
     * from the end so later screens close before the ones beneath them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are stripped for the app's base URL, while send still joins paths such
        // as "api/v1/..." directly onto the unstripped backend.baseUrl().
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        // As in RouterActivityTest: Branch's static queue outlives earlier tests' applications.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        // shutDown is not public, so it is made accessible and invoked with a null target as a
        // static method; getAutoInstance then makes a new instance for this test's application.
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // Marks the advertising id service action unbindable, so a bind to it fails under
        // Robolectric instead of waiting on a service that is not there.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // As in EditProfileTest: the app's client sends the token only to its own api host.
        TestInterceptors.add(chain -> {
            String token = AppPreferences.getServerToken();
            okhttp3.Request request = chain.request();
            // The header is added only when a non-empty token is saved and the request carries no
            // Authorization header yet, so requests that already set one go out unchanged.
            return chain.proceed(token == null || token.isEmpty() || request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
    }

    @After
    public void tearDown() throws Exception {
        // Reverse order; the isDestroyed check skips controllers the test already destroyed
        // itself, such as the exam selection screen.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void addsAnExamToYourExams() throws Exception {
        OnboardingEndpoints students = OnboardingEndpoints.of(backend);
        students.putExamCategory("ssc", "SSC Exams", "t-cgl", "SSC CGL", "t-chsl", "SSC CHSL");
        students.putExamCategory("bank", "Banking Exams", "t-po", "IBPS PO", "t-clerk", "IBPS Clerk");
        String token = signIn();
        // The first target, t-cgl, is set over HTTP with the token, so the list starts with one
        // exam without using the app.
        send("POST", "api/v1/students/targets?ids=t-cgl", token);

        // No screen in the app's code opens YourExamsActivity (only its own fragment and the old home
        // list, which is out, open the add flow), so it is started over the dashboard by its intent.
        DashboardActivity dashboard = startToDashboard();
        dashboard.startActivity(new Intent(dashboard, YourExamsActivity.class));
        // Under Robolectric, startActivity only records the intent; open catches it from the
        // dashboard's shadow and builds the screen.
        ActivityController<YourExamsActivity> yourExams = open(dashboard, YourExamsActivity.class);
        RecyclerView list = yourExams.get().findViewById(R.id.your_exams_rv);
        waitFor(() -> find(list, "SSC CGL") != null);
        assertNotNull(find(list, "SSC Exams"));
        assertNull(find(list, "IBPS PO"));

        // Add more exams: the categories the backend holds.
        View add = yourExams.get().findViewById(R.id.add_more_exams_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        // Pausing and stopping the list as the next screen opens lets restart().resume() at the
        // end replay the return to it.
        yourExams.pause().stop();
        ActivityController<AddExamsActivity> addExams = open(yourExams.get(), AddExamsActivity.class);
        RecyclerView categories = addExams.get().findViewById(R.id.add_exam_category_rv);
        waitFor(() -> find(categories, "Banking Exams") != null);
        itemOf(categories, "Banking Exams").performClick();
        idle();
        // Picking a category finishes AddExamsActivity as it starts the selection screen, so that
        // next screen is read from the finishing activity.
        assertTrue(addExams.get().isFinishing());

        // The category's exams; ticking one and finishing adds it.
        ActivityController<ExamSelectionActivity> selection = open(addExams.get(), ExamSelectionActivity.class);
        RecyclerView exams = selection.get().findViewById(R.id.exams_selection_rv);
        waitFor(() -> find(exams, "IBPS PO") != null);
        assertNotNull(find(exams, "IBPS Clerk"));
        itemOf(exams, "IBPS PO").performClick();
        idle();
        assertEquals("Finish adding", ((TextView) selection.get().findViewById(R.id.cta_tv)).getText().toString());
        selection.get().findViewById(R.id.continue_cl).performClick();
        waitFor(() -> selection.get().isFinishing());
        // goalsOf reads the targets the backend holds for the mobile used at sign-up; the ticked
        // exam follows the first, t-cgl then t-po.
        assertEquals(List.of("t-cgl", "t-po"), students.goalsOf(MOBILE));

        // Back on your exams, the list shows the exam added under its category.
        selection.pause().stop().destroy();
        // The same RecyclerView reference is searched after resuming, so the added row must appear
        // in the list the screen already had.
        yourExams.restart().resume();
        waitFor(() -> find(list, "IBPS PO") != null);
        assertNotNull(find(list, "Banking Exams"));
        assertNotNull(find(list, "SSC CGL"));
    }

    /** Registers the student on the stand-in and saves the token and profile, as EditProfileTest does. */
    private String signIn() throws Exception {
        // Registration is sent without a token; the token is then read from the reply's data.token
        // field.
        String body = send("POST", "api/v2/signon/register?name=Ravi&mobile=" + MOBILE
                + "&email=ravi@example.com&password=secret1", null);
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Only constructed, not kept, before the static save calls below.
        new AppPreferences(RuntimeEnvironment.getApplication());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"Ravi\""
                + ",\"email\":\"ravi@example.com\",\"mobile\":\"" + MOBILE + "\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}",
                Student.class);
        AppPreferences.saveStudentProfile(student);
        AppPreferences.saveServerToken(token, 3600);
        return token;
    }

    private String send(String method, String path, String token) throws Exception {
        // getInputStream throws for an HTTP error status, so a failed call fails the test instead
        // of returning an error body.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The activity the given one started next, of this type, set up as the system would. */
    private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) throws InterruptedException {
        // Up to 100 rounds of idle, check and 50 ms sleep, about 5 seconds, before the assert
        // names the activity that opened nothing; each controller built is recorded in opened for
        // tearDown.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached. */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Follows at most 5 screens, giving each up to 300 polls of 100 ms, about 30 seconds, to
        // start the next; a screen that finishes during create is not started or resumed, but its
        // started intent is still read.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            // Only the dashboard is made visible, because the test goes on to use it.
            if (type == DashboardActivity.class) {
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            intent = null;
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        // Reached when a screen starts nothing in time or five screens pass without reaching the
        // dashboard.
        throw new AssertionError("the start reached no dashboard");
    }

    /** The shown text view under root that shows this text, or null. */
    private static TextView find(View root, String text) {
        // isShown leaves out text in hidden rows and in any view tree not attached to a window.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's row that shows this text. */
    private static View itemOf(RecyclerView list, String text) {
        View view = find(list, text);
        assertNotNull("no row " + text, view);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds; the assert checks the condition once more,
        // so a change after the last round still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void idle() {
        // Runs every task due on the main looper at its current clock; it does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
