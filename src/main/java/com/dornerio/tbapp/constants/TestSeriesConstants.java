/*
 * Holds one empty Values instance created when the class loads; its DefaultConstructorMarker
 * constructor does nothing but call the no-argument constructor.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestSeriesConstants {
    public final static Values INSTANCE = new TestSeriesConstants.Values((DefaultConstructorMarker)null);

    public static final class Values {
        public Values() {
        }

        public Values(DefaultConstructorMarker marker) {
            this();
        }
    }
}
