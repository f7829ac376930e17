package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A course an entity belongs to.
 */
@Keep
data class CoursesItem(@field:SerializedName("_id") val id: String? = null,
                       @field:SerializedName("name") val name: String? = null)
