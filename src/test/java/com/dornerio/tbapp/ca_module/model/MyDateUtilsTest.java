package com.dornerio.tbapp.ca_module.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

/** Day counts between two dates as the current-affairs screens show them. */
public class MyDateUtilsTest {

    private static final long HOUR = 60L * 60 * 1000;

    @Test
    public void anEndTwoDaysAndFiveHoursBeforeTheStartCountsAsMinusTwoDays() {
        Date start = new Date(2 * 24 * HOUR + 5 * HOUR);
        Date end = new Date(0);

        assertEquals(-2, MyDateUtils.INSTANCE.getDateDifferenceCeil(end, start));
    }
}
