/*
 * Robolectric test that opens MeldaVexBottomSheet in a bare AppCompatActivity with a
 * MeldaVexBottomSheetBundle. It checks that the sheet puts a resumed PassesFragment in its
 * container. It then checks that calling showLoading on that page's view model makes the page
 * build a DraveToBottomSheet. That sheet's "bundle" argument carries the last three values the
 * MeldaVexBottomSheetBundle was made with. setUp wires the shared network client to a fresh
 * BackendStandIn, and tearDown undoes that in reverse order.
 */
package shells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.config.AppPreferences;
import app.errors.NetworkClient;
import backend.BackendStandIn;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;
import com.dornerio.tbapp.draveTo.DraveToBottomSheet;
import com.dornerio.tbapp.models.bundles.DraveToBundle;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.List;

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

/**
 * The pass sheet: it hosts the passes page, whose coupons are for the item the sheet was opened for. Under the
 * app's own application, which sets up the modules the app's fragments use.
 */
@RunWith(RobolectricTestRunner.class)
public class MeldaVexBottomSheetTest {

    /**
     * Made new for each test in setUp and closed in tearDown, so no request reaches a server from
     * another test.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Set before NetworkClient is initialised and before any fragment exists; tearDown clears
        // it so a later test does not inherit this run's URL.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Adds the Authorization header to every request through the shared client. Going through
        // TestInterceptors records the interceptor, so removeAll in tearDown can take it off
        // again.
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer pass-student").build()));
        // The new object is not kept, so only what its constructor does on the application counts
        // here.
        new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Interceptors come off first. removeAll also nulls NetworkClient's cached client, so the
        // next client is built without this test's header.
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theSheetHostsThePassesPageForItsItem() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs the activity's lifecycle, so the sheet and its page
        // inflate under AppTheme.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        // As the expired-pass dialog of the course videos opens it.
        Bundle args = new Bundle();
        // The last three values are the ones asserted on the coupon sheet at the end: "testPass",
        // "passRenewal" and "video-7".
        args.putParcelable(MeldaVexBottomSheet.Companion.getBundleKey(),
                new MeldaVexBottomSheetBundle("courseVideoPassExpired", "", false, "testPass", "passRenewal", "video-7"));
        MeldaVexBottomSheet sheet = MeldaVexBottomSheet.Companion.newInstance(args);
        sheet.show(activity.getSupportFragmentManager(), MeldaVexBottomSheet.Companion.getTagName());
        // show only commits the transaction; idling the main looper runs it, so the sheet and its
        // child page are attached before they are looked up.
        ShadowLooper.idleMainLooper();

        // The page sits in the sheet's own child fragment manager, not the activity's.
        Fragment page = sheet.getChildFragmentManager().findFragmentById(com.dornerio.tbapp.R.id.container);
        assertTrue(page instanceof PassesFragment);
        assertTrue(page.isResumed());

        // The page's coupon row asks for the coupon sheet through the pass list's view model.
        ((PassesFragment) page).getMeldaVexBottomSheetViewModel().showLoading();
        // Runs the posted work that showLoading triggers, so the coupon sheet exists before it is
        // read.
        ShadowLooper.idleMainLooper();
        DraveToBottomSheet coupons = ((PassesFragment) page).getDraveToSheet();
        assertNotNull(coupons);
        // Each value from the MeldaVexBottomSheetBundle must reach the DraveToBundle unchanged:
        // "testPass" becomes get_for, "passRenewal" becomes itemType and "video-7" becomes itemId.
        DraveToBundle item = coupons.requireArguments().getParcelable("bundle");
        assertEquals("testPass", item.get_for());
        assertEquals("passRenewal", item.getItemType());
        assertEquals("video-7", item.getItemId());
    }
}
