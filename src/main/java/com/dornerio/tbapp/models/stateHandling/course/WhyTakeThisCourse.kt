/*
 * Has the same shape as SubjectWiseSyllabus: a nullable text plus a nullable list of nullable
 * comment strings.
 */
package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WhyTakeThisCourse(@field:SerializedName("comments") val comments: List<String?>?,
                               @field:SerializedName("text") val text: String?)
