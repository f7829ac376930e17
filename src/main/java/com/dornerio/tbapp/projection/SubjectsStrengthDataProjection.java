/*
 * Provides, through its Companion, a JSON selection under the single top key subjects. It keeps
 * per-subject identity and strength fields, plus two nested groups: studentAnalysis with six keys
 * and cumulativeValues with accuracy and attemptRate.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubjectsStrengthDataProjection {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"subjects\":{\"entityId\":1,\"title\":1,\"studentAnalysis\":{\"prepPercent\":1,\"currentAttempts\":1,\"correct\":1,\"incorrect\":1,\"skip\":1,\"improvementRate\":1},\"cumulativeValues\":{\"accuracy\":1,\"attemptRate\":1},\"strengthTitle\":1,\"strengthRating\":1,\"customComment\":1}}";
        }
    }
}
