package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep preserves field names for JSON binding; sid is the key other entries in this package also
 * carry.
 */
@Keep
data class StuMapsData(
    @field:c_2("image")
    val image: String?,
    @field:c_2("name")
    val name: String?,
    @field:c_2("sid")
    val sid: String?)
