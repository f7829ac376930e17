/*
 * Converts objects to and from JSON using the Gson instance that GsonProvider supplies. The static
 * methods forward to the stateless Companion, which does the work, so both entry points behave
 * alike.
 */
package com.dornerio.tbapp.libs;

import app.gson.GsonProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes objects to json and de-serializes json to objects of the given class.
 **/

public final class SerializeDeserializeUtil {
    public static final SerializeDeserializeUtil.Companion Companion = new SerializeDeserializeUtil.Companion(null);

    /**
     * Returns a plain Object, so callers cast it to the class they passed in.
     */
    public static final Object deserialize(String json, Class<?> className) {
        return Companion.deserialize(json, className);
    }

    public static final String serialize(Object myClass) {
        return Companion.serialize(myClass);
    }

    public static final class Companion {

        /**
         * Only className is checked for null; json is handed to Gson as given.
         */
        public final Object deserialize(String json, Class<?> className) {
            Intrinsics.checkNotNullParameter(className, "className");
            return GsonProvider.INSTANCE.getGson().fromJson(json, className);
        }


        /**
         * A null argument fails the Kotlin null check before Gson is reached.
         */
        public final String serialize(Object myClass) {
            Intrinsics.checkNotNullParameter(myClass, "myClass");
            return GsonProvider.INSTANCE.getGson().toJson(myClass);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
