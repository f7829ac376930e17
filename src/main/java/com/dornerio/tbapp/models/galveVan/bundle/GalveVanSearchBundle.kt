package com.dornerio.tbapp.models.galveVan.bundle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * What the study search screen is opened for: the subject it searches in and, when only one
 * section is to be searched, which one (null searches all sections).
 */
@Keep
@Parcelize
data class GalveVanSearchBundle(
    val subjectId: String?,
    val singleScreen: Int?
) : Parcelable
