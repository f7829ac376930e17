/*
 * Names the exam by its slug and carries its shared properties object, both read by Gson.
 */
package com.dornerio.tbapp.models.examPages.info

import androidx.annotation.Keep
import com.dornerio.tbapp.model.common.Properties
import com.google.gson.annotations.SerializedName

@Keep
data class Target(

    @SerializedName("slug")
    val slug: String,

    @SerializedName("properties")
    val properties: Properties
)
