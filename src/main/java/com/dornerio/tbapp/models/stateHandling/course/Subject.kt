/*
 * Holds a subject's id and name, both nullable, filled from the JSON keys "id" and "name".
 */
package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subject(@field:SerializedName("id")
                   val id: String?,
                   @field:SerializedName("name")
                   val name: String?)
