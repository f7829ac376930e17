/*
 * Follows one student from the dashboard drawer to rating a lesson's notes, with a fresh backend
 * started in setUp and stopped in tearDown for each test. setUp seeds the course, the saved
 * lesson, the notes and a feedback form through the endpoint helpers. It also adds an interceptor
 * that copies the body of each feedback post into posted and stamps the stored server token on
 * requests that have none. The test taps through screens with view clicks and builds each next
 * activity from the intent the previous one started. waitFor polls while moving the main looper
 * on. Last, the test checks the posted JSON and reads the form's count back from the backend over
 * plain HTTP.
 */
package com.dornerio.tbapp.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity;
import com.dornerio.tbapp.models.events.PdfActivityClosedEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.config.AppPreferences;
import backend.BackendStandIn;
import backend.CourseEndpoints;
import backend.FeedbackEndpoints;
import backend.NotesEndpoints;
import backend.SavedEntitiesEndpoints;
import dashboard.SignedInDashboard;
import de.greenrobot.event.EventBus;
import start.TestInterceptors;

/**
 * Signed in, the start opens the dashboard; its drawer's "Saved" row opens the library, whose
 * recently saved list holds a lesson the student saved, and a tap on it opens the lesson screen.
 * There the student opens the lesson's notes and, back from the notes' PDF viewer, rates them with
 * the notes list's star row: the rating opens the feedback sheet, which shows the server's form for
 * that rating; the student ticks an option, writes a comment and submits, and the server keeps the
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonNotesFeedbackTest {

    /**
     * A separate backend for each test, created in setUp.
     */
    private BackendStandIn backend;
    /**
     * Synchronized because the interceptor may add while waitFor reads. Readers iterate over a
     * copy, so a concurrent add cannot break their loop.
     */
    private final List<String> posted = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        // SignedInDashboard is a Kotlin object, so Java reaches it through INSTANCE.
        backend = SignedInDashboard.INSTANCE.startBackend();
        SignedInDashboard.INSTANCE.startBranchAfresh();
        // The ids link the seeded data: les-rights ties the module to its notes, and
        // notes-article-19 ties the notes content to the feedback form and to the docId checked
        // later.
        CourseEndpoints courses = CourseEndpoints.of(backend);
        courses.putSection("polity", "sec-basics", "Basics");
        courses.putModule("polity", "sec-basics", "les-rights", "Lesson", "Fundamental rights", true);
        courses.putLessonModule("polity", "les-rights", "notes-article-19", "Notes", "Article 19 notes");
        // Its title, "Fundamental rights", is the text the library list shows and the test taps.
        SavedEntitiesEndpoints.of(backend).putSavedLesson("les-rights", "Fundamental rights", "polity", "Polity");
        NotesEndpoints.of(backend).putNotes("notes-article-19", "Article 19 notes", "<p>Freedom of speech</p>");
        // The listed ratings 1 to 3 include the two stars the test gives. The single option maps
        // id opt-unclear to the label the sheet shows, and the id, not the label, is what the
        // answer must carry.
        FeedbackEndpoints.of(backend).putForm("notes-article-19", "ca_notes", "Notes", "ff-notes-low",
                "What went wrong?", List.of(1, 2, 3), Map.of("opt-unclear", "Explanation was unclear"));
        // The app's client sends the token only to its own api host; the run sends it to the
        // stand-in, and notes the answers it posts.
        TestInterceptors.add(chain -> {
            // Only requests whose path ends in feedback/entity and that have a body are copied,
            // through writeTo into a buffer, and the original request still goes on.
            okhttp3.Request request = chain.request();
            if (request.url().encodedPath().endsWith("/api/v2/feedback/entity") && request.body() != null) {
                okio.Buffer body = new okio.Buffer();
                request.body().writeTo(body);
                // Recorded before the request proceeds, so a body in posted does not mean the
                // server has stored it yet; the last check therefore polls the server.
                posted.add(body.readUtf8());
            }
            // A request that already has Authorization is left as it is; otherwise the stored
            // token is added.
            return chain.proceed(request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + AppPreferences.getServerToken()).build());
        });
    }

    @After
    public void tearDown() {
        // Stops the backend this test started.
        SignedInDashboard.INSTANCE.stopBackend(backend);
    }

    @Test
    public void aStudentRatesALessonsNotesAndSendsTheirFeedback() throws Exception {
        // Started intents are read from the application, since each screen is built by hand from
        // the previous one's intent.
        Application app = RuntimeEnvironment.getApplication();
        // The tbToken here is the same token get() sends when it reads the form back.
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open("{\"_id\":\"5f1b\",\"name\":\"Ravi\","
                + "\"isPaidUser\":false,\"tbToken\":\"notes-student\",\"referral\":{\"id\":\"RAVI10\"}}");
        ((DrawerLayout) dashboard.findViewById(com.dornerio.tbapp.R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // rowOf climbs from the "Saved" text to its list row, so the click reaches the row's own
        // listener.
        click(rowOf(waitFor(() -> withText(dashboard.findViewById(com.dornerio.tbapp.R.id.rv_menu), "Saved"))));
        // getNextStartedActivity removes the intent it returns, so each wait takes exactly the
        // next screen started.
        Intent vaultIntent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(VaultActivity.class.getName(), vaultIntent.getComponent().getClassName());
        Activity vault = Robolectric.buildActivity(VaultActivity.class, vaultIntent).setup().get();
        // Opens the saved lesson from the library's list.
        click(rowOf(waitFor(() -> withText(vault.getWindow().getDecorView(), "Fundamental rights"))));
        Intent lesson = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LessonsExploreActivity.class.getName(), lesson.getComponent().getClassName());
        Activity lessonScreen = Robolectric.buildActivity(LessonsExploreActivity.class, lesson).setup().get();
        // Waits for the notes row; the click then goes to notes_item_cv inside that row rather
        // than to the row itself.
        TextView notesRow = waitFor(() -> withText(lessonScreen.getWindow().getDecorView(), "Article 19 notes"));
        click(rowOf(notesRow).findViewById(com.dornerio.tbapp.R.id.notes_item_cv));
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(IxbeVexNotesActivity.class.getName(), opened.getComponent().getClassName());
        // Cast to FragmentActivity for the support fragment manager in which the feedback sheet is
        // looked up.
        FragmentActivity notes = (FragmentActivity) Robolectric.buildActivity(IxbeVexNotesActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        // The PDF viewer posts that it closed (the notes screen opens none in the build); the student
        // has given no feedback yet, so the list offers the star row; the student taps its second star.
        EventBus.getDefault().post(new PdfActivityClosedEvent());
        // findViewById can return the star before it is on screen, so the wait also requires
        // isShown.
        click(waitFor(() -> {
            View star = notes.findViewById(com.dornerio.tbapp.R.id.rating_star_2);
            return star != null && star.isShown() ? star : null;
        }));
        // The cast fails if a fragment of another type holds the "feedback_sheet" tag.
        DialogFragment sheet = waitFor(() -> (DialogFragment) notes.getSupportFragmentManager().findFragmentByTag("feedback_sheet"));
        // Waits until the sheet has created its view.
        View root = waitFor(sheet::getView);

        // The sheet shows the server's form for two stars, with its options.
        assertNotNull(waitFor(() -> withText(root, "What went wrong?")));
        // A CheckBox is a TextView, so withText finds it by its label.
        CheckBox unclear = (CheckBox) waitFor(() -> withText(root, "Explanation was unclear"));
        unclear.performClick();
        // View ids come from the feedback module's R, while the strings below come from
        // resource_module's R.
        EditText comment = root.findViewById(com.dornerio.tbapp.feedback.R.id.comment_edit_text);
        comment.setText("The examples on reasonable restrictions were missing");
        click(root.findViewById(com.dornerio.tbapp.feedback.R.id.submit_button));
        TextView submit = root.findViewById(com.dornerio.tbapp.feedback.R.id.submit_button);
        // The label is read straight after the click, with no wait, and must already show the
        // submitting text.
        assertEquals(notes.getString(com.dornerio.tbapp.resource_module.R.string.submitting_feedback), submit.getText().toString());
        // A moment later the sheet thanks the student.
        TextView thanks = root.findViewById(com.dornerio.tbapp.feedback.R.id.thank_you_text);
        String thankYou = notes.getString(com.dornerio.tbapp.resource_module.R.string.thank_you);
        // The thanks view is found once by id, and each poll compares its current text;
        // contentEquals also accepts styled text.
        assertNotNull(waitFor(() -> thankYou.contentEquals(thanks.getText()) ? thanks : null));

        // Picks the posted body that contains the typed comment, so any other feedback posts in
        // the list are ignored.
        String answer = waitFor(() -> {
            for (String body : new ArrayList<>(posted)) if (body.contains("reasonable restrictions")) return body;
            return null;
        });
        JsonObject sent = JsonParser.parseString(answer).getAsJsonObject();
        // The rating is 2 for the second star, the docId is the notes id, and mo holds option ids.
        assertEquals("ff-notes-low", sent.get("ffId").getAsString());
        assertEquals(2, sent.get("rating").getAsInt());
        assertEquals("notes-article-19", sent.get("docId").getAsString());
        assertEquals("opt-unclear", sent.getAsJsonArray("mo").get(0).getAsString());
        // The server keeps the answer to its form.
        assertTrue(waitFor(() -> {
            JsonObject form = get("api/v1/feedback-form/nps?type=Notes").getAsJsonObject("data");
            return form.get("feedbacksCount").getAsInt() >= 1 ? Boolean.TRUE : null;
        }));
    }

    /**
     * Wraps IOException in AssertionError so get can be called inside a Supplier lambda, which
     * cannot throw checked exceptions.
     */
    private JsonObject get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            connection.setRequestProperty("Authorization", "Bearer notes-student");
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Climbs parents until the parent is a RecyclerView and returns that list row. For a view
     * outside any RecyclerView, the climb reaches the window root, whose parent is not a View, and
     * the cast throws.
     */
    private static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /**
     * Idles the main looper after the click so tasks the click posted run before the next step.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals text;
     * contentEquals compares styled text by its characters.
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
     * Tries once, then up to 250 more times. Each try advances the main looper 20 ms and sleeps 20
     * ms of real time so that background work can finish, which gives about 5 seconds in all.
     * Fails with "not seen in time".
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 250 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
