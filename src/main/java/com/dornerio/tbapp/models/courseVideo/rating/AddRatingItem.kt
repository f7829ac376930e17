/*
 * Carries a module rating between Android components as a Parcelable that @Parcelize generates.
 * Because type, innerType, collection and the remaining fields have defaults, a caller only has to
 * supply moduleId, productId, rating and entityName.
 */
package com.dornerio.tbapp.models.courseVideo.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddRatingItem(val moduleId: String,
                         val productId: String,
                         val rating: Int,
                         val type: String = "Video",
                         val innerType: String = "Video",
                         val collection: String = "entities",
                         val entityName: String,
                         val showReportOption:Boolean = false,
                         val hasFeedback:Boolean = false,
                         val collection2:String? = null,
                         val hideFacultyFeedback: Boolean? = null,
                         val facultyRating: Int = 0,
                         val instructorId: String? = null) : Parcelable
