/*
 * Immutable pair of a Section and a SelvoLiaScheduleItem, either of which may be null, with value
 * equality over both fields so instances can be compared or used as keys.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2;

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem;
import com.dornerio.tbapp.android.selvoLia.schedule.Section;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionWithItemDetails {
    public final Section section;
    public final SelvoLiaScheduleItem selvoLiaScheduleItem;

    public final SelvoLiaScheduleItem getSelvoLiaScheduleItem() {
        return selvoLiaScheduleItem;
    }

    public final Section getSection() {
        return section;
    }

    public SectionWithItemDetails(Section section, SelvoLiaScheduleItem selvoLiaScheduleItem) {
        this.section = section;
        this.selvoLiaScheduleItem = selvoLiaScheduleItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionWithItemDetails)) return false;
        SectionWithItemDetails that = (SectionWithItemDetails) o;
        // Both fields are compared null-safely, so two instances with the same section and item
        // are equal, including when both fields are null.
        if (!Intrinsics.areEqual(getSection(), that.getSection())) return false;
        if (!Intrinsics.areEqual(getSelvoLiaScheduleItem(), that.getSelvoLiaScheduleItem()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 * section + item, with null counting as 0; for
        // example, both fields null gives 0, which is consistent with equals.
        int result = getSection() == null ? 0 : getSection().hashCode();
        result = 31 * result + (getSelvoLiaScheduleItem() != null ? getSelvoLiaScheduleItem().hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "SectionWithItemDetails(section=" + getSection() + ", selvoLiaScheduleItem=" + getSelvoLiaScheduleItem() + ")";
    }


    public SectionWithItemDetails() {
        // Mask 3 is binary 11, so both bits are set and both arguments default to null; the nulls
        // passed here are never read.
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public SectionWithItemDetails(Section section, SelvoLiaScheduleItem selvoLiaScheduleItem, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : section, (mask & 2) != 0 ? null : selvoLiaScheduleItem);
    }
}
