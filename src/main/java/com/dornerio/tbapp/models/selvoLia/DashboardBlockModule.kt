/*
 * Holds one dashboard module's timing strings, type, demo and download flags, and nested resource
 * lists.
 */
package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

/**
 * curTime, endTime and moduleName stay mutable; the last two default to null.
 */
data class DashboardBlockModule(

    var curTime: String?,

    val id: String?,

    val availableFrom: String?,

    val name: String?,

    val startTime: String?,

    val type: String?,

    val isDemoClass: Boolean?,

    val resourceUrls: ArrayList<ArrayList<ResourceObjects>>?,

    val availableForDownload: Boolean?,

    val oldStartTime: String?,

    var endTime: String? = null,

    var moduleName: String? = null

)
