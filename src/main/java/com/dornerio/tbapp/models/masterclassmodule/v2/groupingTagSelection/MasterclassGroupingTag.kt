package com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection

import android.os.Parcelable
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingGoalItem
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingTagLabel
import kotlinx.parcelize.Parcelize

/**
 * A masterclass grouping chip on the landing screen: its title, id, logo, whether it is the
 * selected one, its label and the group's primary goal. MasterclassLandingBundle parcels a list
 * of them.
 */
@Parcelize
data class MasterclassGroupingTag(
    val title: String,
    val _id: String?,
    val content: String? = null,
    var isSelected: Boolean = false,
    val label: MasterclassGroupingTagLabel? = null,
    val primaryGoal: MasterclassGroupingGoalItem? = null
) : Parcelable {
    /** The tag's id; a missing id reads as an empty string. */
    val id: String
        get() = _id ?: ""
}
