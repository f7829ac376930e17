package com.dornerio.tbapp.projection;

/**
 * Selects the fields of the student's enrolled test series (models.testSeries.enrolledTest.EnrolledTests)
 * that the home page's continue-your-tests block reads.
 */
public final class EnrolledTestsProjection {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final String getProjection() {
            return "{\"testSeries\":{\"id\":1,\"name\":1,\"icon\":1,\"freeTestCount\":1,\"paidTestCount\":1,\"studentStats\":1,\"target\":1,\"targetGroup\":1,\"targetSuperGroup\":1}}";
        }
    }
}
