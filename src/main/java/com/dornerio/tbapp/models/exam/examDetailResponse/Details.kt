/*
 * Describes one exam's details: title, logo, student count and images, course link, flags choosing
 * which sections show, free resources, and nested Entities and Tabs.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep

/**
 * Without SerializedName, JSON keys must match property names exactly; the var fields can be
 * changed after parsing.
 */
@Keep
data class Details(
    val Entities: Entities,
    val Tabs: Tabs,
    val id: String,
    val logo: String,
    val studentCount: Int,
    val studentImages: List<String>? = ArrayList(),
    val title: String,
    val courseId: String,
    val courseName: String,
    val passText: String,
    var isEnrolled: Boolean,
    var infoAndUpadatesNewCount: Int,
    val showInfoAndUpdates: Boolean = false,
    val showPrepStrategies: Boolean = false,
    val showDoubts: Boolean = false,
    var showPyp: Boolean = false,
    var freeResources: ArrayList<FreeResourcesData>,
    var galveVanGroupId: String
)
