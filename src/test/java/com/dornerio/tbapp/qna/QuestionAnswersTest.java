/*
 * Checks the question-answers screen opened through the legacy channel's question-answers event.
 * Setup seeds two questions, one related to the other. One test opens a single question and moves
 * to its related question with the footer's next button, and the other opens an MCQ tag and steps
 * through its two questions. Screens are Compose, so lookups read the unmerged semantics tree of
 * the first Compose root, and clicks invoke a node's OnClick action directly. A fresh backend and
 * base URL are used per test.
 */
package com.dornerio.tbapp.qna;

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

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.questionAnswersPage.OpenQnaFromMCR;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QuestionAnswersActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.QnaEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A question opened as a test report opens it (the question-answers event on the legacy channel)
 * shows the question, its options and its correct answer from the backend; its related question
 * opens in place from the footer.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswersTest {

    /**
     * Created anew in setUp for each test and closed in tearDown.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Points the app's network base URL at this backend, and tearDown clears it again.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        QnaEndpoints qna = QnaEndpoints.of(backend);
        // The answer argument is 1-based, as the assertions show: 1 here reads "Answer: A. Ganga",
        // and 2 for q-peaks reads "Answer: B. Kangchenjunga". The question and explanation HTML
        // show as plain text.
        qna.putQuestion("q-rivers", "<p>Which river is the longest in India?</p>", List.of("Ganga", "Yamuna", "Godavari"), 1,
                "<p>The Ganga flows about 2,525 km.</p>");
        qna.putQuestion("q-peaks", "Which is the highest peak in India?", List.of("Nanda Devi", "Kangchenjunga"), 2, "");
        // Links q-rivers to q-peaks, so the footer's next button on q-rivers opens q-peaks.
        qna.putRelated("q-rivers", "q-peaks");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void showsAQuestionWithItsAnswersAndOpensItsRelatedQuestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity report = Robolectric.buildActivity(Activity.class).setup().get(); // the screen that sends itself
        // The false flag opens "q-rivers" as a single question. The tag test passes true, with a
        // tag id.
        LegacyModule.INSTANCE.emitPair(new kotlin.Triple<>(report, new OpenQnaFromMCR("q-rivers", false),
                LegacyModule.NavigationTarget.START_QNA_MCQ_ACTIVITY));
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(QuestionAnswersActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(QuestionAnswersActivity.class, intent).setup().get();

        View root = screen.getWindow().getDecorView();
        // The ternary turns the check into true or null, so waitFor keeps retrying until the
        // question text is shown.
        waitFor(() -> texts(root).contains("Which river is the longest in India?") ? true : null);
        List<String> shown = texts(root);
        // Options are shown prefixed by their letter, so the first and third options read "A.
        // Ganga" and "C. Godavari".
        assertTrue(shown.toString(), shown.contains("A. Ganga"));
        assertTrue(shown.toString(), shown.contains("C. Godavari"));
        assertTrue(shown.toString(), shown.contains("Answer: A. Ganga"));
        assertTrue(shown.toString(), shown.contains("The Ganga flows about 2,525 km."));

        // The footer's next button opens the related question in place.
        SemanticsNode next = null;
        // Keeps the last clickable node whose first text contains "next" in any letter case. A
        // node with no text is skipped.
        for (SemanticsNode node : clickables(semantics(root))) {
            if (!texts(node).isEmpty() && texts(node).get(0).toLowerCase().contains("next")) next = node;
        }
        assertNotNull("no next button in " + shown, next);
        // Invokes the node's OnClick semantics action directly rather than simulating a touch.
        next.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(() -> texts(root).contains("Which is the highest peak in India?") ? true : null);
        assertTrue(texts(root).contains("Answer: B. Kangchenjunga"));
        // The earlier question's options must be gone, proving the related question replaced it in
        // place.
        assertFalse(texts(root).contains("A. Ganga"));
    }

    /** An MCQ tag opens as its list of questions, stepped through with the footer. */
    @Test
    public void stepsThroughTheQuestionsOfAnMcqTag() throws Exception {
        QnaEndpoints qna = QnaEndpoints.of(backend);
        // Both seeded questions are tagged, so the tag opens as a two-question list.
        qna.putTagged("tag-geography", "q-rivers");
        qna.putTagged("tag-geography", "q-peaks");
        Application app = RuntimeEnvironment.getApplication();
        Activity report = Robolectric.buildActivity(Activity.class).setup().get();
        LegacyModule.INSTANCE.emitPair(new kotlin.Triple<>(report, new OpenQnaFromMCR("tag-geography", true),
                LegacyModule.NavigationTarget.START_QNA_MCQ_ACTIVITY));
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        Activity screen = Robolectric.buildActivity(QuestionAnswersActivity.class, intent).setup().get();

        View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Which river is the longest in India?") ? true : null);
        // The banner is expected to hold the text "2", the count of the tag's questions.
        assertTrue(texts(root).contains("2")); // the number banner counts the tag's two questions
        click(root, "Next");
        waitFor(() -> texts(root).contains("Which is the highest peak in India?") ? true : null);
        assertTrue(texts(root).contains("Answer: B. Kangchenjunga"));
        // "Previous" steps back to the first question of the tag.
        click(root, "Previous");
        waitFor(() -> texts(root).contains("Which river is the longest in India?") ? true : null);
    }

    /**
     * Clicks the last clickable node whose texts include the label exactly. The test fails with
     * the shown texts if there is none.
     */
    private static void click(View root, String label) {
        SemanticsNode found = null;
        for (SemanticsNode node : clickables(semantics(root))) {
            if (texts(node).contains(label)) found = node;
        }
        assertNotNull("no " + label + " in " + texts(root), found);
        found.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Returns the unmerged root semantics node of the first Compose root found depth-first, or
     * null if there is none. measureAndLayoutForTest runs first so the tree reflects the latest
     * state.
     */
    private static SemanticsNode semantics(View view) {
        if (view instanceof RootForTest) {
            RootForTest root = (RootForTest) view;
            root.measureAndLayoutForTest();
            return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = semantics(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        return texts(semantics(view));
    }

    /**
     * Collects texts in pre-order, the node's own texts and then its children's. A null node gives
     * an empty list.
     */
    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node == null) return texts;
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts.addAll(texts(child));
        return texts;
    }

    /**
     * Collects every node with an OnClick action in pre-order, including clickable nodes nested
     * inside other clickable ones.
     */
    private static List<SemanticsNode> clickables(SemanticsNode node) {
        List<SemanticsNode> found = new ArrayList<>();
        if (node == null) return found;
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) found.add(node);
        for (SemanticsNode child : node.getChildren()) found.addAll(clickables(child));
        return found;
    }

    /**
     * Retries up to 250 times, each running main looper tasks for 20 ms and sleeping 20 ms, about
     * 5 s of sleeping. It fails the test if the value is still null.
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
