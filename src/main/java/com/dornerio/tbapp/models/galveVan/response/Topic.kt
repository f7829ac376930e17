/*
 * A Parcelable topic whose item is marked @RawValue, so it is written with Parcel.writeValue and
 * must be a type Parcel supports.
 */
package com.dornerio.tbapp.models.galveVan.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class Topic(
    val id: String = "",
    val name: String = "",
    val position: Int = 0,
    var item: @RawValue Any? = null
) : Parcelable
