/*
 * Pairs a subject item with a chapter item, and clone returns a shallow copy that shares both
 * items.
 */
package com.dornerio.tbapp.models.dnd

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem

data class ChapterOnly(val subjectItem: DoubtSubjectItem, val chapterItem:DoubtChapterItem): Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
