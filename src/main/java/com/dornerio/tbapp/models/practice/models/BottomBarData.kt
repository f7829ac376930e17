/*
 * Groups filter entries and analysis entries in two ArrayLists.
 */
package com.dornerio.tbapp.models.practice.models

import java.util.ArrayList

data class BottomBarData(
    val filterData: ArrayList<FilterData>,
    val analyis: ArrayList<AnalysisData>
)
