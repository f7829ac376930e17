/*
 * A Parcelable pair of a nullable group id and title, with its parcel code generated by Parcelize.
 */
package com.dornerio.tbapp.models.galveVan.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GroupID(
    val groupId: String?,
    val groupTitle: String?
): Parcelable
