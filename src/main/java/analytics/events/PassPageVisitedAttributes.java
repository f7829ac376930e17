/*
 * Pairs a non-null user type and screen name as a value object whose equality and hash depend on
 * both strings.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PassPageVisitedAttributes {
    public final String userType;
    public final String screen;

    /**
     * Both checks throw on null before either field is set.
     */
    public PassPageVisitedAttributes(String userType, String screen) {
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(screen, "screen");

        this.userType = userType;
        this.screen = screen;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getUserType() {
        return userType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof PassPageVisitedAttributes)) {
            return false;
        }

        PassPageVisitedAttributes that = (PassPageVisitedAttributes) other;

        if (!Intrinsics.areEqual(this.userType, that.userType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines as userType.hashCode() * 31 + screen.hashCode(); with userType "a" (97) and
        // screen "b" (98) that gives 97 * 31 + 98 = 3105.
        int result = this.userType.hashCode();
        result = result * 31 + this.screen.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "PassPageVisitedAttributes(userType=" + this.userType + ", screen=" + this.screen + ")";
    }
}
