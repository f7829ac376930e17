package com.dornerio.tbapp.model.course

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One of the courses a product bundles. */
@Parcelize
class Course_(
    @SerializedName("id")
    var id: String? = null
) : Parcelable
