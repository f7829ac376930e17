package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Same shape as SubjectWiseSyllabus: nullable list of nullable strings plus text.
 */
@Keep
data class WhyTakeThisCourse(@field:c_2("comments") val comments: List<String?>?,
                               @field:c_2("text") val text: String?)
