/*
 * Checks that the schedule item's percentage truncates and that a zero total gives zero.
 */
package com.dornerio.tbapp.android.selvoLia.schedule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SelvoLiaScheduleItemTest {

    @Test
    public void percentageTruncatesAndIsZeroForAnEmptySection() {
        SelvoLiaScheduleItem item = new SelvoLiaScheduleItem();
        item.setAttemptedItems(3);
        item.setTotalItems(8);
        // 3 of 8 is 37.5 percent, truncated to 37.
        assertEquals(37, item.getPercentage());

        item.setAttemptedItems(0);
        item.setTotalItems(0);
        // A total of zero gives 0, not a division error.
        assertEquals(0, item.getPercentage());
    }
}
