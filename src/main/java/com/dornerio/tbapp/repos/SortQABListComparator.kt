/*
 * Orders elements by the order field of QABDetails; an element of any other type makes the cast
 * throw.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.dashboard.qab.QABDetails

class SortQABListComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as QABDetails).order, (o2 as QABDetails).order)
    }
}
