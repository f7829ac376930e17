/*
 * Exercises the coupon flow of MeldaVexBottomSheetViewModel on a content list that mixes pass rows
 * with other rows. One test applies a coupon whose data names only one of two passes and then
 * resets it, and the other applies a coupon that names no listed pass. The assertions read prices
 * straight off the MeldaVex objects placed in the list, so the model changes those same objects.
 */
package app.meldavex.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.coupon.CouponCodeDetails;
import com.dornerio.tbapp.models.coupon.CouponCodeResponse;
import com.dornerio.tbapp.models.coupon.CouponData;
import com.dornerio.tbapp.models.coupon.CouponMetaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeldaVexBottomSheetViewModelTest {

    /**
     * Sets only the id and the two prices that applying and resetting a coupon touch.
     */
    private static MeldaVex pass(String id, int cost, int oldCost) {
        MeldaVex pass = new MeldaVex();
        pass._id = id;
        pass.cost = cost;
        pass.oldCost = oldCost;
        return pass;
    }

    @Test
    public void couponPricesOnlyTheCoveredPassAndResetRestoresIt() {
        MeldaVexBottomSheetViewModel model = new MeldaVexBottomSheetViewModel();
        MeldaVex monthly = pass("p1", 499, 999);
        MeldaVex yearly = pass("p2", 1499, 2999);
        List<Object> rows = new ArrayList<>();
        // This is a non-pass row; joinTestPassIds leaves it out and gives "p1,p2" in list order.
        rows.add("heading");
        rows.add(monthly);
        rows.add(yearly);
        model.setContentList(rows);
        assertEquals("p1,p2", model.joinTestPassIds());

        CouponData data = new CouponData();
        data.setId("p2");
        // The coupon prices p2 at 1199 against its list price of 1499, a cut of 300 that matches
        // the flat amount in the meta info.
        data.setCost(1199);
        data.setOldCost(2999);
        CouponCodeResponse response = new CouponCodeResponse();
        response.setCouponCodeDetails(new CouponCodeDetails(Collections.singletonList(data),
                new CouponMetaInfo("Extra 300 off", "SAVE300", null, "flat", 300L, null), false));

        model.applyCouponCode(response, "SAVE300");
        assertEquals(1199, yearly.cost);
        assertTrue(yearly.isCouponApplied);
        // The monthly pass is not named in the coupon data, so it keeps 499.
        assertEquals(499, monthly.cost);
        assertEquals("SAVE300", model.getLastCouponCode());

        // Reset must bring back the prices from before the coupon, not keep 1199.
        model.resetCoupon();
        assertEquals(1499, yearly.cost);
        assertEquals(2999, yearly.oldCost);
        assertNull(model.getLastCouponCode());
    }

    @Test
    public void couponCoveringNoPassIsReportedInvalid() {
        MeldaVexBottomSheetViewModel model = new MeldaVexBottomSheetViewModel();
        List<Object> rows = new ArrayList<>();
        rows.add(pass("p1", 499, 999));
        model.setContentList(rows);

        CouponData data = new CouponData();
        // The only coupon entry names an id that is absent from the list, so no pass is covered.
        data.setId("other");
        data.setCost(1);
        CouponCodeResponse response = new CouponCodeResponse();
        response.setCouponCodeDetails(new CouponCodeDetails(Collections.singletonList(data),
                new CouponMetaInfo("", "X", null, null, null, null), null));

        model.applyCouponCode(response, "X");
        // The message LiveData carries the model's own invalid-coupon text, and the rejected code
        // is not remembered.
        assertEquals(model.getInvalidCouponCode(), model.getMessageLiveData().getValue());
        assertNull(model.getLastCouponCode());
    }
}
