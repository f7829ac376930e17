/*
 * Orders pairs by their first element read as an Int, so each first must be a Number; fractions
 * truncate, making 1.2 and 1.9 equal.
 */
package com.dornerio.tbapp.repo.repositories

class SortAllCoursesWithCategoryComparator<T> : Comparator<Pair<*, *>> {
    override fun compare(o1: Pair<*, *>, o2: Pair<*, *>): Int {
        val first1 = o1.first as Number
        val position1 = first1.toInt()
        val first2 = o2.first as Number
        val position2 = first2.toInt()
        return Integer.compare(position1, position2)
    }
}
