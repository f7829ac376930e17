/*
 * Holds only a shared, stateless Companion instance with no helper methods of its own.
 */
package com.dornerio.tbapp.repo.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TargetUtils {
    public static final TargetUtilsCompanion Companion = new TargetUtilsCompanion((DefaultConstructorMarker) null);

    public static final class TargetUtilsCompanion {
        public TargetUtilsCompanion() {
        }

        public TargetUtilsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
