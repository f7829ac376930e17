/*
 * Holds a single shared Values instance with no members, built once at class load via the
 * DefaultConstructorMarker constructor, which delegates to the no-argument constructor.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreparationAssessmentConstants {
    public final static Values INSTANCE = new PreparationAssessmentConstants.Values((DefaultConstructorMarker)null);

    public static final class Values {
        public Values() {
        }

        public Values(DefaultConstructorMarker marker) {
            this();
        }
    }
}
