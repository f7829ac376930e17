/*
 * Holds one last-activity item that Gson decodes from JSON, taking its id from either "_id" or
 * "id"; every other field is nullable.
 */
package com.dornerio.tbapp.models.selvoLia.lastActivity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor

@Keep
data class LastActivityModule(
    @SerializedName(alternate = ["id"], value = "_id")
    val id: String,
    val hostingMedium: String?,
    val url: String?,
    val m3u8: String?,
    val thumbnail: String?,
    val name: String?,
    val entityName: String?,
    val type: String?,
    val instructors: List<Instructor>?
)
