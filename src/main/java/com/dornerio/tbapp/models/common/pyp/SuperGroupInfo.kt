/*
 * Gson model of a super group entry, whose id is read from the "_id" key, alongside a primary
 * flag.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuperGroupInfo(
    @field:SerializedName("_id")
    var  id: String?,

    @field:SerializedName("isPrimary")
    var  isPrimary: Boolean?,

    @field:SerializedName("title")
    var  title: String?
)
