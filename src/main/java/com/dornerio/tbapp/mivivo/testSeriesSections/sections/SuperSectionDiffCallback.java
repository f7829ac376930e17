/*
 * Tells DiffUtil how to match items in the super section list. Any two items of the same listed
 * type count as one item, so rows of these types are updated in place. Whether a row is rebound
 * depends on its content: a pitch strip compares ids, and a section entry compares both title and
 * id.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections.sections;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testSeriesSections.models.TalneVikSuperSectionPitchStripData;
import com.dornerio.tbapp.models.testSeriesSections.models.SectionDataItemForSuperSectionList;

import kotlin.jvm.internal.Intrinsics;

public final class SuperSectionDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        boolean noMatch = false;
        // Items of different types, or of types not listed, never match.
        return (old instanceof SectionDataItemForSuperSectionList && aNew instanceof SectionDataItemForSuperSectionList ? true : (old instanceof TalneVikSuperSectionPitchStripData && aNew instanceof TalneVikSuperSectionPitchStripData ? true : noMatch));
    }

    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        boolean noMatch = false;
        // Example: two section entries with the same title but different ids give false, so the
        // row is rebound. The pitch strip ids are compared with ==.
        return (old instanceof TalneVikSuperSectionPitchStripData && aNew instanceof TalneVikSuperSectionPitchStripData ? (((TalneVikSuperSectionPitchStripData)old).getId() == ((TalneVikSuperSectionPitchStripData)aNew).getId() ? true : noMatch) : (old instanceof SectionDataItemForSuperSectionList && aNew instanceof SectionDataItemForSuperSectionList ? (Intrinsics.areEqual(((SectionDataItemForSuperSectionList)old).getTitle(), ((SectionDataItemForSuperSectionList)aNew).getTitle()) && Intrinsics.areEqual(((SectionDataItemForSuperSectionList)old).getId(), ((SectionDataItemForSuperSectionList)aNew).getId()) ? true : noMatch) : noMatch));
    }
}
