/*
 * Chooses a registration status value for a test-series test from its start time, the current
 * server time and the ids the user has registered for.
 */
package com.dornerio.tbapp.repo.util;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesExploreUtils {
    public static final TestSeriesExploreUtilsCompanion Companion = new TestSeriesExploreUtilsCompanion((DefaultConstructorMarker) null);

    public static final class TestSeriesExploreUtilsCompanion {
        public TestSeriesExploreUtilsCompanion() {
        }

        public TestSeriesExploreUtilsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Before the start, the status is REGISTERED when registeredIds contains the test id, and
         * REGISTER otherwise, including when the list is null. Any time at or after the start
         * returns START. All three time strings are parsed with LibsCommon.parseDate and compared
         * as millisecond values.
         */
        public final int getTestRegistrationStatus(TestSeriesSectionTest testSeriesSectionTest, String currTime, List<String> registeredIds) {
            long startTime = LibsCommon.parseDate(testSeriesSectionTest.getStartTime()).getTime();
            long currentTime = LibsCommon.parseDate(currTime).getTime();
            long endTime = LibsCommon.parseDate(testSeriesSectionTest.getEndTime()).getTime();
            if (currentTime < startTime) {
                return Intrinsics.areEqual(registeredIds == null ? null : Boolean.valueOf(registeredIds.contains(testSeriesSectionTest.getId())), (Object) Boolean.TRUE) ? LiveStatusConstants.INSTANCE.getREGISTERED() : LiveStatusConstants.INSTANCE.getREGISTER();
            }
            if ((endTime + 1 >= currentTime || currentTime >= startTime) && currentTime >= startTime) {
                return LiveStatusConstants.INSTANCE.getSTART();
            }
            return LiveStatusConstants.INSTANCE.getSTART();
        }
    }
}
