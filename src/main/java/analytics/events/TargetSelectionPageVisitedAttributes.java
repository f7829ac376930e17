/*
 * Pairs a non-null screen name and a referrer as a value object that is compared and hashed on
 * both strings. A static Companion instance is created when the class is initialised, but it holds
 * no state or methods.
 */
package analytics.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetSelectionPageVisitedAttributes {
    public static final Companion Companion = new Companion(null);

    public final String screen;
    public final String referrer;

    public TargetSelectionPageVisitedAttributes(String screen, String referrer) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(referrer, "referrer");

        this.screen = screen;
        this.referrer = referrer;
    }

    public final String getReferrer() {
        return referrer;
    }

    public final String getScreen() {
        return screen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetSelectionPageVisitedAttributes)) {
            return false;
        }

        TargetSelectionPageVisitedAttributes that = (TargetSelectionPageVisitedAttributes) other;

        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, that.referrer)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes screen.hashCode() * 31 + referrer.hashCode(). For example, "a" and "b" give 97
        // * 31 + 98 = 3105, while swapping the two values gives 98 * 31 + 97 = 3135, so order
        // matters.
        int result = screen.hashCode();
        result = result * 31 + referrer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TargetSelectionPageVisitedAttributes(screen=" + screen + ", referrer=" + referrer + ")";
    }

    /**
     * Empty holder type. Its marker-taking constructor only delegates to the no-argument one and
     * ignores the marker, which is passed as null above.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
