/*
 * Holds mutable data for a course dashboard: untyped items, a section id and name, upcoming
 * modules and the recently visited section.
 */
package com.dornerio.tbapp.android.home.courses.purchasedState.model

import androidx.annotation.Keep

import com.dornerio.tbapp.model.ixbeVex.modulesList.ModuleObject
import com.dornerio.tbapp.model.ixbeVex.modulesList.Sections

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class PocketCourseOrganisedData {
    var dashboardData: List<Any> = mutableListOf<Any>()
    var sectionId: String = ""
    var sectionName: String = ""
    var dashboardNextSectionsData: List<ModuleObject> = mutableListOf<ModuleObject>()
    var recentVisitedSectionData: Sections? = null
}
