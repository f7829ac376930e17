/*
 * Exposes one shared Events instance, created when the class loads, through the constructor that
 * takes a marker.
 */
package com.dornerio.tbapp.test;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestQuestionsEvents {

    public static final Events instance = new Events(null);

    public static final class Events {
        public Events() {
        }

        /**
         * The marker argument is ignored, and this overload only delegates to the no-argument
         * constructor.
         */
        public Events(DefaultConstructorMarker marker) {
            this();
        }
    }
}
