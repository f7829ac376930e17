/*
 * Loads two passes from the local backend into BrariTixViewModel, picks the second, then applies a
 * coupon response and checks the picked pass is still p2 at its discounted cost. Passes arrive
 * asynchronously, so a helper polls their LiveData while idling the main looper until the expected
 * count shows.
 */
package com.dornerio.tbapp.calnotor.braritix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.coupon.CouponCodeResponse;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;

/** The pass picked on the passes page and the price it goes to checkout with. */
@RunWith(RobolectricTestRunner.class)
public class BrariTixViewModelTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // pass() gives each pass an oldCost of twice its cost: p1 costs 199 and p2 costs 499, with
        // 398 and 998.
        DrawerEndpoints passes = DrawerEndpoints.of(backend);
        passes.putPass(pass("p1", "Pass Basic", 199));
        passes.putPass(pass("p2", "Pass Pro", 499));
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aCouponAppliedAfterPickingAPassLowersThePickedPassPrice() throws Exception {
        BrariTixViewModel viewModel = new BrariTixViewModel();
        viewModel.setPassIds("p1,p2", "p1,p2");
        viewModel.loadPassPage(BrariTixViewModel.PASS_PAGE);
        List<MeldaVex> shown = passes(viewModel, 2);
        // The test relies on the page keeping the backend's order, so index 1 is p2 at 499.
        viewModel.selectPass(shown.get(1));

        // A flat 100 off p2 gives 499 - 100 = 399, and 998 is p2's doubled oldCost; the picked
        // pass must take these figures and keep its id.
        CouponCodeResponse coupon = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"success\":true,\"data\":{\"products\":[{\"_id\":\"p2\",\"cost\":399,\"oldCost\":998}],"
                        + "\"coupon\":{\"couponDesc\":\"Flat 100 off\",\"code\":\"SAVE100\",\"discountType\":\"flat\",\"discountValue\":100}}}",
                CouponCodeResponse.class);
        viewModel.onCouponApplied(coupon, "SAVE100", RuntimeEnvironment.getApplication(), "passes");

        MeldaVex picked = viewModel.getSelectedPass().getValue();
        assertEquals("p2", picked.get_id());
        assertEquals(399, picked.getCost());
    }

    /**
     * Polls up to 100 times, 100 ms apart, idling the main looper so posted values land, then
     * asserts the list reached the expected size.
     */
    private static List<MeldaVex> passes(BrariTixViewModel viewModel, int expected) throws InterruptedException {
        List<MeldaVex> passes = viewModel.getPasses(BrariTixViewModel.PASS_PAGE).getValue();
        for (int i = 0; i < 100 && (passes == null || passes.size() < expected); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            passes = viewModel.getPasses(BrariTixViewModel.PASS_PAGE).getValue();
        }
        assertEquals(expected, passes.size());
        return passes;
    }

    private static Map<String, Object> pass(String id, String title, int cost) {
        // A LinkedHashMap keeps the fields in insertion order when the pass is written out.
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("_id", id);
        pass.put("title", title);
        pass.put("cost", cost);
        pass.put("oldCost", cost * 2);
        return pass;
    }
}
