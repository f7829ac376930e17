package com.dornerio.tbapp.model.course

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A subject a course teaches. */
@Parcelize
class Subject(
    @SerializedName("id")
    var id: String? = null
) : Parcelable
