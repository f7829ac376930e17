package com.dornerio.tbapp.models.galveVan.bundle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The group a subject page was opened from: its id and the title the page shows.
 */
@Keep
@Parcelize
data class GalveVanGroup(
    val id: String?,
    val title: String?
) : Parcelable
