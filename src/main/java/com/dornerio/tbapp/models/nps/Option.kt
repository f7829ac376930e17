package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Fields map to the JSON keys named in c_2; nextQuestionId is null when the payload leaves it out.
 */
@Keep
data class Option(@field:c_2("active") val active: Boolean,

                  @field:c_2("_id") val id: String,

                  @field:c_2("text") val text: String,

                  @field:c_2("nextQuestionId") val nextQuestionId: String? = null
)
