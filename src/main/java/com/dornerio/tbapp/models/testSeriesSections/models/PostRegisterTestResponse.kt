package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

/** The answer to registering for a live test, posted to the live test list once it arrives. */
@Keep
data class PostRegisterTestResponse(
    val success: Boolean
)
