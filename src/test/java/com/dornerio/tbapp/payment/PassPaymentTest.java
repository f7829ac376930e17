/*
 * Two Robolectric end-to-end tests fill the backend object with passes, coupons, payment partners
 * and cards, register a student over HTTP, launch the app from its launcher intent and follow the
 * screens to the dashboard's pass tab. From there they drive both View and Compose semantics trees
 * to pick a pass, buy it and follow the intent into the payment screen until the gateway's failure
 * is shown. setUp points Retrofit at the backend, resets Branch, adds an interceptor that attaches
 * the saved token and clears the gateway's record of calls; tearDown destroys every activity
 * opened, in reverse order, and undoes the rest. Asynchronous work is met by await, which idles
 * the main looper and sleeps between checks.
 */
package com.dornerio.tbapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity;
import com.dornerio.tbapp.allPayments.fragment.PaymentErrorBottomSheet;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;
import com.dornerio.tbapp.draveTo.DraveToBottomSheet;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.network.RetrofitProvider;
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import backend.OtherEndpoints;
import backend.PaymentEndpoints;
import in.juspay.services.HyperServices;
import io.branch.referral.Branch;
import start.TestInterceptors;

/**
 * Signed in, the dashboard's pass tab: a pass is picked, a code the server doesn't hold is reported
 * and a coupon it offers lowers the pass's price; buying opens the payment screen, which shows the
 * pass at the coupon's price and the banks offered; paying through a bank creates the order and
 * hands it to the payment gateway, which answers unpaid: the screen shows the failed transaction
 * and the failed status is reported for the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PassPaymentTest {

    /**
     * Sent both in the registration request and in the saved profile, so both carry the same
     * number.
     */
    private static final String MOBILE = "9876512345";

    private BackendStandIn backend;
    /**
     * Every controller a test builds is added here, so tearDown can destroy activities that are
     * still alive.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Set before any activity is built, so every Retrofit client created later points at this
        // backend.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // The app's client sends the token only to its own api host; the run sends it to the stand-in.
        TestInterceptors.add(chain -> {
            // The token is read on each request, so the token signIn saves after this interceptor
            // is added is still picked up.
            String token = AppPreferences.getServerToken();
            okhttp3.Request request = chain.request();
            // The request is sent unchanged when there is no token, an empty one, or an
            // Authorization header already set; otherwise a Bearer header is added.
            return chain.proceed(token == null || token.isEmpty() || request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
        // Clears the gateway's recorded payloads, so processed() in the card test sees only that
        // test's calls.
        HyperServices.clear();
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed from last to first, so a screen goes before the one that opened it;
        // controllers whose activity is already destroyed are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // Removed so the next test's setUp starts with only its own interceptor.
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aPassBoughtWithACouponIsLeftUnpaidByTheGateway() throws Exception {
        DrawerEndpoints.of(backend).putPass(pass("p1", "Pass Basic", 199, "3 months"));
        DrawerEndpoints.of(backend).putPass(pass("p2", "Pass Pro", 499, "12 months"));
        // PRO100 is offered only for p2 and prices it at 399; Pass Basic has no coupon.
        OtherEndpoints.of(backend).putCoupon("PRO100", "Flat 100 off", Map.of("p2", 399));
        // The partner's paymentMethod NB_SBI is the title its row shows on the payment screen,
        // looked up below.
        PaymentEndpoints.of(backend).putPartner("netbanking", "nb_sbi", Map.of("action", "nbTxn", "paymentMethod", "NB_SBI"));
        signIn("Ravi");

        DashboardActivity dashboard = startToDashboard();
        // The pass page offers the student's coupons where the remote config turns them on.
        enableRemoteFlag("pass_dynamic_coupon_enable");
        // The pass tab is opened after the flag is set, so the pass page reads the flag on.
        dashboard.findViewById(R.id.button_pass).performClick();
        idle();
        PassesFragment passes = (PassesFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        await(() -> card(passes.requireView(), "Pass Pro") != null);
        card(passes.requireView(), "Pass Pro").performClick();
        idle();
        // Before any coupon, the price is the seeded 499.
        assertEquals("₹499", price(passes.requireView(), "Pass Pro"));

        // A code the server doesn't hold: the screen says so and the price stays.
        DraveToBottomSheet sheet = openCouponSheet(dashboard, passes);
        // type returns false when no node in the sheet accepts text, which the assertion catches.
        assertTrue(type(composeRoot(sheet.requireView()), "NOPE10"));
        idle();
        click(clickableWith(composeRoot(sheet.requireView()), "Apply"));
        await(() -> "Invalid coupon code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("₹499", price(passes.requireView(), "Pass Pro"));
        // Dismissed so the next openCouponSheet picks up a newly added sheet, not this one.
        sheet.dismiss();
        idle();

        // The coupon the server offers for the pass: the pass is priced at what the coupon gives it.
        sheet = openCouponSheet(dashboard, passes);
        assertTrue(type(composeRoot(sheet.requireView()), "PRO100"));
        idle();
        click(clickableWith(composeRoot(sheet.requireView()), "Apply"));
        // 399 is the price the coupon's map gives p2.
        await(() -> "₹399".equals(price(passes.requireView(), "Pass Pro")));

        // Buying opens the payment screen for the chosen pass at the coupon's price.
        dashboard.findViewById(R.id.primary_button).performClick();
        idle();
        // Takes the intent the buy button started off the dashboard's queue; it is then used to
        // build the payment screen.
        Intent payment = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("buying opened nothing", payment);
        assertEquals("com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity", payment.getComponent().getClassName());
        ToPurchaseModel purchase = payment.getParcelableExtra("to_purchase");
        assertEquals("p2", purchase.getProductId());
        assertEquals(399, purchase.getCost());
        // The coupon code travels with the purchase model, so the order created later can carry
        // it.
        assertEquals("PRO100", purchase.getCouponCode());

        // The payment screen: the pass at the coupon's price and the banks offered for it; the
        // student pays through a bank, the gateway answers unpaid and the screen says so.
        ActivityController<AllPaymentsActivity> screen = Robolectric.buildActivity(AllPaymentsActivity.class, payment);
        // Added to opened before setup, so tearDown destroys the screen even if setup throws.
        opened.add(screen);
        screen.setup();
        AllPaymentsActivity activity = screen.get();
        View content = activity.findViewById(android.R.id.content);
        // The product title appears only once the screen has loaded its data, so this wait covers
        // that load.
        await(() -> text(content, R.id.tv_product_title, "Pass Pro") != null);
        assertNotNull(text(content, R.id.tv_new_cost, "₹399"));
        assertNotNull(text(content, R.id.tv_payable_amt, "₹399"));
        await(() -> text(content, R.id.tv_title, "NB_SBI") != null);
        // The rows take a tap a second after the last one (the clock of a paused looper starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((View) text(content, R.id.tv_title, "NB_SBI").getParent()).performClick();

        // A one-element array lets the lambda below hand the found sheet out of await.
        PaymentErrorBottomSheet[] failure = new PaymentErrorBottomSheet[1];
        await(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("PaymentErrorBottomSheet");
            // The fragment is taken only once its view exists, so requireView below can't throw on
            // a sheet that is still attaching.
            failure[0] = shown instanceof PaymentErrorBottomSheet && shown.getView() != null ? (PaymentErrorBottomSheet) shown : null;
            return failure[0] != null;
        });
        assertNotNull(text(failure[0].requireView(), R.id.secondary_text_view, "Transaction failed"));
        // The failed status is reported for the order after the sheet appears, so it is awaited
        // separately.
        await(() -> PaymentEndpoints.of(backend).orders().values().stream().anyMatch(o -> "AUTHORIZATION_FAILED".equals(o.get("status"))));
        // The failure leaves the payment screen open.
        assertTrue(!activity.isFinishing());
        Map<String, String> order = PaymentEndpoints.of(backend).orders().values().iterator().next();
        // The order carries the coupon price, 399, the coupon code and the bank partner's id.
        assertEquals("399", order.get("amount"));
        assertEquals("PRO100", order.get("coupon"));
        assertEquals("nb_sbi", order.get("ppid"));
    }

    /**
     * The payment screen lists the card medium the offer holds; choosing it opens the new card
     * form, where the card entered is looked up, ordered and handed to the gateway, which answers
     * unpaid: the screen shows the failed transaction.
     */
    @Test
    public void aPassPaidByCardIsLeftUnpaidByTheGateway() throws Exception {
        // Only p2, with no coupon, so the order amount is the full 499.
        DrawerEndpoints.of(backend).putPass(pass("p2", "Pass Pro", 499, "12 months"));
        PaymentEndpoints payments = PaymentEndpoints.of(backend);
        // The medium title becomes the row title the test taps later.
        payments.putMediumTitle("cards", "Credit / Debit card");
        // The partner's title is shown as the card row's subtitle.
        payments.putPartner("cards", "card_jp", Map.of("title", "Visa, Mastercard, RuPay & more"));
        payments.putPartner("netbanking", "nb_sbi", Map.of("action", "nbTxn", "paymentMethod", "NB_SBI"));
        // Keyed by the first six digits of the number typed below; the lookup's brand, VISA, must
        // reach the order as ppCardBrand.
        payments.putCard("411111", "CREDIT", "HDFC", "VISA");
        signIn("Ravi");

        DashboardActivity dashboard = startToDashboard();
        dashboard.findViewById(R.id.button_pass).performClick();
        idle();
        PassesFragment passes = (PassesFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        await(() -> card(passes.requireView(), "Pass Pro") != null);
        card(passes.requireView(), "Pass Pro").performClick();
        idle();
        // The buy button takes a tap 600 ms after the clock's start, which this short path may not reach.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        dashboard.findViewById(R.id.primary_button).performClick();
        idle();
        ActivityController<AllPaymentsActivity> screen =
                Robolectric.buildActivity(AllPaymentsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        opened.add(screen);
        screen.setup();
        AllPaymentsActivity activity = screen.get();
        View content = activity.findViewById(android.R.id.content);
        await(() -> text(content, R.id.tv_title, "Credit / Debit card") != null);
        assertNotNull(text(content, R.id.tv_subtitle, "Visa, Mastercard, RuPay & more"));
        assertNotNull(text(content, R.id.tv_title, "NB_SBI"));
        // As on the buy button, the clock is moved on before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((View) text(content, R.id.tv_title, "Credit / Debit card").getParent()).performClick();

        await(() -> {
            Fragment form = activity.getSupportFragmentManager().findFragmentByTag("NewCardFragment");
            return form != null && form.getView() != null;
        });
        // The form is looked up once after the wait; the lambdas below keep that same view.
        View form = activity.getSupportFragmentManager().findFragmentByTag("NewCardFragment").requireView();
        // Typed key by key, so the form's formatters and validators run as they would for a person
        // typing.
        typeKeys(form.findViewById(R.id.et_card_number), "4111111111111111");
        typeKeys(form.findViewById(R.id.et_expiry_on), "1230");
        typeKeys(form.findViewById(R.id.et_cvv), "123");
        typeKeys(form.findViewById(R.id.et_name), "Ravi Kumar");
        // The proceed button enables only when the form accepts all four fields, so the wait fails
        // if any field is refused.
        await(() -> form.findViewById(R.id.btn_proceed).isEnabled());
        // The form groups the 16 digits in fours, giving three spaces.
        assertEquals("4111 1111 1111 1111", ((TextView) form.findViewById(R.id.et_card_number)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        form.findViewById(R.id.btn_proceed).performClick();

        PaymentErrorBottomSheet[] failure = new PaymentErrorBottomSheet[1];
        await(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("PaymentErrorBottomSheet");
            failure[0] = shown instanceof PaymentErrorBottomSheet && shown.getView() != null ? (PaymentErrorBottomSheet) shown : null;
            return failure[0] != null;
        });
        assertNotNull(text(failure[0].requireView(), R.id.secondary_text_view, "Transaction failed"));
        await(() -> payments.orders().values().stream().anyMatch(o -> "AUTHORIZATION_FAILED".equals(o.get("status"))));
        Map<String, String> order = payments.orders().values().iterator().next();
        assertEquals("499", order.get("amount"));
        assertEquals("card_jp", order.get("ppid"));
        assertEquals("VISA", order.get("ppCardBrand"));
        // Of every payload the gateway received, the first whose action is cardTxn; null when none
        // was sent, which the next assertion reports.
        org.json.JSONObject paid = HyperServices.processed().stream().map(p -> p.optJSONObject("payload"))
                .filter(p -> p != null && "cardTxn".equals(p.optString("action"))).findFirst().orElse(null);
        assertNotNull("no card transaction reached the gateway", paid);
        // The number handed to the gateway has no spaces, unlike the one shown in the field.
        assertEquals("4111111111111111", paid.optString("cardNumber"));
    }

    /** Types the text key by key, as the form's formatters see it typed. */
    private static void typeKeys(TextView field, String text) {
        // Each character is appended and the looper idled, so text watchers run once per key.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            idle();
        }
    }

    /**
     * Waits for the clickable "Apply coupon" in the rows' Compose content, taps it, then waits for
     * a coupon sheet that is added, has a view and holds a Compose root.
     */
    private DraveToBottomSheet openCouponSheet(DashboardActivity dashboard, PassesFragment passes) throws InterruptedException {
        await(() -> clickableWith(rowsCompose(passes.requireView()), "Apply coupon") != null);
        click(clickableWith(rowsCompose(passes.requireView()), "Apply coupon"));
        idle();
        DraveToBottomSheet[] sheet = new DraveToBottomSheet[1];
        await(() -> {
            // All fragments are scanned; the last matching sheet wins.
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DraveToBottomSheet && fragment.isAdded() && fragment.getView() != null) {
                    sheet[0] = (DraveToBottomSheet) fragment;
                }
            }
            return sheet[0] != null && composeRoot(sheet[0].requireView()) != null;
        });
        return sheet[0];
    }

    /**
     * Writes "true" straight into the remote config's private defaults map, so reading the key
     * gives true without any fetch; the unchecked cast takes that field to be a mutable map of
     * strings.
     */
    private static void enableRemoteFlag(String key) throws ReflectiveOperationException {
        Object config = RemoteConfigManager2.getInstance().remoteConfig;
        Field defaults = config.getClass().getDeclaredField("defaults");
        defaults.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) defaults.get(config);
        values.put(key, "true");
    }

    /** Registers the student on the stand-in and saves the token and profile, as the sign-in does. */
    private void signIn(String name) throws Exception {
        // Registers with a POST whose values are all in the query; the JSON answer's data object
        // holds the token.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl()
                + "api/v2/signon/register?name=" + name + "&mobile=" + MOBILE + "&email=ravi@example.com&password=secret1")
                .openConnection();
        connection.setRequestMethod("POST");
        JsonObject data;
        try (InputStream in = connection.getInputStream()) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
        // AppPreferences is created with the application before the profile and token are saved.
        new AppPreferences(RuntimeEnvironment.getApplication());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1d\",\"name\":\"" + name
                + "\",\"mobile\":\"" + MOBILE + "\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        // The token saved here is what the interceptor from setUp attaches to later requests.
        AppPreferences.saveServerToken(data.get("token").getAsString(), 3600);
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached. */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the run starts where a user's would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // At most five screens are followed; an empty intent or the limit ends the loop in the
        // AssertionError below.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Only created at first, because a screen that finishes during onCreate is not taken
            // further.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            // The dashboard is also made visible, so its views are laid out and take clicks.
            if (type == DashboardActivity.class) {
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            intent = null;
            // Polls up to 300 times, sleeping 100 ms only while nothing has started, for the
            // screen to open the next one.
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        throw new AssertionError("the start reached no dashboard");
    }

    /**
     * oldCost is twice the cost, so 499 gives 998; the LinkedHashMap keeps the fields in insertion
     * order.
     */
    private static Map<String, Object> pass(String id, String title, int cost, String duration) {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("_id", id);
        pass.put("title", title);
        pass.put("cost", cost);
        pass.put("oldCost", cost * 2);
        pass.put("durationDesc", duration);
        return pass;
    }

    /** The list row that shows the pass of this title. */
    private static View card(View root, String title) {
        // The title view is matched by id and exact text; no match means the pass isn't on screen
        // yet.
        View title_ = find(root, R.id.pass_title_tv, title);
        if (title_ == null) return null;
        // Walks up the parents to the direct child of the RecyclerView, which is the whole row.
        View view = title_;
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String price(View root, String title) {
        View card = card(root, title);
        // The row's new-price text, for example "₹499"; null when the pass isn't shown.
        return card == null ? null : ((TextView) card.findViewById(R.id.new_price_tv)).getText().toString();
    }

    private static TextView text(View root, int id, String text) {
        return (TextView) find(root, id, text);
    }

    private static View find(View view, int id, String text) {
        // Depth-first, in child order; the first view with both the id and the exact text wins,
        // and contentEquals compares styled text by its characters.
        if (view.getId() == id && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Compose content of the list's rows, as one list of roots under a holder node. */
    private static SemanticsNode rowsCompose(View view) {
        // Picks the root that holds a clickable "Apply coupon"; if none does, the first root; with
        // no roots, null.
        List<SemanticsNode> roots = new ArrayList<>();
        collectRoots(view, roots);
        for (SemanticsNode root : roots) {
            if (clickableWith(root, "Apply coupon") != null) return root;
        }
        return roots.isEmpty() ? null : roots.get(0);
    }

    private static void collectRoots(View view, List<SemanticsNode> out) {
        // A Compose host is laid out first so its semantics are current; its subtree is not
        // searched further, since the semantics tree already covers it.
        if (view instanceof RootForTest) {
            RootForTest root = (RootForTest) view;
            root.measureAndLayoutForTest();
            out.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectRoots(group.getChildAt(i), out);
        }
    }

    private static SemanticsNode composeRoot(View view) {
        List<SemanticsNode> roots = new ArrayList<>();
        collectRoots(view, roots);
        return roots.isEmpty() ? null : roots.get(0);
    }

    /**
     * The text values of the node and its descendants, parent before children; an empty list for a
     * null node.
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
     * Children are searched before the node, so the deepest clickable whose own or descendants'
     * texts include the label is returned.
     */
    private static SemanticsNode clickableWith(SemanticsNode node, String label) {
        if (node == null) return null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, label);
            if (found != null) return found;
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(label) ? node : null;
    }

    /**
     * Runs the node's onClick action directly, as a tap would, without touch events.
     */
    private static void click(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * The first node, parent before children, that takes text gets it, replacing its content;
     * false when no node in the tree accepts text.
     */
    private static boolean type(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (type(child, text)) return true;
        }
        return false;
    }

    /**
     * Up to 200 rounds of idling and 50 ms sleeps, about 10 seconds; a condition still false after
     * that fails with "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs the tasks due now on the main looper without moving its clock, which is why delayed
     * taps need idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
