/*
 * Tests the profile editor reached from the dashboard drawer, running the app's real launch
 * sequence under Robolectric against a BackendStandIn. setUp points RetrofitProvider's base-URL
 * property at that backend, resets Branch's static state and adds an interceptor that attaches the
 * saved bearer token. Each test registers the student directly over HTTP, saves token and profile
 * in AppPreferences, and follows the launch intents to DashboardActivity. The editor is built from
 * the intent its "View Profile" tap records, and its Compose UI is driven through semantics nodes,
 * not views. Every controller goes into opened, which tearDown destroys.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.userprofile.edit.EditProfileActivity;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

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
import backend.ProfileEndpoints;
import io.branch.referral.Branch;
import start.TestInterceptors;

/**
 * Signed in, the student opens the profile editor from the drawer header's "View Profile" link: the
 * editor shows the name the backend holds, refuses to save an empty name, and saves a new one, which
 * the backend then holds and, back on the dashboard, the drawer header shows. A tap on its Category
 * field opens the backend's reservation categories; the one picked shows in the field and is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EditProfileTest {

    /**
     * Used to register the student and as the key OnboardingEndpoints.nameOf reads the name by.
     */
    private static final String MOBILE = "9876543210";

    private BackendStandIn backend;
    /**
     * Every ActivityController a test builds, in the order built, so tearDown can take them down
     * newest first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are stripped for the app's clients only; the test's own requests append
        // paths such as "api/v2/..." straight onto baseUrl().
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        // As in RouterActivityTest: Branch's static queue outlives earlier tests' applications.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        // shutDown is private and static, so it is made accessible and invoked on null, before
        // getAutoInstance sets Branch up against this test's application.
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // With that intent action declared unbindable, bindService for it returns false in this
        // run.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The app's client sends the token only to its own api host; the run sends it to the stand-in.
        TestInterceptors.add(chain -> {
            String token = AppPreferences.getServerToken();
            okhttp3.Request request = chain.request();
            // A token is added only when one is saved and non-empty and the request has no
            // Authorization header yet; a request carrying its own header passes unchanged.
            return chain.proceed(token == null || token.isEmpty() || request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
    }

    @After
    public void tearDown() throws Exception {
        // Newest first: the editor goes before the dashboard, and the dashboard before the launch
        // screens that opened it; controllers already destroyed are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void editsTheNameAndRefusesAnEmptyOne() throws Exception {
        // signIn must come before startToDashboard: the header is asserted to show the name it
        // saved.
        signIn("Ravi");
        DashboardActivity dashboard = startToDashboard();
        assertEquals("Ravi", ((TextView) dashboard.findViewById(R.id.user_name)).getText().toString());

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        TextView viewProfile = dashboard.findViewById(R.id.view_profile_tv);
        assertEquals("View Profile", viewProfile.getText().toString());
        viewProfile.performClick();
        // Robolectric records the started intent instead of launching it; the editor is built from
        // that intent, so it gets whatever extras the dashboard put there.
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        assertNotNull("View Profile opened nothing", started);
        assertEquals(EditProfileActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<EditProfileActivity> editor = Robolectric.buildActivity(EditProfileActivity.class,
                started.intent).setup();
        opened.add(editor);
        ComposeView view = (ComposeView) editor.get().getSupportFragmentManager()
                .findFragmentById(com.dornerio.tbapp.userprofile.R.id.fragmentContainer).requireView();
        // The fragment's view is a ComposeView whose first child is the Compose root, cast to
        // RootForTest to reach the semantics tree and force layout.
        RootForTest root = (RootForTest) view.getChildAt(0);
        waitFor(() -> fieldHolding(root, "Ravi") != null);
        // The field's semantics id is kept, so it is still found after its text no longer holds
        // the old name.
        int nameField = fieldHolding(root, "Ravi").getId();

        // An empty name is refused by the screen, and nothing is sent.
        setText(root, nameField, "");
        click(root, "Save Profile");
        waitFor(() -> "Incorrect Data, Profile Couldn't be Updated".equals(ShadowToast.getTextOfLatestToast()));
        OnboardingEndpoints students = OnboardingEndpoints.of(backend);
        assertEquals("Ravi", students.nameOf(MOBILE));
        assertEquals("Ravi", AppPreferences.getName());

        setText(root, nameField, "Ravi Kumar");
        click(root, "Save Profile");
        // The wait covers both the backend and the local preferences, whichever is written first.
        waitFor(() -> "Ravi Kumar".equals(students.nameOf(MOBILE)) && "Ravi Kumar".equals(AppPreferences.getName()));
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());

        // Back on the dashboard, its drawer shows the new name.
        editor.get().onBackPressed();
        idle();
        assertTrue(editor.get().isFinishing());
        // Activities built separately get no results from each other, so the editor's result code
        // and intent are handed to the dashboard here; the assertion below checks that its header
        // then shows the new name.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(editor.get()).getResultCode(),
                shadowOf(editor.get()).getResultIntent());
        assertEquals("Ravi Kumar", ((TextView) dashboard.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void picksACategoryFromItsListAndSavesIt() throws Exception {
        signIn("Ravi");
        // Seeded in this order, "General" sits at list position 0 and "OBC" at 1.
        ProfileEndpoints.of(backend).putConstants("casteCategories", "General", "OBC");
        DashboardActivity dashboard = startToDashboard();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        ((TextView) dashboard.findViewById(R.id.view_profile_tv)).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        ActivityController<EditProfileActivity> editor = Robolectric.buildActivity(EditProfileActivity.class,
                started.intent).setup();
        opened.add(editor);
        ComposeView view = (ComposeView) editor.get().getSupportFragmentManager()
                .findFragmentById(com.dornerio.tbapp.userprofile.R.id.fragmentContainer).requireView();
        RootForTest root = (RootForTest) view.getChildAt(0);
        waitFor(() -> fieldHolding(root, "Ravi") != null);

        // The Category field takes its tap on a layer over it, which opens the list of categories.
        waitFor(() -> layerOver(root, "Category") != null);
        // The tap waits until the editor's constant data state is a RequestResult.Success, that
        // is, until the categories have loaded.
        waitFor(() -> editor.get().viewModel.getConstantDataState().getValue() instanceof com.dornerio.tbapp.network.RequestResult.Success);
        // The layer's OnClick action is invoked directly instead of sending a touch, as the other
        // helpers do.
        AccessibilityAction<?> onClick = layerOver(root, "Category").getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
        idleFor(300);
        DialogFragment list = (DialogFragment) editor.get().getSupportFragmentManager().findFragmentByTag("categorySelectDialog");
        assertNotNull("the category list did not open", list);
        ListView categories = ((AlertDialog) list.requireDialog()).getListView();
        assertEquals("OBC", categories.getItemAtPosition(1));
        // The click goes through the ListView with row 1's own view and id, so the list's item
        // listener sees position 1.
        categories.performItemClick(categories.getChildAt(1), 1, categories.getItemIdAtPosition(1));
        idleFor(300);
        waitFor(() -> fieldHolding(root, "OBC") != null);

        click(root, "Save Profile");
        waitFor(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("OBC", categoryOnStandIn());
    }

    @Test
    public void leavesTheBirthDateBlankWhenThereIsNoneAndShowsOneThatIsSet() throws Exception {
        signIn("Ravi");
        DashboardActivity dashboard = startToDashboard();
        // With no birth date on record the field is empty.
        assertEquals("", birthDateIn(openEditor(dashboard)));

        // The student's birth date set on the backend.
        try (okhttp3.Response ignored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.baseUrl() + "api/v1/students/me?dob=1998-05-14T12:00:00Z")
                .header("Authorization", "Bearer " + AppPreferences.getServerToken())
                .patch(okhttp3.RequestBody.create(null, new byte[0])).build()).execute()) {
        }
        // Noon UTC falls on the 14th in any zone less than twelve hours off UTC, and a freshly
        // opened editor shows that date as day/month/year.
        assertEquals("14/05/1998", birthDateIn(openEditor(dashboard)));
    }

    /** Opens the profile editor from the drawer header's "View Profile" link, once it shows the student's name. */
    private RootForTest openEditor(DashboardActivity dashboard) throws Exception {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        ((TextView) dashboard.findViewById(R.id.view_profile_tv)).performClick();
        // Each call takes the next started intent in order, so a second openEditor on the same
        // dashboard gets its own tap's intent.
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        ActivityController<EditProfileActivity> editor = Robolectric.buildActivity(EditProfileActivity.class,
                started.intent).setup();
        opened.add(editor);
        ComposeView view = (ComposeView) editor.get().getSupportFragmentManager()
                .findFragmentById(com.dornerio.tbapp.userprofile.R.id.fragmentContainer).requireView();
        RootForTest root = (RootForTest) view.getChildAt(0);
        // Callers must have signed in with the same name this wait looks for.
        waitFor(() -> fieldHolding(root, "Ravi") != null);
        return root;
    }

    /** The text of the field labelled "Date of Birth". */
    private static String birthDateIn(RootForTest root) {
        root.measureAndLayoutForTest();
        // The first node, depth-first, that has editable text and shows the "Date of Birth" label
        // itself or through a child.
        SemanticsNode field = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), node ->
                node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && shows(node, "Date of Birth"));
        assertNotNull("no Date of Birth field", field);
        return field.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    /** The reservation category the stand-in holds for the signed-in student. */
    private String categoryOnStandIn() {
        try {
            // Read through the v2 profile with the saved token; the category sits at
            // data.meta.category.
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "api/v2/students/me").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + AppPreferences.getServerToken());
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonObject("data").getAsJsonObject("meta").get("category").getAsString();
            }
        } catch (java.io.IOException e) {
            // A failed read fails the test directly instead of being declared as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The clickable layer, no text field itself, that covers the text field labelled so. */
    private static SemanticsNode layerOver(RootForTest root, String label) {
        root.measureAndLayoutForTest();
        SemanticsNode top = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
        SemanticsNode field = find(top, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && shows(node, label));
        // Null until the labelled field is composed, which lets waitFor poll on it.
        if (field == null) return null;
        androidx.compose.ui.geometry.Rect box = field.getBoundsInRoot();
        // The layer is the first clickable node that is not a text field and whose bounds contain
        // the field's on all four sides; edges may coincide, so a field at (16, 200)-(344, 256) is
        // matched by a layer with exactly those bounds.
        return find(top, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                && node.getBoundsInRoot().getLeft() <= box.getLeft() && node.getBoundsInRoot().getTop() <= box.getTop()
                && node.getBoundsInRoot().getRight() >= box.getRight() && node.getBoundsInRoot().getBottom() >= box.getBottom());
    }

    /** Registers the student on the stand-in and saves the token and profile, as the sign-in does. */
    private void signIn(String name) throws Exception {
        // The name is spliced as is into this URL and into the JSON below, so it must need no
        // escaping; only data.token is kept from the reply.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl()
                + "api/v2/signon/register?name=" + name + "&mobile=" + MOBILE + "&email=ravi@example.com&password=secret1")
                .openConnection();
        connection.setRequestMethod("POST");
        JsonObject data;
        try (InputStream in = connection.getInputStream()) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
        new AppPreferences(RuntimeEnvironment.getApplication());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"" + name
                + "\",\"email\":\"ravi@example.com\",\"mobile\":\"" + MOBILE + "\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}",
                Student.class);
        AppPreferences.saveStudentProfile(student);
        // The profile's own token field is not filled here, so the token is saved after it.
        AppPreferences.saveServerToken(data.get("token").getAsString(), 3600);
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached. */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Up to five screens; each must start the next, or the loop ends.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Only created at first, so a screen that finishes in onCreate is not carried through
            // the rest of its lifecycle.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            if (type == DashboardActivity.class) {
                // Only the dashboard is made visible, attaching its views to a window before it is
                // returned.
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            intent = null;
            // Each screen gets up to 300 rounds of an idle and a 100 ms sleep, about 30 s, to
            // start its successor, long enough for a screen that waits on a network reply first.
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        // Reached after five screens without the dashboard, or when a screen starts nothing within
        // its wait.
        throw new AssertionError("the start reached no dashboard");
    }

    /** The text field that holds this text. */
    private static SemanticsNode fieldHolding(RootForTest root, String text) {
        root.measureAndLayoutForTest();
        // Matches only a node that accepts SetText and whose editable text equals the whole
        // string; null if none.
        return find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), node ->
                node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                        && text.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText()));
    }

    /**
     * Finds the field by the id kept earlier, invokes its SetText action with an AnnotatedString
     * carrying no styles, then idles 300 ms for state and recomposition.
     */
    @SuppressWarnings("unchecked")
    private static void setText(RootForTest root, int fieldId, String text) throws InterruptedException {
        root.measureAndLayoutForTest();
        SemanticsNode field = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), node -> node.getId() == fieldId);
        assertNotNull("no field " + fieldId, field);
        AccessibilityAction<?> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(text, List.of(), List.of()));
        idleFor(300);
    }

    /** Clicks the clickable node that shows this text. */
    private static void click(RootForTest root, String label) throws InterruptedException {
        // The node is looked up again after the wait, since a fresh layout may have rebuilt the
        // semantics tree.
        waitFor(() -> clickableShowing(root, label) != null);
        AccessibilityAction<?> onClick = clickableShowing(root, label).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
        idleFor(300);
    }

    private static SemanticsNode clickableShowing(RootForTest root, String label) {
        root.measureAndLayoutForTest();
        // Because the search is depth-first, a clickable container whose descendant shows the
        // label is found before a clickable child showing it.
        return find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), node ->
                node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, label));
    }

    /**
     * True when any Text entry of the node equals the label exactly, or when any unmerged
     * descendant's does.
     */
    private static boolean shows(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (label.equals(text.getText())) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, label)) return true;
        }
        return false;
    }

    /**
     * Pre-order, depth-first: a parent is tested before its children and the first match is
     * returned; null when nothing matches.
     */
    private static SemanticsNode find(SemanticsNode node, java.util.function.Predicate<SemanticsNode> test) {
        if (test.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Up to 200 rounds of idleFor(50), at least 10 s of sleeping; the condition is checked once
     * more for the assertion, so one that turns true in the last round still passes.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idleFor(50);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Idles and sleeps in 25 ms steps, then idles once more: idleFor(300) makes 12 steps, and
     * idleFor(0) still idles once.
     */
    private static void idleFor(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 25) {
            idle();
            Thread.sleep(25);
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
