/*
 * Gson maps the response's "data" object here: the group itself, its courses listed under
 * "classes", and the labels, which stay untyped JSON.
 */
package com.dornerio.tbapp.models.customGroups.singleGroup

import com.google.gson.JsonElement
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.customGroups.Group
import com.google.gson.annotations.SerializedName

data class CustomGroupData(
    @SerializedName("classes")
    val classes: List<Course>,
    @SerializedName("group")
    val group: Group,
    @SerializedName("labels")
    val labels: JsonElement
    
)
