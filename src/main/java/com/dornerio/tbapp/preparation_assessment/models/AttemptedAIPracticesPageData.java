/*
 * Wraps a list of chapter practice data for the attempted AI practices page. Equality, hashing and
 * printing are based on that one list.
 */
package com.dornerio.tbapp.preparation_assessment.models;

import java.util.List;

import app.analysis.ChapterPracticesData;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttemptedAIPracticesPageData {
    /**
     * The main constructor does not check this for null; the no-argument constructor supplies an
     * empty list instead.
     */
    public final List<ChapterPracticesData> chapterDataList;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttemptedAIPracticesPageData)) {
            return false;
        }
        return Intrinsics.areEqual(this.chapterDataList, ((AttemptedAIPracticesPageData) obj).chapterDataList);
    }

    public final List<ChapterPracticesData> getChapterDataList() {
        return this.chapterDataList;
    }

    public int hashCode() {
        List<ChapterPracticesData> list = this.chapterDataList;
        // A null list hashes to 0, which matches equals, since equals treats two null lists as
        // equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "AttemptedAIPracticesPageData(chapterDataList=" + this.chapterDataList + ')';
    }

    public AttemptedAIPracticesPageData(List<ChapterPracticesData> chapterDataList) {
        this.chapterDataList = chapterDataList;
    }

    /** Uses an empty list when bit 1 of the mask is set. */
    public AttemptedAIPracticesPageData(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Passes mask 1, so the list defaults to an empty list.
     */
    public AttemptedAIPracticesPageData() {
        this(null, 1, null);
    }
}
