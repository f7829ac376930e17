/*
 * Declares a holder class whose only member is a static Companion instance; Companion holds no
 * state and ignores its marker argument.
 */
package com.dornerio.tbapp.analytics.search.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsConstant {

    public static final AnalyticsConstant.Companion Companion = new AnalyticsConstant.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
