/*
 * Immutable course purchase record: nullable CourseMetadata, an offer flag, three Int cost values,
 * and release, availability and offer start and end values stored as plain strings.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

import com.dornerio.tbapp.model.course.CourseMetadata

@Keep
data class BuyCourseItem (
    val courseMetadata: CourseMetadata?,
    val isOffer : Boolean,
    val oldCost : Int,
    val minCost : Int,
    val cost: Int,
    val releaseDate : String,
    val availTill : String,
    val offerStart : String,
    val offerEnd : String,
        )
