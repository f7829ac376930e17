/*
 * Exposes, through one static Companion instance, a helper that always throws a VolleyException
 * built from an HTTP method type and a URL.
 */
package com.dornerio.tbapp.volley.utils;

import exceptions.VolleyException;

public final class VolleyExceptionUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final void throwVolleyException(String methodType, String url) {
            throw new VolleyException(methodType, url);
        }
    }

}
