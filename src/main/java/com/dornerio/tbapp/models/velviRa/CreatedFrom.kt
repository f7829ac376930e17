/*
 * Parcelable holder for one source string; @Parcelize generates the parcel code.
 */
package com.dornerio.tbapp.models.velviRa

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreatedFrom(
    val source: String
) : Parcelable
