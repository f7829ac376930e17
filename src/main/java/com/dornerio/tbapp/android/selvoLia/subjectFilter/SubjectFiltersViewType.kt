/*
 * Result of the Rx filter mapping; the list stays empty when no filters are present.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

class SubjectFiltersViewType {
    var subjectFilters: ArrayList<SubjectFilterItemViewType> = arrayListOf()
    var isFilterPresent: Boolean = false
}
