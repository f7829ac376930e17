/*
 * Parcelable bundle of a Curriculum with a course id and name; @Parcelize works here because
 * Curriculum is Parcelable too.
 */
package com.dornerio.tbapp.models.velviRa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadCurriculumParams(
        val curriculum: Curriculum,
        val courseId:String,
        val courseName:String,
) : Parcelable
