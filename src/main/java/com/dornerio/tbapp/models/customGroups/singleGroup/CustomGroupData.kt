package com.dornerio.tbapp.models.customGroups.singleGroup

import com.google.gson.JsonElement
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.customGroups.Group
import app.json.annotations.AlternateNames

/**
 * Holds the "data" payload of a custom group response; labels stays a raw JsonElement, so its
 * shape is read by the caller.
 */
data class CustomGroupData(
    @AlternateNames("classes")
    val classes: List<Course>,
    @AlternateNames("group")
    val group: Group,
    @AlternateNames("labels")
    val labels: JsonElement
    
)
