/*
 * Hands out one shared Gson created on the first request; getGson is synchronized so concurrent
 * first calls still end up with a single instance, and both static accessors delegate to it.
 */
package app.gson;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider {
    public static Gson gson;

    public static final GsonProvider INSTANCE = new GsonProvider();

    public final synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        Gson instance = gson;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            instance = null;
        }
        return instance;
    }

    public static Gson instance() {
        return INSTANCE.getGson();
    }

    public static Gson getInstance() {
        return INSTANCE.getGson();
    }
}
