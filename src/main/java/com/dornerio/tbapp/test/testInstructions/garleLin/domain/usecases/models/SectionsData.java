/*
 * Holds one selectable section as an id, a display name and a selection flag, and compares
 * instances by value over all three fields. New instances come from the checked constructor or
 * from copy, which builds a fresh object and leaves the receiver unchanged. setSelected is the
 * only method that changes an existing instance.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsData {
    public String sectionId;
    public String sectionName;
    public boolean isSelected;

    public SectionsData(String sectionId,String sectionName,boolean isSelected){
        // Kotlin's null check throws on a null argument, and the string given here is the name the
        // exception reports.
        Intrinsics.checkNotNullParameter(sectionId, "id");
        Intrinsics.checkNotNullParameter(sectionName, "name");
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.isSelected = isSelected;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public SectionsData(String sectionId, String sectionName, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 sets only the third bit, so isSelected becomes false while both strings
        // are kept as passed.
        this((mask & 1) != 0 ? "" : sectionId, (mask & 2) != 0 ? "" : sectionName, (mask & 4) != 0 ? false : isSelected);
    }

    public SectionsData(){
        this("","",false);
    }

    // Each set bit in mask keeps the current value of that field instead of the given argument.
    public static SectionsData copy$default(SectionsData data, String sectionId, String sectionName, boolean isSelected,
            int mask, Object unused) {
        // Example: mask 5 sets bits 1 and 4, so the result keeps this instance's id and selection
        // flag and takes only the passed name.
        return data.copy((mask & 1) != 0 ? data.sectionId : sectionId, (mask & 2) != 0 ? data.sectionName : sectionName,
                (mask & 4) != 0 ? data.isSelected : isSelected);
    }

    /**
     * Both strings are checked again here, so copy$default cannot slip a null past the constructor
     * rules.
     */
    public final SectionsData copy(String sectionId, String sectionName, boolean isSelected){
        Intrinsics.checkNotNullParameter(sectionId, "id");
        Intrinsics.checkNotNullParameter(sectionName, "name");
        return new SectionsData(
            sectionId,
            sectionName,
            isSelected
        );
    }

    public final String getSectionId() {
        return sectionId;
    }

    public final String getSectionName() {
        return sectionName;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    /**
     * equals and hashCode both read this flag, so flipping it changes how the instance compares
     * and hashes.
     */
    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionsData)) return false;

        SectionsData otherSectionsData = (SectionsData) other;

        if (!Intrinsics.areEqual(sectionId, otherSectionsData.sectionId)) return false;
        if (!Intrinsics.areEqual(sectionName, otherSectionsData.sectionName)) return false;
        return isSelected == otherSectionsData.isSelected;
    }

    @Override
    public int hashCode() {
        // Depends on both strings being non-null, which the constructor checks. Fields are
        // combined with the usual 31 multiplier in the order equals compares them.
        int result = sectionId.hashCode();
        result = 31 * result + sectionName.hashCode();
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionsData(id=" + sectionId + ", name=" + sectionName + ", isSelected=" + isSelected + ")";
    }
}
