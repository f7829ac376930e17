/*
 * Time spent on one date; date, durationInDouble and the past, today and future flags can be
 * reassigned.
 */
package com.dornerio.tbapp.models.tb_super.analytics.api

data class TimeSpentLog(
        var date: String? = "",
        val timeSpent: Long? = 0,
        var isToday: Boolean= false,
        var durationInDouble: Double = 0.0,
        var isPast : Boolean = false,
        var isFuture : Boolean = false

)
