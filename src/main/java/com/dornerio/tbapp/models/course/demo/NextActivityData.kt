package com.dornerio.tbapp.models.course.demo

import androidx.annotation.Keep

/**
 * The activity to open after the current module: its type, id and name, the server time and
 * when it becomes available, and for an assignment its deadline with any extra days allowed.
 */
@Keep
data class NextActivityData(
    val type: String,
    val id: String?,
    val name: String?,
    val curTime: String?,
    val availableFrom: String?,
    val deadline: String? = null,
    val extraDays: Int? = null
)
