package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * How an entity is learned (its learning type's name and id).
 */
@Keep
data class LearningType(@field:SerializedName("name") val name: String,
                        @field:SerializedName("_id") val id: String)
