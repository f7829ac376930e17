/*
 * Carries a reply's message, time string and success flag, plus a reassignable VideoModule.
 */
package com.dornerio.tbapp.models.misc

import com.dornerio.tbapp.db.VideoModule

data class GalbeLixResponse(
        val msg: String,
        val curTime: String,
        val success: Boolean,
        var videoModule: VideoModule
)
