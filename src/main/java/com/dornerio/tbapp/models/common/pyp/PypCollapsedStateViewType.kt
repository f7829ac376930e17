/*
 * Row state for one year filter: its optional loaded tests, plus expand and loading flags that
 * default to false.
 */
package com.dornerio.tbapp.models.common.pyp

data class PypCollapsedStateViewType(
    var yearFilters: IndividualYearFiltersTargetResponse.Data.YearFilter?,
    var yearWiseTest: IndividualYearFiltersTargetResponse.Data.YearWiseTest? = null,
    var expanded: Boolean = false,
    var showLoading: Boolean = false
)
