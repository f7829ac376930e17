/*
 * Builds a goal card from JSON with two targets and checks that the pre-purchase UI data joins the
 * target titles with a comma and a space, in their given order.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data;

import static org.junit.Assert.assertEquals;

import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The targets line of a goal card before purchase. */
@RunWith(RobolectricTestRunner.class)
public class SuperCardUiModelConverterKtTest {

    @Test
    public void aCardWithTwoTargetsListsThemWithCommas() {
        GoalCard goalCard = new Gson().fromJson(
                "{\"_id\":\"goal-1\",\"goalExpiry\":\"\",\"properties\":{\"title\":\"SSC Exams\","
                        + "\"target\":[{\"_id\":\"t1\",\"title\":\"SSC CGL\"},{\"_id\":\"t2\",\"title\":\"SSC CHSL\"}]}}",
                GoalCard.class);

        SuperCardPrePurchaseUiData uiData = SuperCardUiModelConverterKt.toPrePurchaseUiData(goalCard);

        // The two titles are joined in JSON order with ", " between them and nothing after the
        // last.
        assertEquals("SSC CGL, SSC CHSL", uiData.getCommaSeparatedTargetsToBeDisplayed());
    }
}
