package com.dornerio.tbapp.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.practise.PracticeActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import backend.BackendStandIn;
import backend.PracticeEndpoints;
import backend.SavedQuestionsEndpoints;
import dashboard.SignedInDashboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signed in, the start opens the dashboard. A question bookmarked on its practice page is saved to
 * the student's saved questions: the dashboard drawer's "Saved" row opens the library (vault), whose
 * questions tile opens the saved questions screen, which lists it. Nothing in the build opens the
 * practice screen (its callers, the exam page's ExamFragment and PracticeFragment, are out), so its
 * launcher is called from the dashboard as the exam page calls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveQuestionTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // The practice screen's Volley clients append their paths to the address as it is.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        SignedInDashboard.INSTANCE.startBranchAfresh();
        // A chapter shows in practice with five questions or more.
        PracticeEndpoints practice = PracticeEndpoints.of(backend);
        SavedQuestionsEndpoints saved = SavedQuestionsEndpoints.of(backend);
        practice.putChapter("ssc-cgl", "ch-alg", "Algebra", "Maths");
        for (int i = 1; i <= 5; i++) {
            String text = "What is " + i + " + " + i + "?";
            practice.putQuestion("ch-alg", "alg-" + i, text, List.of(String.valueOf(2 * i - 1), String.valueOf(2 * i)), 2, "Add " + i + " to itself.");
            saved.putQuestion("alg-" + i, text, "maths", "Maths");
        }
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aQuestionBookmarkedInPracticeShowsInSavedQuestions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}");
        // The exam's practice opens; the subject and then the chapter open the chapter's questions.
        com.dornerio.tbapp.android.ui.activities.practice.PracticeActivity.Launcher.launchById(dashboard, "ssc-cgl", "SSC CGL", "");
        Activity list = open(app, com.dornerio.tbapp.android.ui.activities.practice.PracticeActivity.class).get();
        click(waitFor(() -> withText(list.getWindow().getDecorView(), "Maths")));
        click((View) waitFor(() -> withText(list.getWindow().getDecorView(), "Algebra")).getParent());
        ActivityController<? extends Activity> chapter = open(app, PracticeActivity.class);

        ViewPager pager = chapter.get().findViewById(com.dornerio.tbapp.R.id.view_pager);
        View bookmark = waitFor(() -> {
            View page = pager.findViewWithTag("QuestionPageAdapter0");
            return page == null ? null : page.findViewById(com.dornerio.tbapp.ui.R.id.icon_holder_1);
        });
        click(bookmark);
        waitFor(() -> SavedQuestionsEndpoints.of(backend).savedIds(null).contains("alg-1") ? Boolean.TRUE : null);
        assertEquals(List.of("alg-1"), SavedQuestionsEndpoints.of(backend).savedIds(null));
        chapter.pause().stop().destroy();

        // The dashboard drawer's "Saved" row opens the library; its questions tile opens the saved
        // questions, which list the one saved.
        ((DrawerLayout) dashboard.findViewById(com.dornerio.tbapp.R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = dashboard.findViewById(com.dornerio.tbapp.R.id.rv_menu);
        click(waitFor(() -> withText(rows, "Saved")));
        Activity vault = open(app, VaultActivity.class).get();
        click(waitFor(() -> withText(vault.getWindow().getDecorView(), "Questions")));
        Activity savedQuestions = open(app, NorraRioActivity.class).get();
        View root = savedQuestions.getWindow().getDecorView();
        waitFor(() -> withText(root, "What is 1 + 1?"));
        assertNotNull(withText(root, "Algebra")); // the chapter it was saved from
        assertNotNull(withText(root, "Recently Saved"));
        assertNotNull(withText(root, "1 Questions")); // its subject's count
        assertTrue(withText(root, "What is 2 + 2?") == null);
    }

    private static ActivityController<? extends Activity> open(Application app, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View view, String text) {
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
        for (int i = 0; i < 250 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
