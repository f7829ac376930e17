/*
 * curTime is the only var, so it can be reassigned after construction, while every other field
 * stays fixed. resourceUrls nests lists of ResourceObjects inside an outer list.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

import java.util.ArrayList

data class DashboardBlockModule (
    var curTime: String?,
    val id: String?,
    val availableFrom: String?,
    val name: String?,
    val startTime: String?,
    val type: String?,
    val isDemoClass: Boolean?,
    val resourceUrls: ArrayList<ArrayList<ResourceObjects>>?,
    val availableForDownload: Boolean?
)
