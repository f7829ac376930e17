/*
 * Immutable record pairing a ResourceEnum type and course id and name with Int title, image and
 * background colour values; only link is optional and defaults to null.
 */
package com.dornerio.tbapp.models.courseResource

import androidx.annotation.Keep

@Keep
data class ResourceEntityModel constructor(
    val type : ResourceEnum,
    val courseId : String,
    val courseName : String,
    val title : Int,
    val img : Int,
    val bgColor : Int,
    val link : String? = null
)
