/*
 * Pairs a count with a list of detected app names and compares and hashes both. The list is stored
 * by reference, so changes made to it after construction show up in getDetectedApps, equals,
 * hashCode and toString.
 */
package analytics.events;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UpiAppsDetectedEventAttributes {
    public final int totalAppsDetected;
    public final ArrayList<String> detectedApps;

    /**
     * Only the list is null-checked; totalAppsDetected is stored as given and is not derived from
     * detectedApps.size().
     */
    public UpiAppsDetectedEventAttributes(int totalAppsDetected, ArrayList<String> detectedApps) {
        Intrinsics.checkNotNullParameter(detectedApps, "detectedApps");

        this.totalAppsDetected = totalAppsDetected;
        this.detectedApps = detectedApps;
    }

    public final ArrayList<String> getDetectedApps() {
        return this.detectedApps;
    }

    public final int getTotalAppsDetected() {
        return this.totalAppsDetected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UpiAppsDetectedEventAttributes)) {
            return false;
        }

        UpiAppsDetectedEventAttributes other = (UpiAppsDetectedEventAttributes) obj;

        if (this.totalAppsDetected != other.totalAppsDetected) {
            return false;
        }

        if (!Intrinsics.areEqual(this.detectedApps, other.detectedApps)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.totalAppsDetected);
        // ArrayList.hashCode depends on element order and content, so ["a","b"] and ["b","a"] hash
        // and compare differently.
        result = result * 31 + this.detectedApps.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UpiAppsDetectedEventAttributes(totalAppsDetected=" + this.totalAppsDetected + ", detectedApps=" + this.detectedApps + ")";
    }

}
