package com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the grouping tag selection sheet is opened with: the tags to choose from and the super
 * group selected now.
 */
@Parcelize
data class GroupingTagSelectionBundle(
    val listOfGroupingTags: MutableList<MasterclassGroupingTag>?,
    val selectedSuperGroupID: String
) : Parcelable
