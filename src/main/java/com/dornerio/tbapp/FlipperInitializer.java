/*
 * Returns no interceptor: createInterceptor gives null for any context.
 */
package com.dornerio.tbapp;

import android.content.Context;

import okhttp3.Interceptor;

public final class FlipperInitializer {
    public static Interceptor createInterceptor(Context context) {
        return null;
    }
}
