/*
 * Bundles a title, the counts and a student list for a pass page into one immutable value.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep
import com.dornerio.tbapp.models.pageScreen.ActiveGlobalPasses
import com.dornerio.tbapp.models.pageScreen.MockTests
import com.dornerio.tbapp.models.pageScreen.OnlineCourses
import com.dornerio.tbapp.models.pageScreen.TotalPypCount
import java.util.ArrayList

@Keep
data class PassPageTitle(
    val title: String,
    val mockTests: MockTests,
    val courses: OnlineCourses,
    val pypCount: TotalPypCount,
    val activeGlobalPasses: ActiveGlobalPasses,
    val examCount: String,
    val students: ArrayList<String>,
    val examCountInt: Int = 0,
    val showDashedDivider: Boolean = true
)
