/*
 * Immutable value holding a SubjectFilter and its list of SectionWithItemDetails chapters, both
 * nullable, with equals, hashCode and toString derived from the two fields.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2;

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectWithExpandableList {

    public final SubjectFilter subjectFilter;
    public final List<SectionWithItemDetails> chapterList;

    public final List<SectionWithItemDetails> getChapterList() {
        // Returns the same list reference given to the constructor; whether callers can change it
        // depends on the list that was passed in.
        return chapterList;
    }


    public final SubjectFilter getSubjectFilter() {
        return subjectFilter;
    }

    public SubjectWithExpandableList(SubjectFilter subjectFilter, List<SectionWithItemDetails> chapterList) {
        this.subjectFilter = subjectFilter;
        this.chapterList = chapterList;
    }

    public SubjectWithExpandableList() {
        // Mask 3 sets bits 1 and 2, giving a null filter and a null chapter list.
        this(null, null, 3, null);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubjectWithExpandableList)) return false;
        SubjectWithExpandableList that = (SubjectWithExpandableList) o;
        if (!Intrinsics.areEqual(getSubjectFilter(), that.getSubjectFilter())) return false;
        // List equality compares elements in order through SectionWithItemDetails.equals, so the
        // same chapters in a different order make the two objects unequal.
        if (!Intrinsics.areEqual(getChapterList(), that.getChapterList())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = getSubjectFilter() == null ? 0 : getSubjectFilter().hashCode();
        // Null fields contribute 0; the list hash is built from its elements, so it changes if the
        // list's contents change after construction.
        result = 31 * result + (getChapterList() != null ? getChapterList().hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "SubjectWithExpandableList(subjectFilter=" + getSubjectFilter() + ", chapterList=" + getChapterList() + ")";
    }


    // Each set bit in mask replaces the matching argument with its default (null).
    public SubjectWithExpandableList(SubjectFilter subjectFilter, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : subjectFilter, (mask & 2) != 0 ? null : list);
    }

}
