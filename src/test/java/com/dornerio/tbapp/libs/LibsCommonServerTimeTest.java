/*
 * Checks LibsCommon's time and text helpers: parsing UTC server timestamps, formatting a day,
 * rewriting protocol-relative image sources, counting whole days between dates, and writing RFC
 * 3339 text.
 */
package com.dornerio.tbapp.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class LibsCommonServerTimeTest {

    @Test
    public void parseServerTimeReadsUtcAndGivesNullForBadText() {
        Date date = LibsCommon.parseServerTime("2021-03-05T10:15:30.000Z");
        // 1614939330000 ms after the epoch is 2021-03-05T10:15:30Z, so the trailing Z is read as
        // UTC.
        assertEquals(1614939330000L, date.getTime());
        // Text that cannot be parsed, and null, both give null instead of an exception.
        assertNull(LibsCommon.parseServerTime("not a date"));
        assertNull(LibsCommon.parseServerTime(null));
    }

    @Test
    public void convertTimeGivesTheFixedWidthDayMonthYearThatDateUtilCuts() {
        TimeZone before = TimeZone.getDefault();
        // convertTime formats in the default zone, so the zone is pinned to UTC here and restored
        // in finally for the other tests running in the same JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("05 Mar 2021", LibsCommon.convertTime(LibsCommon.parseServerTime("2021-03-05T10:15:30Z")));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void processHtmlGivesProtocolRelativeSourcesHttpsAndDayDifferencesTruncate() {
        assertEquals("<img src=\"https://cdn.example/a.png\">", LibsCommon.processHtml("<img src=\"//cdn.example/a.png\">"));
        assertNull(LibsCommon.processHtml(null));
        Date start = LibsCommon.parseServerTime("2021-03-05T10:00:00Z");
        // 23 h 59 min apart counts as 0 days and a full 24 h as 1, so partial days are dropped.
        assertEquals(0, LibsCommon.getDaysDifference(LibsCommon.parseServerTime("2021-03-06T09:59:00Z"), start));
        assertEquals(1, LibsCommon.getDaysDifference(LibsCommon.parseServerTime("2021-03-06T10:00:00Z"), start));
        // The output is written without milliseconds.
        assertEquals("2021-03-05T10:00:00Z", LibsCommon.toRFC3339(start));
    }
}
