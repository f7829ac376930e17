/*
 * Value holder for a sheet of sections: a full list and a chosen list of SectionsData, a bucket id
 * and name, and three int settings. The two lists are public non-final fields, while the other
 * five fields are final and change only by building a new instance through copy or copy$default.
 * The three ints are stored exactly as passed and are never derived from the lists here. Equality
 * and hashing cover all seven fields, including the list contents.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.models.states;

import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsBottomSheetState {
    public List<SectionsData> allSections;
    /**
     * There is no getter for this list, so code reads the field directly.
     */
    public List<SectionsData> selectedSections;
    public final String bucketId;
    public final String bucketName;
    public final int maxSelectableSections;
    public final int perSectionTime;
    /**
     * Nothing here ties this number to the size of selectedSections or limits it by
     * maxSelectableSections.
     */
    public final int selectedSectionsCount;

    public SectionsBottomSheetState(List<SectionsData> allSections,List<SectionsData> selectedSections,String bucketId,
                                    String bucketName,int maxSelectableSections,int perSectionTime,int selectedSectionsCount){
        // Only the lists are checked, so bucketId and bucketName may be null, and the defaults set
        // both to null.
        Intrinsics.checkNotNullParameter(allSections, "allSections");
        Intrinsics.checkNotNullParameter(selectedSections, "selectedSections");
        this.allSections=  allSections;
        this.selectedSections = selectedSections;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.maxSelectableSections = maxSelectableSections;
        this.perSectionTime = perSectionTime;
        this.selectedSectionsCount = selectedSectionsCount;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public SectionsBottomSheetState(List allSections, List selectedSections, String bucketId, String bucketName,
                                    int maxSelectableSections, int perSectionTime, int selectedSectionsCount, int mask,
                                    DefaultConstructorMarker marker) {
        // Example: mask 0x43 sets bits 1, 2 and 0x40, so both lists become new empty ArrayLists
        // and the count becomes 0, with the other four kept. The bucketName test is written the
        // other way round but with bit 8 set it still yields null.
        this((mask & 1) != 0 ? new ArrayList() : allSections, (mask & 2) != 0 ? new ArrayList() : selectedSections,
                (mask & 4) != 0 ? null : bucketId, (mask & 8) == 0 ? bucketName : null,
                (mask & 0x10) != 0 ? 0 : maxSelectableSections, (mask & 0x20) != 0 ? 0 : perSectionTime,
                (mask & 0x40) != 0 ? 0 : selectedSectionsCount);
    }

    public SectionsBottomSheetState(){
            // Each call creates two new lists, so default instances never share a list.
            this(new ArrayList<>(),new ArrayList<>(),null,null,0,0,0);
    }

    // Each set bit in mask keeps the current value of that field instead of the given argument.
    public static SectionsBottomSheetState copy$default(SectionsBottomSheetState state, List allSections,
            List selectedSections, String bucketId, String bucketName, int maxSelectableSections, int perSectionTime,
            int selectedSectionsCount, int mask, Object unused) {
        // Example: mask 0x03 keeps both list references from state, so the copy and the original
        // share those lists and a change through one shows in the other.
        return state.copy((mask & 1) != 0 ? state.allSections : allSections,
                (mask & 2) != 0 ? state.selectedSections : selectedSections, (mask & 4) != 0 ? state.bucketId : bucketId,
                (mask & 8) != 0 ? state.bucketName : bucketName,
                (mask & 0x10) != 0 ? state.maxSelectableSections : maxSelectableSections,
                (mask & 0x20) != 0 ? state.perSectionTime : perSectionTime,
                (mask & 0x40) != 0 ? state.selectedSectionsCount : selectedSectionsCount);
    }

    public final SectionsBottomSheetState copy(List<SectionsData> allSections, List<SectionsData> selectedSections,
            String bucketId, String bucketName, int maxSelectableSections, int perSectionTime, int selectedSectionsCount) {
        Intrinsics.checkNotNullParameter(allSections, "allSections");
        Intrinsics.checkNotNullParameter(selectedSections, "selectedSections");
        // Lists are passed on by reference, not copied.
        return new SectionsBottomSheetState(allSections, selectedSections, bucketId, bucketName, maxSelectableSections,
                perSectionTime, selectedSectionsCount);
    }

    public final List<SectionsData> getAllSections() {
        // This returns the stored list itself, so changes made by a caller change this state.
        return allSections;
    }

    public final String getBucketId() { return bucketId; }

    public final String getBucketName() { return bucketName; }

    public final int getMaxSelectableSections() {
        return maxSelectableSections;
    }

    public final int getPerSectionTime() {
        return perSectionTime;
    }

    public final int getSelectedSectionsCount() {
        return selectedSectionsCount;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionsBottomSheetState)) return false;

        SectionsBottomSheetState otherSectionsBottomSheetState = (SectionsBottomSheetState) other;

        if (!Intrinsics.areEqual(allSections, otherSectionsBottomSheetState.allSections)) return false;
        if (!Intrinsics.areEqual(selectedSections, otherSectionsBottomSheetState.selectedSections)) return false;
        if (!Intrinsics.areEqual(bucketId, otherSectionsBottomSheetState.bucketId)) return false;
        if (!Intrinsics.areEqual(bucketName, otherSectionsBottomSheetState.bucketName)) return false;
        if (maxSelectableSections != otherSectionsBottomSheetState.maxSelectableSections) return false;
        if (perSectionTime != otherSectionsBottomSheetState.perSectionTime) return false;
        return selectedSectionsCount == otherSectionsBottomSheetState.selectedSectionsCount;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on the elements, so changing either list's contents changes this
        // value.
        int result = allSections.hashCode();
        result = 31 * result + selectedSections.hashCode();
        // Null bucket strings hash as 0, matching the null-safe comparisons in equals.
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        result = 31 * result + (bucketName != null ? bucketName.hashCode() : 0);
        result = 31 * result + maxSelectableSections;
        result = 31 * result + perSectionTime;
        result = 31 * result + selectedSectionsCount;
        return result;
    }

    @Override
    public String toString() {
        return "SectionsBottomSheetState(allSections=" + allSections + ", selectedSections=" + selectedSections + ", bucketId=" + bucketId + ", bucketName=" + bucketName + ", maxSelectableSections=" + maxSelectableSections + ", perSectionTime=" + perSectionTime + ", selectedSectionsCount=" + selectedSectionsCount + ")";
    }
}
