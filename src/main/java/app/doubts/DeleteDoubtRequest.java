/*
 * Holds a key and a DeleteDoubtBundle together as one request value, with a getter for each. The
 * Companion has no members, and its marker constructor only delegates to the no-argument one.
 */
package app.doubts;

import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteDoubtRequest {

    public static final Companion Companion = new Companion(null);

    public String key;

    public DeleteDoubtBundle bundle;

    public final DeleteDoubtBundle getBundle() {
        return bundle;
    }

    public final String getKey() {
        return key;
    }

    public DeleteDoubtRequest(String key, DeleteDoubtBundle bundle) {
        this.key = key;
        this.bundle = bundle;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
