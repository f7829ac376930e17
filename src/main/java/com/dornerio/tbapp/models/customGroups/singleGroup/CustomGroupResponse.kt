package com.dornerio.tbapp.models.customGroups.singleGroup

import app.json.annotations.AlternateNames

/**
 * Envelope of the custom group call; the body arrives under the "data" key but is exposed as
 * customGroupData.
 */
data class CustomGroupResponse(
    @AlternateNames("curTime")
    val curTime: String,
    @AlternateNames("data")
    val customGroupData: CustomGroupData,
    @AlternateNames("message")
    val message: String,
    @AlternateNames("success")
    val success: Boolean
)
