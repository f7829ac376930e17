package com.dornerio.tbapp.android.offers.models;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/** The pass's expiry as the server sends it (UTC) and the days left that the offers screens show. */
public class CurrentPassTest {

    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;

    private static String serverTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    @Test
    public void expiryIsReadAsUtcServerTime() {
        CurrentPass pass = new CurrentPass("p1", "2021-03-01T00:00:00Z", "2021-03-05T11:00:00Z");
        assertEquals(1614942000000L, pass.getExpiryDate().getTime());
    }

    @Test
    public void daysLeftCountsTheCurrentDay() {
        long now = System.currentTimeMillis();
        // 2.5 days ahead: two whole days plus the day that is running.
        assertEquals(3, new CurrentPass("p1", "", serverTime(now + 2 * DAY + 12 * HOUR)).getDaysLeft());
        // Expiring later today still leaves one day.
        assertEquals(1, new CurrentPass("p1", "", serverTime(now + 5 * HOUR)).getDaysLeft());
    }

    @Test
    public void expiredPassHasNoDaysLeft() {
        long now = System.currentTimeMillis();
        // Expired 1.5 days ago: -1 whole day (the division truncates toward zero) plus one.
        assertEquals(0, new CurrentPass("p1", "", serverTime(now - DAY - 12 * HOUR)).getDaysLeft());
    }
}
