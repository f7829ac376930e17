package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Only annotated fields map from JSON; the unannotated trailing fields default locally, so
 * targetCategory starts as "All Exams".
 */
@Keep
data class Target(

    @c_2("createdBy")
    val createdBy: CreatedBy?,

    @c_2("_id")
    val id: String,

    @c_2("pageProperties")
    val pageProperties: PageProperties?,

    @c_2("properties")
    val properties: Properties,

    @c_2("slug")
    val slug: String?,

    @c_2("stats")
    val stats: Stats?,

    @c_2("isEnrolled")
    var isEnrolled: Boolean = false,

    val studentImages: List<String>? = emptyList(),
    var isSelected: Boolean = false,

    var isLast:Boolean = false,

    var targetCategory:String = "All Exams",

    var selectedSupergroup: String = ""
)
