package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An instructor of a scheduled class: name, photo, short bio and company logo.
 */
@Keep
data class Instructor(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("shortBio")
    val shortBio: String? = null,
    @SerializedName("companyLogo")
    val companyLogo: String? = null
)
