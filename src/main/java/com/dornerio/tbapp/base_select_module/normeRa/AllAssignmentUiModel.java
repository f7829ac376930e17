/*
 * Holds two assignment lists as one immutable value whose equality, hash code and text all come
 * from that pair of lists. The four-argument constructor puts empty lists in place of the
 * arguments its bit mask marks. The no-argument constructor relies on it to start with both lists
 * empty.
 */
package com.dornerio.tbapp.base_select_module.normeRa;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllAssignmentUiModel {

    /**
     * The main constructor does not check for null, so a null list can be stored here; equals and
     * hashCode both allow for that.
     */
    public final List<Assignment> allNormeRa;

    public final List<Assignment> allPendingAssignments;

    public AllAssignmentUiModel(
            List<Assignment> allNormeRa,
            List<Assignment> allPendingAssignments
    ) {
        this.allNormeRa = allNormeRa;
        this.allPendingAssignments = allPendingAssignments;
    }

    // Each bit set in defaultsMask replaces the matching list with an empty one.
    public AllAssignmentUiModel(List upcomingList, List pendingList, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2, for example, keeps upcomingList and empties only pendingList.
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : upcomingList, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : pendingList);
    }

    public AllAssignmentUiModel() {
        // Mask 3 sets both bits, so both fields get empty lists and the two null arguments are
        // never stored.
        this(null, null, 3, null);
    }

    public final List<Assignment> getAllPendingAssignments() {
        return allPendingAssignments;
    }

    public final List<Assignment> getAllNormeRa() {
        return allNormeRa;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllAssignmentUiModel)) return false;

        AllAssignmentUiModel all = (AllAssignmentUiModel) o;

        if (!Intrinsics.areEqual(allNormeRa, all.allNormeRa)) return false;
        if (!Intrinsics.areEqual(allPendingAssignments, all.allPendingAssignments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null list counts as 0. Two empty lists each hash to 1 under the List contract, giving
        // 31 * 1 + 1 = 32.
        int result = allNormeRa == null ? 0 : allNormeRa.hashCode();
        result = 31 * result + (allPendingAssignments == null ? 0 : allPendingAssignments.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output labels the first list allUpcomingAssignment and the second
        // allPendingAssignment.
        return "AllAssignmentUiModel(allUpcomingAssignment=" + allNormeRa + ", allPendingAssignment=" +
                "" + allPendingAssignments + ")";
    }
}
