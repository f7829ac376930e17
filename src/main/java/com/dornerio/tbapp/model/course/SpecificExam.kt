package com.dornerio.tbapp.model.course

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An exam a product is meant for. */
@Parcelize
class SpecificExam(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable
