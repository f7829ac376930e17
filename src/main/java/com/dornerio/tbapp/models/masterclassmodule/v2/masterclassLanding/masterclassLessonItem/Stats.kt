/*
 * Wraps a nullable enrollment count as a parcelable value.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Stats(
    val enrolled: Int?,

) : Parcelable
