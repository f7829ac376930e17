/*
 * Carries a course video screen's attributes as strings; @Parcelize generates the Parcelable code
 * so it can travel in a Bundle.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only watchTime can be reassigned after construction; notesAdded defaults to "0".
 */
@Keep
@Parcelize
data class CourseVideoScreenAttributes(
    val productID: String,
    val entityName: String,
    val productType: String,
    val screen: String,
    val productName: String,
    val notesAdded: String = "0",
    val entityID: String,
    var watchTime: String
) : Parcelable
