/*
 * Row state for one year's tests, which starts expanded and not loading.
 */
package com.dornerio.tbapp.models.common.pyp

data class PypExpandedStateViewType(
    var yearWiseTests: IndividualYearFiltersTargetResponse.Data.YearWiseTest?,
    var expanded: Boolean = true,
    var showLoading: Boolean = false
)
