/*
 * Hosts SettingsFragment in an AppCompatActivity, points the network layer at BackendStandIn, and
 * reads what the Compose screen shows through its unmerged semantics tree. setUp seeds the saved
 * account values and turns the opt-in off, so the test's single switch click is expected to turn
 * it on. The test then polls, idling the main looper, until the preference flips, and checks what
 * the backend received. tearDown destroys the activity if one was built, closes the backend and
 * clears the URL property, so no state carries into the next test.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.ComposeView;

import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.SettingsFragment;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.errors.NetworkClient;
import backend.BackendStandIn;
import backend.SettingsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dashboard's settings screen: it shows its tabs and the saved student's account values, and
 * the WhatsApp switch sends the student's choice to the backend, which the app then keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsFragmentTest {

    private BackendStandIn backend;
    private org.robolectric.android.controller.ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String url = backend.baseUrl();
        // Drops the last character of the backend's base URL before handing it to
        // RetrofitProvider.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, url.substring(0, url.length() - 1));
        Application app = RuntimeEnvironment.getApplication();
        // NetworkClient is set up with the application before the fragment makes any request, and
        // AppPreferences is created with it before the static save calls below.
        NetworkClient.INSTANCE.init(app);
        new AppPreferences(app);
        AppPreferences.saveEmail("asha@example.com");
        AppPreferences.saveMobile("9876543210");
        // Starting from false means one click is expected to send TRUE, and that single value is
        // the whole list asserted at the end.
        AppPreferences.saveGlobalWhatsAppOptIn(false);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void showsTheStudentsAccountAndSendsTheWhatsappChoice() throws Exception {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the activity's views are built with
        // it.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        SettingsFragment fragment = new SettingsFragment();
        // commitNow runs the transaction at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RootForTest root = (RootForTest) ((ComposeView) fragment.requireView()).getChildAt(0);

        // Waiting for the saved email means the account values have reached the screen before the
        // other texts are read.
        waitFor(() -> texts(root).contains("asha@example.com"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Account"));
        assertTrue(shown.toString(), shown.contains("All Passes"));
        assertTrue(shown.toString(), shown.contains("9876543210"));
        assertTrue(shown.toString(), shown.contains("Receive updates on WhatsApp"));

        // The first switch on the account tab is the WhatsApp one (general settings and theme have none).
        SemanticsNode whatsapp = firstSwitch(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("no switch shown", whatsapp);
        // The click action is a Kotlin function with no arguments, called from Java through
        // Function0.
        AccessibilityAction<?> click = whatsapp.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();

        SettingsEndpoints endpoints = SettingsEndpoints.of(backend);
        // Waits on the stored preference, then expects exactly one request carrying TRUE; a second
        // request or a false one fails the check.
        waitFor(() -> Boolean.TRUE.equals(AppPreferences.isGlobalWhatsAppOptedIn()));
        assertEquals(List.of(Boolean.TRUE), endpoints.whatsappOptInsReceived());
    }

    /**
     * The condition is tested before each round, so one that already holds returns at once.
     * Otherwise up to 200 rounds each advance the main looper 20 ms and sleep 20 ms, about 4 s in
     * all, and a last check supplies the failure message.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static List<String> texts(RootForTest root) {
        // Laying out first makes the semantics tree match the latest state.
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Depth first, a node's texts before its children's, so the list follows the tree's order.
     */
    private static void collectTexts(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    /**
     * Returns the first toggleable node in depth-first order, a parent before its children, or
     * null when there is none.
     */
    private static SemanticsNode firstSwitch(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = firstSwitch(child);
            if (found != null) return found;
        }
        return null;
    }
}
