package com.dornerio.tbapp.tb_super;

import static org.junit.Assert.assertEquals;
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
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.tb_super.welriRa.cataloguePage.MeldaVexEliteCatalogueActivity;
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.GoalEndpoints;
import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The goal page: the Pass Elite catalogue, opened as the pass page's elite pitch button opens it
 * (START_PASS_ELITE_CATALOGUE_ACTIVITY on the legacy module's channel), lists the goals on sale; a
 * goal tapped opens its landing page, which, not bought, shows the goal's name, what it includes
 * and its FAQs, in the sections the backend gives for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GoalPageTest {

    private BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f2a\",\"name\":\"Kiran\",\"isPaidUser\":false,\"referral\":{\"id\":\"KIRAN10\"},\"goalSubs\":[]}", Student.class));
        GoalEndpoints goals = GoalEndpoints.of(backend);
        Map<String, String> faqs = new LinkedHashMap<>();
        faqs.put("Can I study in Hindi?", "Every class is in Hindi and English.");
        goals.putGoal("g-upsc", "UPSC CSE Elite", Map.of("Live classes", "Daily classes by top teachers"),
                List.of("120 mock tests", "Mains answer writing"), faqs, true);
        goals.putGoal("g-ssc", "SSC CGL Elite", Map.of(), List.of(), Map.of(), false);
        goals.putLandingSections("g-upsc", List.of("banner", "faq"));
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : opened) controller.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aGoalTappedInTheCatalogueOpensItsPageWithWhatItIncludes() throws Exception {
        Activity passPage = open(Activity.class, null);
        LegacyModule.INSTANCE.emitPair(new Triple<>(passPage, "StartWelriRaCatalogue",
                LegacyModule.NavigationTarget.START_PASS_ELITE_CATALOGUE_ACTIVITY));
        Activity catalogue = open(MeldaVexEliteCatalogueActivity.class, next());

        SemanticsNode card = waitFor(() -> clickableWith(root(catalogue), "UPSC CSE Elite"));
        assertTrue(texts(root(catalogue)).contains("SSC CGL Elite"));
        card.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        Intent intent = next();
        assertEquals("g-upsc", intent.getStringExtra("goalId"));
        Activity goalPage = open(MeldaVexEliteLandingActivity.class, intent);
        List<String> shown = waitFor(() -> {
            List<String> texts = texts(root(goalPage));
            return texts.contains("Mains answer writing") ? texts : null;
        });
        assertTrue(shown.toString(), shown.contains("UPSC CSE Elite"));
        assertTrue(shown.toString(), shown.contains("120 mock tests"));
        assertTrue(shown.toString(), shown.contains("Can I study in Hindi?"));
        assertTrue(shown.toString(), shown.contains("Every class is in Hindi and English."));
    }

    private Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(0, controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The root semantics node of the Compose content on the screen, laid out; null while there is none. */
    private static SemanticsNode root(Activity activity) {
        View view = activity.getWindow().getDecorView();
        List<View> views = new ArrayList<>(List.of(view));
        while (!views.isEmpty()) {
            View next = views.remove(0);
            if (next instanceof RootForTest) {
                ((RootForTest) next).measureAndLayoutForTest();
                return ((RootForTest) next).getSemanticsOwner().getUnmergedRootSemanticsNode();
            }
            if (next instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) views.add(((ViewGroup) next).getChildAt(i));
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

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 1500 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not shown in time", result);
        return result;
    }
}
