/*
 * Immutable UI state for a list of Target items, made of a loading flag and a possibly null list,
 * with value-based equals, hashCode and toString.
 */
package com.dornerio.tbapp.base_tb_super.freeResources;

import com.dornerio.tbapp.models.testSeriesSections.models.Target;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetListUIState {
    public final boolean loading;
    public final List<Target> targets;

    public TargetListUIState(boolean loading, List<Target> targets) {
        this.loading = loading;
        this.targets = targets;
    }

    // Applies the default arguments selected by the bit mask.
    public TargetListUIState(boolean loading, List list, int mask, DefaultConstructorMarker marker) {
        // The 1 bit of mask replaces loading with true, and the 2 bit replaces the list with null.
        // With mask 3 both are replaced, so the values passed in are ignored.
        this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : list);
    }

    public TargetListUIState() {
        // Passes false, but mask 3 overrides it, so the no-argument state is loading true with
        // null targets.
        this(false, null, 3, null);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final List<Target> getTargets() {
        return this.targets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetListUIState)) {
            return false;
        }
        TargetListUIState targetListUIState = (TargetListUIState) other;
        return this.loading == targetListUIState.loading && Intrinsics.areEqual(this.targets, targetListUIState.targets);
    }

    @Override
    public int hashCode() {
        int targetsHash = 0;
        // Loading true with null targets hashes to 31, and loading false with null targets hashes
        // to 0.
        int result = (this.loading ? 1 : 0) * 31;
        List<Target> list = this.targets;
        if (list != null) {
            targetsHash = list.hashCode();
        }
        return result + targetsHash;
    }

    @Override
    public String toString() {
        return "TargetListUIState(loading=" + this.loading + ", targets=" + this.targets + ')';
    }
}
