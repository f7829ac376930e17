/*
 * Pairs a flavor name with an API endpoint as an immutable value; equals and hashCode both use the
 * two fields, so equal instances hash alike and can serve as map keys.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class FlavorData {

    public final String flavorName;
    public final String apiEndPoint;

    public FlavorData(String flavorName, String apiEndPoint) {
        this.flavorName = flavorName;
        this.apiEndPoint = apiEndPoint;
    }

    public final String getApiEndPoint() {
        return apiEndPoint;
    }

    public final String getFlavorName() {
        return flavorName;
    }

    @Override
    public String toString() {
        return "FlavorData(flavorName=" + this.flavorName + ", apiEndPoint=" + this.apiEndPoint + ")";
    }

    @Override
    public int hashCode() {
        // Folds the two hashes with the multiplier 31, so swapping name and endpoint normally
        // changes the result.
        int result = this.flavorName.hashCode();
        result = result * 31 + this.apiEndPoint.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlavorData)) {
            return false;
        } else {
            FlavorData that = (FlavorData)other;
            // Intrinsics.areEqual checks for null before calling equals, so two null fields count
            // as equal.
            if (!Intrinsics.areEqual(this.flavorName, that.flavorName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.apiEndPoint, that.apiEndPoint);
            }
        }
    }
}
