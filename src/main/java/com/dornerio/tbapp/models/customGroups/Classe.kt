/*
 * Pairs a class id with the course read from the JSON key class; the mutable groupTitle has no key
 * annotation.
 */
package com.dornerio.tbapp.models.customGroups

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.coursesCategory.Course

data class Classe(
    @SerializedName("classId")
    val classId: String,
    @SerializedName("class")
    val course: Course,
    var groupTitle: String = ""
)
