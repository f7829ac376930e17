/*
 * Drives the route from a bought goal to the book-delivery form and on to the address screen. An
 * AppCompatActivity starts PostGoalEnrollmentActivity through its launcher, open() turns each
 * recorded intent into a real activity, and await polls the Compose semantics tree of each window.
 * BackendStandIn holds the goal product and one book bucket and records the picks sent under
 * TOKEN, which the interceptor puts on every request. After a checkbox pick, the test waits for
 * Save & Next to be enabled, taps it, and checks both the next started activity and the picks the
 * backend received.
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
import androidx.compose.ui.semantics.SemanticsProperties;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.BooksEndpoints;
import com.dornerio.tbapp.address.AddressDetailsActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsActivity;
import com.dornerio.tbapp.payment_module.postgoalscreen.PostGoalEnrollmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import start.TestInterceptors;

/**
 * The book-delivery form: after a goal is bought, the enrollment screen the app shows (as
 * AlnoLiaActivity.afterCompletePayment opens it) offers "Add Delivery Details" when the goal's product
 * has book buckets; tapping it opens the form through the payment channel, which lists each bucket
 * with its books as the stand-in holds them; a pick and "Save & Next" send the picks to the server and
 * go on to the address screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class IxvoTorDetailsActivityTest {

    /**
     * The bearer token added to every request and the key under which the backend records picks.
     */
    private static final String TOKEN = "book-student";

    private BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are removed, however many there are.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + TOKEN).build()));
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":true,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        // Saved before any activity is built; the profile JSON marks the student as paid.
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
    public void theEnrollmentScreenOpensTheGoalsBookForm() throws Exception {
        BooksEndpoints books = BooksEndpoints.of(backend);
        books.putGoalProduct("g1", "p1", "SSC Super", false);
        // A LinkedHashMap keeps insertion order, bk1 then bk2.
        Map<String, String> quant = new LinkedHashMap<>();
        quant.put("bk1", "Quant Made Easy");
        quant.put("bk2", "Arithmetic Drills");
        // Bucket b1 belongs to goal g1, the same goal the product and the launch below use.
        books.putBookBucket("g1", "b1", "Pick your Quant book", 1, quant);

        // The screen a goal's purchase ends on opens the enrollment screen through its launcher.
        ActivityController<AppCompatActivity> paid = Robolectric.buildActivity(AppCompatActivity.class);
        paid.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        opened.add(paid.setup());
        PostGoalEnrollmentActivity.launcher.startWithOptions(paid.get(), "g1", "SSC Super", false, false, false, false);
        // Robolectric records the started intent rather than starting the activity; open() builds
        // it.
        Intent enrollmentIntent = shadowOf(paid.get()).getNextStartedActivity();
        Activity enrollment = open(PostGoalEnrollmentActivity.class, enrollmentIntent);

        SemanticsNode deliver = await(() -> {
            SemanticsNode root = ComposeNodes.root(enrollment.getWindow().getDecorView());
            return root == null ? null : ComposeNodes.clickableWith(root, "Add Delivery Details");
        });
        ComposeNodes.click(deliver);
        Intent formIntent = await(() -> shadowOf(enrollment).getNextStartedActivity());
        assertEquals(IxvoTorDetailsActivity.class.getName(), formIntent.getComponent().getClassName());
        // The form gets the goal and product ids of the product set up above.
        assertEquals("g1", formIntent.getStringExtra(IxvoTorDetailsActivity.GOAL_ID));
        assertEquals("p1", formIntent.getStringExtra(IxvoTorDetailsActivity.PRODUCT_ID));

        Activity form = open(IxvoTorDetailsActivity.class, formIntent);
        List<String> shown = await(() -> {
            List<String> texts = ComposeNodes.texts(ComposeNodes.root(form.getWindow().getDecorView()));
            // Arithmetic Drills is the bucket's second book; once it is shown, the texts are
            // returned.
            return texts.contains("Arithmetic Drills") ? texts : null;
        });
        assertTrue(shown.toString(), shown.contains("Book Delivery"));
        assertTrue(shown.toString(), shown.contains("1. Pick your Quant book"));
        assertTrue(shown.toString(), shown.contains("Quant Made Easy"));

        // Quant Made Easy is bk1, so this pick is what the last assertion expects the backend to
        // have recorded.
        ComposeNodes.click(checkboxBefore(ComposeNodes.root(form.getWindow().getDecorView()), "Quant Made Easy"));
        // Lets the pick reach the screen's state before the button is looked up.
        idle();
        // The button turns on once every bucket has a pick.
        ComposeNodes.click(await(() -> {
            SemanticsNode save = ComposeNodes.clickableWith(ComposeNodes.root(form.getWindow().getDecorView()), "Save & Next");
            // Null while the button is missing or marked Disabled, so the click waits until it is
            // enabled.
            return save == null || save.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? null : save;
        }));
        Intent address = await(() -> shadowOf(form).getNextStartedActivity());
        assertEquals(AddressDetailsActivity.class.getName(), address.getComponent().getClassName());
        // The picks for bucket b1 are exactly [bk1], one book of the two offered.
        assertEquals(List.of("bk1"), books.picks(TOKEN, "g1").get("b1"));
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        assertNotNull("nothing was started", intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Idles after setup so the new activity's first main-looper work runs before it is used.
        idle();
        return controller.get();
    }

    /** The checkbox drawn just before the text label, in the order the screen shows them. */
    private static SemanticsNode checkboxBefore(SemanticsNode root, String label) {
        // Works on a preorder list of all nodes. Each toggleable, clickable node becomes the
        // latest checkbox, and the first other node whose whole text list is just the label
        // returns that checkbox. For example, for [box1, Quant Made Easy, box2, Arithmetic
        // Drills], the label Quant Made Easy gives box1. A checkbox node is never taken as a
        // label.
        List<SemanticsNode> order = new ArrayList<>();
        flatten(root, order);
        SemanticsNode checkbox = null;
        for (SemanticsNode node : order) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                    && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                checkbox = node;
            } else if (ComposeNodes.texts(node).equals(List.of(label))) {
                // A label with no checkbox seen before it fails here rather than returning null.
                assertNotNull("no checkbox before " + label, checkbox);
                return checkbox;
            }
        }
        throw new AssertionError("no label " + label);
    }

    /**
     * Preorder: a node, then each child's subtree in turn.
     */
    private static void flatten(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) flatten(child, out);
    }

    /** Idles the main looper until value gives non-null, for up to 30 s. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Returns the first non-null value, so one call both waits and fetches; an exception
        // thrown by value ends the wait at once.
        for (int i = 0; i < 600; i++) {
            idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static void idle() {
        // Runs the tasks the main looper has due, so posted callbacks and Compose updates happen
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
