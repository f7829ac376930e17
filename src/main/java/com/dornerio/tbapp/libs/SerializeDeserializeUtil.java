package com.dornerio.tbapp.libs;

import gsonprovider.GsonProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes objects to json and de-serializes json to objects of the given class.
 **/

public final class SerializeDeserializeUtil {
    public static final SerializeDeserializeUtil.Companion Companion = new SerializeDeserializeUtil.Companion(null);

    public static final class Companion {

        public final Object fromJson(String json, Class<?> className) {
            Intrinsics.checkNotNullParameter(className, "className");
            // Returns whatever Gson yields for the class; the caller casts.
            return GsonProvider.Companion.getGson().fromJson(json, className);
        }


        public final String toJson(Object myClass) {
            // A null object throws before Gson is called.
            Intrinsics.checkNotNullParameter(myClass, "myClass");
            return GsonProvider.Companion.getGson().toJson(myClass);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
