/*
 * Holds the group list found under a response's data key.
 */
package com.dornerio.tbapp.models.customGroups

import com.google.gson.annotations.SerializedName

data class CustomGroupsData(
    @SerializedName("groups")
    val groups: List<Group>
)
