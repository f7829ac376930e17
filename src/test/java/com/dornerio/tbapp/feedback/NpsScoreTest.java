/*
 * Checks the NPS flow on the dashboard's tests tab against a fresh backend per test, whose base
 * URL reaches the app's Retrofit client through a system property. setUp seeds one test series and
 * an NPS form with a 0 to 10 scale. It then adds an interceptor that stamps the stored token and,
 * after the backend answers, records feedback bodies in posted. The screens are Compose inside
 * Views, so the test finds the Compose root under a View, searches its semantics tree for
 * clickable nodes by text, and clicks or types through semantics actions. tearDown removes the
 * interceptors, closes the backend and clears the property.
 */
package com.dornerio.tbapp.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.feedback.nps.NPSBottomSheet;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.config.AppPreferences;
import backend.BackendStandIn;
import backend.TestsEndpoints;
import dashboard.SignedInDashboard;
import start.TestInterceptors;

/**
 * Signed in, the start opens the dashboard; its tests tab shows the NPS card of the form the server holds; a score
 * picked on it opens the NPS sheet, and the score with a comment, submitted there, is kept by the
 * server, which then no longer offers the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NpsScoreTest {

    /**
     * Created in setUp and closed in tearDown, one per test.
     */
    private BackendStandIn backend;
    /**
     * Synchronized because the interceptor may add while waitFor reads; readers iterate over a
     * copy.
     */
    private final List<String> posted = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl();
        // baseUrl ends in a slash, since get() appends paths straight after it, so the property
        // receives the URL without that final character.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base.substring(0, base.length() - 1));
        // LinkedHashMap keeps the series fields in insertion order, and Object values let strings,
        // counts and a list share one map.
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("id", "ts-7");
        series.put("name", "RRB NTPC Mock Series");
        series.put("icon", "//cdn.example/ts-7.png");
        series.put("paidTestCount", 12);
        series.put("freeTestCount", 2);
        series.put("languages", List.of("English"));
        series.put("categoryId", "railways");
        series.put("categoryName", "Railway Exams");
        TestsEndpoints.of(backend).putTestSeries(series);
        // The scale is 0 to 10 inclusive, 11 values, so the card offers the "9" the test taps.
        List<Integer> scale = new ArrayList<>();
        for (int i = 0; i <= 10; i++) scale.add(i);
        // The form id and type match the ffId asserted and the type=npsPass query used at the end.
        backend.putNpsForm("ff-pass", "npsPass", "Rate your pass", scale);
        // The backend here is built directly, so only the branch reset comes from
        // SignedInDashboard.
        SignedInDashboard.INSTANCE.startBranchAfresh();
        // The app's client sends the token only to its own api host; the run sends it to the stand-in,
        // and notes the NPS answers it posts.
        TestInterceptors.add(chain -> {
            okhttp3.Request request = chain.request();
            // Stays null for every other request, so only feedback posts are recorded.
            String sent = null;
            if (request.url().encodedPath().endsWith("/api/v2/feedback/entity") && request.body() != null) {
                okio.Buffer body = new okio.Buffer();
                request.body().writeTo(body);
                sent = body.readUtf8();
            }
            okhttp3.Response response = chain.proceed(request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + AppPreferences.getServerToken()).build());
            // Noted once the server has answered, so that it holds the answer when the test reads it back.
            if (sent != null) posted.add(sent);
            return response;
        });
    }

    @After
    public void tearDown() throws Exception {
        // Removes this test's interceptor so it does not act on a later test's requests.
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aScorePickedOnTheTestsTabsNpsCardIsSubmittedFromTheSheet() throws Exception {
        // The tbToken here is the same token get() sends at the end.
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1e\",\"name\":\"Meera\",\"tbToken\":\"nps-student\",\"tokenExpiry\":3600,\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}");
        // Idling after the tab click lets the fragment transaction commit before the tab is looked
        // up in flContent.
        dashboard.findViewById(R.id.button_tests).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = tab.requireView().findViewById(R.id.test_series_explore_rv);

        // The NPS card arrives with the list; the student taps 9 on its scale.
        SemanticsNode nine = waitFor(() -> {
            ListAdapter<?, ?> adapter = (ListAdapter<?, ?>) list.getAdapter();
            int at = adapter == null ? -1 : indexOfNps(adapter.getCurrentList());
            if (at < 0) return null;
            list.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
            return row == null ? null : clickableWith(root(row.itemView), "9");
        });
        // Invokes the node's OnClick action and then idles.
        click(nine);

        // The sheet is shown in the tab's child fragment manager under the tag "NPSBottomSheet".
        NPSBottomSheet sheet = waitFor(() -> (NPSBottomSheet) tab.getChildFragmentManager().findFragmentByTag("NPSBottomSheet"));
        // The sheet loads the form for the score and shows its comment box and Submit.
        waitFor(() -> sheet.getView() == null ? null : clickableWith(root(sheet.getView()), "Submit"));
        // type returns false if no node in the sheet accepts text, which fails the assertion.
        assertTrue(type(root(sheet.getView()), "Clear mock tests"));
        // Lets the text update settle before Submit is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(clickableWith(root(sheet.getView()), "Submit"));

        // Bodies are recorded only after the server has answered, so the single read of the form
        // below needs no polling.
        String answer = waitFor(() -> {
            for (String body : new ArrayList<>(posted)) if (body.contains("Clear mock tests")) return body;
            return null;
        });
        JsonObject sent = JsonParser.parseString(answer).getAsJsonObject();
        // The ffId is the seeded form's id and the rating is the 9 that was tapped.
        assertEquals("ff-pass", sent.get("ffId").getAsString());
        assertEquals(9, sent.get("rating").getAsInt());

        // The server holds the answer: the form is no longer offered to this student.
        JsonObject form = get("api/v1/feedback-form/nps?type=npsPass").getAsJsonObject("data");
        assertTrue(form.get("feedbacksCount").getAsInt() >= 1);
        assertEquals(false, form.get("showForm").getAsBoolean());
    }

    /**
     * Unlike a lambda, the test method can let IOException through, so get declares Exception.
     */
    private JsonObject get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer nps-student");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Index of the first NPSDashboardUIState item, or -1 if the list has none.
     */
    private static int indexOfNps(List<?> items) {
        for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof NPSDashboardUIState) return i;
        return -1;
    }

    /**
     * Returns the semantics root of the first RootForTest view found depth-first, which is the
     * Compose host. It measures and lays out first so the tree matches the current state, and
     * returns null when no Compose view is present.
     */
    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            RootForTest root = (RootForTest) view;
            root.measureAndLayoutForTest();
            return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects every Text semantics value of node and all its descendants in tree order; the tree
     * is unmerged, so texts stay on the child nodes that show them.
     */
    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts.addAll(texts(child));
        return texts;
    }

    /** The innermost clickable node under node that shows label. */
    private static SemanticsNode clickableWith(SemanticsNode node, String label) {
        if (node == null) return null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, label);
            if (found != null) return found;
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(label) ? node : null;
    }

    private static void click(SemanticsNode node) {
        // get throws if the node has no OnClick action; the action's boolean result is ignored.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first: the first node that has a SetText action receives text as an AnnotatedString
     * with no spans.
     */
    private static boolean type(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
            return true;
        }
        for (SemanticsNode child : node.getChildren()) if (type(child, text)) return true;
        return false;
    }

    /**
     * Up to 750 tries: each idles the main looper, then reads, and sleeps 20 ms only on a miss, so
     * about 15 seconds of sleep at most.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 750 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) Thread.sleep(20);
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
