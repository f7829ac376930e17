package com.dornerio.tbapp.models.selvoLia.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The course section a module list is opened for: the course (product) it belongs to, the
 * section with its order and completion date, and how far the student is through it.
 */
@Parcelize
data class SelvoLiaSectionBundle(
    var productId: String? = null,
    var productName: String? = null,
    var isPremiumCourse: Boolean = false,
    var percentComplete: Int? = null,
    var sectionId: String? = null,
    var sectionName: String? = null,
    var sectionOrder: Int? = null,
    var completeBy: String? = null,
    var selfPacedCourse: Boolean = false
) : Parcelable
