/*
 * Provides, via its Companion, the smallest selection string shape: one flat key, currentGoal, set
 * to 1 with no nested sub-keys, returned as the same literal each call.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudentCurrentGoalDataProjection {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"currentGoal\":1}";
        }
    }
}
