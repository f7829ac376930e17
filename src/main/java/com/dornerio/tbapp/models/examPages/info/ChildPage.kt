package com.dornerio.tbapp.models.examPages.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An important link of the exam's info page; slug opens the child page.
 */
@Keep
data class ChildPage(

    @SerializedName("name")
    val name: String?,

    @SerializedName("slug")
    val slug: String
)
