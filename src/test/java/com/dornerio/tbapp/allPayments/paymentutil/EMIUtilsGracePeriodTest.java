/*
 * Robolectric tests of EMIUtils.helper.isGracePeriodOngoing. plan builds an InstalmentDetails
 * holding one instalment, "i2", dated a little over three days ago. The caller picks that
 * instalment's status, the grace period and the ids listed as due. The cases show that one unpaid
 * due instalment counts as an ongoing grace period, while a paid instalment or two due ids do not.
 */
package com.dornerio.tbapp.allPayments.paymentutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornerio.tbapp.models.payment.instalment.Instalment;
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EMIUtilsGracePeriodTest {

    /**
     * Returns a UTC timestamp for days days and one extra hour before now. For example, daysAgo(3)
     * subtracts 3 × 86,400,000 + 3,600,000 = 262,800,000 ms.
     */
    private static String daysAgo(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Formatting in UTC makes the literal 'Z' suffix true of the time shown.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The L suffix makes the product a long, so a large day count cannot overflow an int.
        return format.format(new Date(System.currentTimeMillis() - days * 86_400_000L - 3_600_000L));
    }

    private static InstalmentDetails plan(int gracePeriod, String status, String... due) {
        // Every plan has the same single instalment; only its status, the grace period and the due
        // list vary between cases.
        Instalment instalment = new Instalment("i2", "2", daysAgo(3), status);
        return new InstalmentDetails("p1", "c1", "Course", 500.0, gracePeriod, 1000, "monthly",
                Arrays.asList(due), Collections.singletonList(instalment), 0.0);
    }

    @Test
    public void singleUnpaidOverdueInstalmentWithinGraceIsOngoing() {
        // A grace period of 1, one due id "i2" matching the unpaid instalment, gives true.
        assertTrue(EMIUtils.helper.isGracePeriodOngoing(plan(1, "unpaid", "i2")));
    }

    @Test
    public void paidOrSeveralDueInstalmentsAreNotInGrace() {
        // The same plan with the instalment paid gives false.
        assertFalse(EMIUtils.helper.isGracePeriodOngoing(plan(1, "paid", "i2")));
        // Still unpaid, but two ids are due ("i2" and "i3"), which gives false.
        assertFalse(EMIUtils.helper.isGracePeriodOngoing(plan(1, "unpaid", "i2", "i3")));
    }
}
