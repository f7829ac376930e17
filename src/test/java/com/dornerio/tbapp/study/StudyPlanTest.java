package com.dornerio.tbapp.study;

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

import com.dornerio.tbapp.android.modulelist.ModuleListActivity;
import com.dornerio.tbapp.android.selvoLia.studyPlan.MeldaVexEliteMainsAnswerWritingActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaMainsAnswerWritingBundle;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.StudyPlanEndpoints;
import quabenor.QuabeNorHolder;
import quabenor.SuperModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The subject-wise study plan, opened as the Pass Elite landing's mains-questions card opens it: the
 * goal's course shows its subjects with their topic counts; a tapped subject opens into its chapters
 * with the student's progress, and a chapter opens its module list.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        StudyPlanEndpoints plan = StudyPlanEndpoints.of(backend);
        plan.putGoalClass("goal-upsc", "class-mains", "UPSC Mains");
        plan.putSubject("class-mains", "sub-gs1", "General Studies I");
        plan.putSubject("class-mains", "sub-essay", "Essay");
        plan.putChapter("class-mains", "sub-gs1", "ch-history", "Modern History", modules("m1", "Video", "m2", "Practice"));
        plan.putChapter("class-mains", "sub-gs1", "ch-maps", "World Maps", modules("m3", "Video"));
        plan.completeModule("5f1a", "class-mains", "ch-history", "m1");
        plan.completeModule("5f1a", "class-mains", "ch-maps", "m3");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void showsSubjectsThenChapterProgressAndOpensAChapter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity landing = Robolectric.buildActivity(Activity.class).setup().get(); // the card sends its own screen
        QuabeNorHolder.INSTANCE.sendChannelData(new kotlin.Pair<>(landing,
                new SuperModule.ChannelEvent.ChannelDataFour(new WelriRaMainsAnswerWritingBundle("goal-upsc", "UPSC"))));
        Activity plan = open(app, MeldaVexEliteMainsAnswerWritingActivity.class);

        List<String> subjects = waitFor(() -> {
            List<String> shown = texts(root(plan));
            return shown.contains("Essay") ? shown : null;
        });
        assertTrue(subjects.toString(), subjects.contains("General Studies I"));
        assertTrue("the topic count is not that of the chapters put: " + subjects, subjects.contains("2 Topics"));
        assertTrue(subjects.contains("0 Topics"));
        assertFalse("chapters show before their subject is opened", subjects.contains("Modern History"));

        click(waitFor(() -> clickableWith(root(plan), "General Studies I")));
        List<String> chapters = waitFor(() -> {
            List<String> shown = texts(root(plan));
            return shown.contains("Modern History") ? shown : null;
        });
        assertTrue("the progress is not the modules completed: " + chapters, chapters.contains("1/2 modules"));
        assertTrue("a chapter with all its modules done is not shown completed: " + chapters,
                chapters.contains(app.getString(com.dornerio.tbapp.R.string.practice_completed)));

        click(waitFor(() -> clickableWith(root(plan), "Modern History")));
        Intent next = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ModuleListActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Map<String, String> modules(String... idAndKind) {
        Map<String, String> modules = new LinkedHashMap<>();
        for (int i = 0; i < idAndKind.length; i += 2) modules.put(idAndKind[i], idAndKind[i + 1]);
        return modules;
    }

    private static Activity open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static SemanticsNode root(Activity activity) {
        return root(activity.getWindow().getDecorView());
    }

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

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node == null) return texts;
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts.addAll(texts(child));
        return texts;
    }

    private static SemanticsNode clickableWith(SemanticsNode node, String label) {
        if (node == null) return null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, label);
            if (found != null) return found;
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(label) ? node : null;
    }

    private static void click(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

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
