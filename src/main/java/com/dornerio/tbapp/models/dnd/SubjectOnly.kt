package com.dornerio.tbapp.models.dnd

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem

/**
 * A subject row of the doubt tag search. The clone is shallow, so the item is shared with the copy.
 */
data class SubjectOnly(val subjectItem: DoubtSubjectItem): Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
