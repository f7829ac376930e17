/*
 * Groups a page title with MockTests and OnlineCourses values. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewTypes

import androidx.annotation.Keep

import com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen.MockTests
import com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen.OnlineCourses

@Keep
class PassPageTitle(
    val title: String,
    val mockTests: MockTests,
    val courses: OnlineCourses
)
