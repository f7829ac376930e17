/*
 * Shows DraveToBottomSheet for a single pass held by a MeldaVexBottomSheetViewModel, with requests
 * going to BackendStandIn and carrying a bearer header added by a test interceptor. The first test
 * offers two coupons, one for this pass and one for another item, taps the matching one and waits
 * for the pass price to change. The second test types an unknown code, taps Apply and waits for
 * the invalid-code message. The sheet and the tests share the same MeldaVex object, so a price
 * change shows up directly on its cost field.
 */
package shells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.semantics.SemanticsNode;

import app.config.AppPreferences;
import app.errors.NetworkClient;
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel;
import backend.BackendStandIn;
import backend.OtherEndpoints;
import com.dornerio.tbapp.draveTo.DraveToBottomSheet;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.bundles.DraveToBundle;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import start.TestInterceptors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The coupon sheet over the pass list: the coupons the server offers for the item, and applying one. */
@RunWith(RobolectricTestRunner.class)
public class DraveToBottomSheetTest {

    private BackendStandIn backend;
    private MeldaVexBottomSheetViewModel passes;
    private MeldaVex pass;
    private DraveToBottomSheet sheet;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Every request gets this Authorization header until tearDown removes all interceptors.
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer coupon-student").build()));
        new AppPreferences(RuntimeEnvironment.getApplication());

        pass = new MeldaVex();
        pass._id = "pass-1";
        pass.title = "Pass Pro";
        // The first test's coupon prices this pass at 399, so a cost of 399 shows that a coupon
        // took effect and 499 shows that none did.
        pass.cost = 499;
        pass.oldCost = 999;
        passes = new MeldaVexBottomSheetViewModel();
        // The pass goes in as a mutable ArrayList copy of the immutable List.of list.
        passes.setContentList(new ArrayList<>(List.of(pass)));
    }

    @After
    public void tearDown() throws Exception {
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aCouponOfferedForThePassPricesItOnceTapped() throws Exception {
        OtherEndpoints.of(backend).putCoupon("PASS100", "Flat 100 off", Map.of("pass-1", 399));
        // Offered for course-9 only, so it is not expected in the list for pass-1.
        OtherEndpoints.of(backend).putCoupon("COURSE50", "50 off courses", Map.of("course-9", 1));
        openSheet();

        await(() -> ComposeNodes.texts(ComposeNodes.root(sheet.getView())).contains("Flat 100 off"));
        assertFalse(ComposeNodes.texts(ComposeNodes.root(sheet.getView())).contains("50 off courses"));

        ComposeNodes.click(ComposeNodes.clickableWith(ComposeNodes.root(sheet.getView()), "Flat 100 off"));
        await(() -> pass.cost == 399);

        assertEquals("PASS100", passes.getLastCouponCode());
        // The first coupon check carries the bundle's first two arguments as for and itemType.
        Map<String, String> check = OtherEndpoints.of(backend).couponChecks().get(0);
        assertEquals("testPass", check.get("for"));
        assertEquals("passPage", check.get("itemType"));
        // Runs the queued dismissal before checking that the sheet is gone.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aTypedCodeTheServerDoesNotKnowLeavesThePriceAndSaysItIsInvalid() throws Exception {
        openSheet();
        SemanticsNode root = null;
        // The Compose root can be missing until the sheet's content is composed, so up to 50 idles
        // are tried.
        for (int i = 0; i < 50 && root == null; i++) {
            ShadowLooper.idleMainLooper();
            root = ComposeNodes.root(sheet.getView());
        }
        assertNotNull(root);
        assertTrue(ComposeNodes.type(root, "NOPE10"));
        // Idles so the typed code is in the field's state before Apply is tapped.
        ShadowLooper.idleMainLooper();
        ComposeNodes.click(ComposeNodes.clickableWith(ComposeNodes.root(sheet.getView()), "Apply"));

        await(() -> passes.getInvalidCouponCode().equals(passes.getMessageLiveData().getValue()));
        assertEquals("NOPE10", OtherEndpoints.of(backend).couponChecks().get(0).get("coupon"));
        // The cost is unchanged and the sheet stays open after the failed check.
        assertEquals(499, pass.cost);
        assertTrue(sheet.isAdded());
    }

    private void openSheet() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        Bundle args = new Bundle();
        // The last argument is the pass id, matching pass-1 and the coupon map keys.
        DraveToBundle bundle = new DraveToBundle("testPass", "passPage", "", false, false, "", "pass-1");
        args.putParcelable("bundle", bundle);
        sheet = DraveToBottomSheet.Companion.getInstance(args, passes);
        sheet.show(activity.getSupportFragmentManager(), "");
        // Runs the show transaction so that sheet.getView() exists afterwards.
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks after each idle, for up to 250 rounds with 20 ms sleeps, about 5 s, then asserts
        // once more so a timeout fails with a message.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
