/*
 * Group name and id with a mutable selection flag, initially false.
 */
package com.dornerio.tbapp.models.search.dailyLiveCoaching

data class GroupsModel(
    val groupName: String,
    val groupId: String,
    var isSelected: Boolean = false
)
