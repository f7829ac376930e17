package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Mirrors PypTrendingExamsResponse in shape, with its own nested Data wrapper around the same
 * Target list.
 */
@Keep
data class SuperGroupTargets_PyPResponse(
    @field:c_2("curTime")
    var curTime: String?,

    @field:c_2("data")
    var data: Data?,

    @field:c_2("message")
    var message: String?,

    @field:c_2("success")
    var success: Boolean?
) {
    /**
     * The targets list may be null as well as empty, so check both before reading.
     */
    @Keep
    data class Data(
        @field:c_2("targets")
        var targets: List<Target>?
    )
}
