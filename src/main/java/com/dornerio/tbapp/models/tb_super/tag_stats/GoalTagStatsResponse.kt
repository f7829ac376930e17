package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is nullable, so callers must handle null data or success.
 */
@Keep
data class GoalTagStatsResponse(

    @c_2("curTime")
    var curTime: String?,

    @c_2("data")
    var data: Data?,

    @c_2("message")
    var message: String?,

    @c_2("success")
    var success: Boolean?
)
