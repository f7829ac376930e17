/*
 * Holds promotion test data and decides whether results are out by comparing the server's current
 * time with the first final test's result time.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Test;

public class EventGsonTestsPromotionResponse {
    public class DataHolder {
        public String curTime;
        public FinalTest[] finalTests;

        /**
         * Only finalTests[0] is checked; null or empty finalTests gives false. Millisecond values
         * are compared strictly, so equal times count as not out.
         */
        public boolean isResultOut() {
            if (finalTests != null && finalTests.length > 0)
                return LibsCommon.parseDate(curTime).getTime() > LibsCommon.parseDate(finalTests[0].resultOutTime).getTime();
            return false;
        }

        /**
         * Returns an empty string when there are no final tests, otherwise the first test's result
         * time in the given display pattern.
         */
        public String getResultOutTime() {
            if (finalTests != null && finalTests.length > 0)
                return LibsCommon.formatDate(LibsCommon.parseDate(finalTests[0].resultOutTime), "EEE, MMM d, yyyy, hh:mm aaa");
            return "";
        }

        public class FinalTest extends Test {
            public String resultOutTime;
        }
    }

    public DataHolder data;
    public String message;
    public boolean success;
}
