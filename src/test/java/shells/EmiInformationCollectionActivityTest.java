/*
 * Starts from a plain AppCompatActivity, launches the post-goal enrollment screen through its
 * launcher, and moves from there into EmiInformationCollectionActivity. Each activity is built by
 * hand from the intent Robolectric records. BackendStandIn holds the goal product and an EMI filed
 * under TOKEN, and the interceptor adds that token to every request, so the EMI lookup and the
 * recorded mandate requests share the same key. Every activity built is kept in opened, and the
 * await helper drains the main looper between polls so network callbacks and Compose updates can
 * land.
 */
package shells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.BooksEndpoints;
import backend.EmiEndpoints;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity;
import com.dornerio.tbapp.valbeMexEMI.infoCollection.EmiInformationCollectionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.TestInterceptors;

/**
 * The auto-EMI details form: after a goal bought on EMI, the enrollment screen offers "Enable Auto
 * EMI Payment" for the EMI the stand-in holds; tapping it opens the form, where the account holder's
 * name and mobile number go to the server with the EMI; the e-mandate stand-in authorises nothing,
 * so the screen reports the failure and stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EmiInformationCollectionActivityTest {

    /**
     * Used both in the Authorization header and as the key under which the backend files the EMI
     * and the mandate requests.
     */
    private static final String TOKEN = "emi-student";

    private BackendStandIn backend;
    /**
     * tearDown destroys these in reverse order, last opened first, skipping any already destroyed.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Strips every trailing slash, so a base URL ending in two slashes loses both.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + TOKEN).build()));
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1e\",\"name\":\"Meena\",\"isPaidUser\":true,\"referral\":{\"id\":\"MEENA10\"}}", Student.class);
        // Saved before any screen is opened; its JSON sets isPaidUser to true.
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void tearDown() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theEnrollmentScreenOpensTheAutoEmiFormWhichSendsTheAccountHolder() throws Exception {
        BooksEndpoints.of(backend).putGoalProduct("g1", "p1", "SSC Super", false);
        EmiEndpoints emi = EmiEndpoints.of(backend);
        // The EMI uses the same goal and product ids as the product above and is filed under
        // TOKEN.
        emi.putEmi(TOKEN, "emi7", "g1", "p1", "SSC Super", 1500, 9000, "eNach");

        ActivityController<AppCompatActivity> paid = Robolectric.buildActivity(AppCompatActivity.class);
        paid.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        opened.add(paid.setup());
        // Robolectric records the intent rather than starting the activity; getNextStartedActivity
        // picks it up and open() builds it.
        PostGoalEnrollmentActivity.launcher.startWithOptions(paid.get(), "g1", "SSC Super", false, false, false, false);
        Activity enrollment = open(PostGoalEnrollmentActivity.class, shadowOf(paid.get()).getNextStartedActivity());

        // The button is there only because the stand-in holds an EMI of this goal.
        ComposeNodes.click(await(() -> {
            SemanticsNode root = ComposeNodes.root(enrollment.getWindow().getDecorView());
            return root == null ? null : ComposeNodes.clickableWith(root, "Enable Auto EMI Payment");
        }));
        // Polls because the form can be started only after the click's main-looper work has run.
        Intent formIntent = await(() -> shadowOf(enrollment).getNextStartedActivity());
        assertEquals(EmiInformationCollectionActivity.class.getName(), formIntent.getComponent().getClassName());
        assertEquals("emi7", formIntent.getStringExtra("emiId"));

        Activity form = open(EmiInformationCollectionActivity.class, formIntent);
        List<String> shown = await(() -> {
            List<String> texts = ComposeNodes.texts(ComposeNodes.root(form.getWindow().getDecorView()));
            // The form counts as ready once Continue is shown and the loading text is gone; until
            // then null keeps the poll going.
            return texts.contains("Continue") && !texts.contains("Wait a moment…") ? texts : null;
        });
        assertTrue(shown.toString(), shown.contains("Auto EMI payment"));
        assertTrue(shown.toString(), shown.contains("Before we continue, please enter your details"));

        List<SemanticsNode> fields = new ArrayList<>();
        textFields(ComposeNodes.root(form.getWindow().getDecorView()), fields);
        // Exactly two fields are used in screen order: the first gets the name and the second the
        // mobile number.
        assertEquals(2, fields.size());
        type(fields.get(0), "Meena Kumari");
        type(fields.get(1), "9876543210");
        // Runs pending work so both typed values are in state before Continue is tapped.
        idle();
        ComposeNodes.click(ComposeNodes.clickableWith(ComposeNodes.root(form.getWindow().getDecorView()), "Continue"));

        // Gives null while the backend has recorded no mandate request for TOKEN, and the first
        // request once there is one.
        Map<String, String> sent = await(() -> emi.mandateRequests(TOKEN).isEmpty() ? null : emi.mandateRequests(TOKEN).get(0));
        assertEquals("emi7", sent.get("emiId"));
        assertEquals("Meena Kumari", sent.get("name"));
        assertEquals("9876543210", sent.get("mobile"));
        // No mandate is authorised: the failure is told and the form stays.
        assertEquals("Something went wrong", await(ShadowToast::getTextOfLatestToast));
        // The form is not finishing, so the failure left it open.
        assertTrue(!form.isFinishing());
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // getNextStartedActivity gives null when nothing was started, which fails here with a
        // message rather than inside buildActivity.
        assertNotNull("nothing was started", intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The text fields under node, in the order the screen shows them. */
    private static void textFields(SemanticsNode node, List<SemanticsNode> out) {
        // Preorder, a node before its children, so the list follows the tree's order.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) textFields(child, out);
    }

    private static void type(SemanticsNode field, String text) {
        // The two empty lists are the span styles and paragraph styles of the AnnotatedString.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    /** Idles the main looper until value gives non-null, for up to 30 s. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Returns the first non-null value, so one call both waits and fetches; null always means
        // keep polling.
        for (int i = 0; i < 600; i++) {
            idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static void idle() {
        // Runs the tasks the main looper has due, so posted callbacks and Compose work complete
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
