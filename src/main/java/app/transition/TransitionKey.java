/*
 * Wraps one string as a transition key whose equality, hash and text form all come from that
 * string, through static helpers that take the raw value. "Enter" and "Exit" are the two
 * predefined names. They can be read as constants, through static getters or through Companion.
 */
package app.transition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionKey {
    public final String value;
    public static final Companion Companion = new Companion(null);
    public static final String enter = "Enter";
    public static final String exit = "Exit";

    public final String getValue() {
        return this.value;
    }

    public static final String getEnter() {
        return enter;
    }

    public static final String getExit() {
        return exit;
    }

    /**
     * Wraps the name without checking or caching it, so two calls with the same name give separate
     * but equal keys.
     */
    public static final TransitionKey of(String name) {
        return new TransitionKey(name);
    }

    /**
     * Compares two raw strings; two nulls count as equal.
     */
    public static final boolean equalsStrings(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    @Override
    public String toString() {
        // The text form is the bare value, with no wrapper, so a key for "Enter" prints as Enter.
        return toStringOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another TransitionKey with the same value. A plain String with the same
        // text is not equal.
        return equalsValue(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashOf(this.value);
    }

    public TransitionKey(String value) {
        this.value = value;
    }

    public static String toStringOf(String $this) {
        return $this;
    }

    /**
     * hashCode needs a non-null value; a null value throws NullPointerException here, although
     * equals accepts null values.
     */
    public static int hashOf(String $this) {
        return $this.hashCode();
    }

    public static boolean equalsValue(String $this, Object other) {
        if (!(other instanceof TransitionKey)) {
            return false;
        }
        return Intrinsics.areEqual($this, ((TransitionKey)other).getValue());
    }

    public static String identity(String name) {
        return name;
    }

    /**
     * Gives Kotlin-style access to the two predefined names by forwarding to the static getters.
     */
    public static final class Companion {
        public Companion() {
        }

        public final String getEnter() {
            return TransitionKey.getEnter();
        }

        public final String getExit() {
            return TransitionKey.getExit();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
