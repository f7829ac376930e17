/*
 * Groups an id, a logo string, a list of Title entries and an update string.
 */
package com.dornerio.tbapp.models.misc

import com.dornerio.tbapp.models.customGroups.Title

data class TargetSuperGroupInfo(
        val _id: String,
        val targetLogo: String,
        val title: List<Title>,
        val updatedOn: String
)
