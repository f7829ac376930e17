/*
 * Checks that isUnPaid is true for the status unpaid in any letter case, and false for paid,
 * pending and a null status.
 */
package com.dornerio.tbapp.models.valbeMexEMI.studentEMIs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmiPaymentsTest {

    /**
     * Every argument except the status is fixed, so only the status can change the result.
     */
    private static EmiPayments payment(String status) {
        return new EmiPayments("1", 0, 1234, 1234, 12, 0, "", status, "2023-11-01T00:00:00Z", "", 1);
    }

    @Test
    public void onlyAnUnpaidStatusCountsAsUnpaid() {
        assertTrue(payment("unpaid").isUnPaid());
        assertTrue(payment("UnPaid").isUnPaid());
        assertFalse(payment("paid").isUnPaid());
        assertFalse(payment("pending").isUnPaid());
        assertFalse(payment(null).isUnPaid());
    }
}
