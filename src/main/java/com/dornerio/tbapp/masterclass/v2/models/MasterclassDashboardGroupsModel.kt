/*
 * Holds the groups for a daily live classes section, with a default title and subtitle.
 */
package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep

@Keep
data class MasterclassDashboardGroupsModel(
    var title: String = "Daily Live Classes",
    var subtitle: String = "Here is your today’s Daily Class schedule",
    var groups: List<MasterclassDashboardGroupWithLesson>
)
