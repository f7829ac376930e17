/*
 * Immutable event value that carries one non-null string, `from`, which defaults to an empty
 * string when the no-argument constructor is used. Equality, hashing and the text form all use
 * only that one field.
 */
package com.dornerio.tbapp.onboarding.versionC.globalsearch.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestExamTargetSearchedClickedEvent {
    public final String from;

    public RequestExamTargetSearchedClickedEvent(final String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public RequestExamTargetSearchedClickedEvent(String from, int mask, DefaultConstructorMarker marker) {
        // With mask 1, `from` is replaced by "" whatever was passed, so `from` never ends up null
        // on this path.
        this((mask & 1) != 0 ? "" : from);
    }

    public RequestExamTargetSearchedClickedEvent() {
        // Passes null with mask 1, so the field is set to "" and the null never reaches the null
        // check.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public final String getFrom() {
        return this.from;
    }

    /**
     * Two events are equal when they are the same object or when both `from` strings are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestExamTargetSearchedClickedEvent) {
                RequestExamTargetSearchedClickedEvent event = (RequestExamTargetSearchedClickedEvent) other;
                if (Intrinsics.areEqual(this.from, event.from)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // No null guard is needed because every constructor path stores a non-null string.
        return this.from.hashCode();
    }

    public String toString() {
        return "RequestExamTargetSearchedClickedEvent(from=" + this.from + ")";
    }
}
