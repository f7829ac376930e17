/*
 * Holds one private, empty Companion instance and nothing else.
 */
package com.dornerio.tbapp.volley;

public final class HeaderConstants {

    private static final Companion companion = new Companion();

    private static final class Companion {
        private Companion() {
        }
    }
}
