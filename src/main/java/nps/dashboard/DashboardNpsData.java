/*
 * Holds a pair of NPS values for the dashboard, the UI state and the start parameters, and
 * compares them by value. Either field may be null: the constructor does no null checks, and
 * equals, hashCode and toString all handle null. The fields are final, so an instance never
 * changes after creation.
 */
package nps.dashboard;

import com.dornerio.tbapp.models.nps.NPSStartParams;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardNpsData {

    public final NPSDashboardUIState npsDashboardUIState;

    public final NPSStartParams npsStartParams;

    public DashboardNpsData(NPSDashboardUIState npsDashboardUIState, NPSStartParams npsStartParams) {
        this.npsDashboardUIState = npsDashboardUIState;
        this.npsStartParams = npsStartParams;
    }

    public final NPSDashboardUIState getNpsDashboardUIState() {
        return this.npsDashboardUIState;
    }

    public final NPSStartParams getNpsStartParams() {
        return this.npsStartParams;
    }

    /**
     * The class is final, so the instanceof test below works as an exact type check.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DashboardNpsData) {
                DashboardNpsData that = (DashboardNpsData) other;
                // Fields are compared through Intrinsics.areEqual, and equality needs both fields to match.
                if (!Intrinsics.areEqual(this.npsDashboardUIState, that.npsDashboardUIState)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.npsStartParams, that.npsStartParams)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // A null field adds 0 to the hash. Example: a state hash of 7 with null params gives 7 *
        // 31 + 0 = 217.
        int stateHash = this.npsDashboardUIState == null ? 0 : this.npsDashboardUIState.hashCode();
        return stateHash * 31 + (this.npsStartParams == null ? 0 : this.npsStartParams.hashCode());
    }

    public String toString() {
        // The text label reads DashboardNPSData with upper-case NPS, which differs from the class
        // name when searching logs.
        return "DashboardNPSData(npsDashboardUIState=" + this.npsDashboardUIState + ", npsStartParams=" + this.npsStartParams + ")";
    }
}
