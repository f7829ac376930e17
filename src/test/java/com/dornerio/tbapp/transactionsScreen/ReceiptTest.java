package com.dornerio.tbapp.transactionsScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.orderSummary.OrderSummaryActivity;
import com.dornerio.tbapp.orderSummary.OrderSummaryFragment;
import com.dornerio.tbapp.orderSummary.OrderSummaryViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;
import io.branch.referral.Branch;

/**
 * Signed in, the start reaches the dashboard; the drawer's transactions row lists the student's
 * transactions, and a transaction's row opens its receipt (the order summary), which shows that
 * transaction's id, the amount paid and the cost left after its coupon, as the backend holds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ReceiptTest {

    private BackendStandIn backend;
    /**
     * Controllers in build order, so tearDown can pause, stop and destroy the survivors in
     * reverse.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        // As in RouterActivityTest: Branch's static queue outlives earlier tests' applications.
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // The shadow makes bindService fail at once for this ad-identifier action instead of
        // leaving the bind pending.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = opened.get(i);
            // Controllers already destroyed are skipped.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aTransactionRowOpensItsReceipt() throws Exception {
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}", Student.class);
        // Saved before startToDashboard, so the start flow finds a signed-in student.
        AppPreferences.saveStudentProfile(student);
        DrawerEndpoints transactions = DrawerEndpoints.of(backend);
        transactions.putTransaction(Map.of("_id", "t1", "txn_id", "TXN100", "sid", "5f1d", "status", "failure",
                "cost", 499.0, "createdOn", "2026-11-02T10:00:00Z", "updatedOn", "2026-11-02T10:00:00Z",
                "bundles", List.of(Map.of("name", "Bank Pass", "type", "tbPass")),
                "gstData", Map.of("total", 499.0, "distributions", List.of(Map.of("title", "Bank Pass", "amount", 499.0)))));
        // t2 succeeded with cost 1999 and a 500 coupon: 1999 − 500 = 1499, the total its gstData
        // holds and the amount the row and receipt must show.
        transactions.putTransaction(Map.of("_id", "t2", "txn_id", "TXN200", "sid", "5f1d", "status", "success",
                "cost", 1999.0, "coupons", Map.of("amount", 500.0, "couponCode", "SAVE500"),
                "createdOn", "2026-12-01T10:00:00Z", "updatedOn", "2026-12-01T10:00:00Z",
                "bundles", List.of(Map.of("name", "SSC Pass", "type", "tbPass")),
                "gstData", Map.of("total", 1499.0, "distributions", List.of(Map.of("title", "SSC Pass", "amount", 1499.0)))));

        DashboardActivity dashboard = startToDashboard();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Opened without animation, so the menu rows are laid out after one idle.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        row(dashboard, "Transactions").performClick();
        idle();
        // The row click places the transactions fragment in flContent; the cast fails if another
        // fragment is there.
        NewTransactionFragment screen = (NewTransactionFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView list = screen.getBinding().transactionsRecyclerView;
        // Up to 100 rounds of idle plus 100 ms, about 10 seconds, for both rows to be bound.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            idle();
            Thread.sleep(100);
        }
        assertEquals(2, list.getChildCount());

        // The second row is the coupon's transaction: its cost less the coupon, its pass, its status.
        TransactionViewHolder second = (TransactionViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals("SSC Pass", second.binding.summaryLabelThree.getText().toString());
        assertEquals("₹1499.0", second.binding.headerLabelFour.getText().toString());
        assertEquals("Payment successful", second.binding.titleTv.getText().toString());

        second.binding.cardView.performClick();
        // The card click starts the receipt with the transaction id as its transId extra.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the row opened nothing", next);
        assertEquals(OrderSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TXN200", next.getStringExtra("transId"));

        // Built from the captured intent so the receipt reads transId, and recorded so tearDown
        // destroys it.
        ActivityController<OrderSummaryActivity> receiptScreen = Robolectric.buildActivity(OrderSummaryActivity.class, next).setup();
        opened.add(receiptScreen);
        OrderSummaryFragment receipt = (OrderSummaryFragment) receiptScreen.get().getSupportFragmentManager()
                .findFragmentById(com.dornerio.tbapp.payment.R.id.container);
        RecyclerView rows = receipt.getBinding().orderSummaryList;
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) {
            idle();
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, rows.getVisibility());
        OrderSummaryViewHolder summary = (OrderSummaryViewHolder) rows.getChildViewHolder(rows.getChildAt(0));
        assertEquals("TXN200", summary.getBinding().includedLayout.orderIdValue.getText().toString());
        assertEquals("₹1499.0", summary.getBinding().includedLayout.youPaidValue.getText().toString());
        assertTrue(summary.getBinding().includedLayout.paymentMessageText.getText().toString().contains("1499.0"));
    }

    /** From the launcher, follows the screens the app opens until the dashboard is reached. */
    @SuppressWarnings("unchecked")
    private DashboardActivity startToDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Follows at most five screens; the loop also ends when a screen starts nothing within its
        // wait, which leaves intent null.
        for (int screens = 0; screens < 5 && intent != null; screens++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Only create runs first, so the check below can catch a screen that called finish in
            // onCreate.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            if (type == DashboardActivity.class) {
                // Only the dashboard is made visible, so its views are laid out for the drawer and
                // list lookups.
                controller.start().postCreate(null).resume().visible();
                idle();
                return (DashboardActivity) controller.get();
            }
            // As in StartApp: a screen that finishes in onCreate is not started.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume();
            intent = null;
            // Polls up to 300 times, 100 ms apart, about 30 seconds, for the screen's next start.
            for (int i = 0; i < 300 && intent == null; i++) {
                idle();
                intent = shadowOf(controller.get()).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        throw new AssertionError("the start reached no dashboard");
    }

    /**
     * Searches only rows currently attached to the drawer list, matching tv_Title text exactly; a
     * row scrolled out of view is not found.
     */
    private static View row(DashboardActivity dashboard, String label) {
        RecyclerView rows = dashboard.findViewById(R.id.rv_menu);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.tv_Title)).getText().toString())) return row;
        }
        throw new AssertionError("no drawer row " + label);
    }

    /**
     * Runs the main looper's tasks that are due now, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
