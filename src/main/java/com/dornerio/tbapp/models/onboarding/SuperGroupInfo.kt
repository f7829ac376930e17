package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Fields without a c_2 annotation are set locally, not read from the payload.
 */
@Keep
data class SuperGroupInfo(

    @c_2("_id")
    val id: String,

    @c_2("isPrimary")
    val isPrimary: Boolean,

    @c_2("title")
    val title: String,
){
    var isState = false
}
