/*
 * Wraps the "groups" JSON array, which stays an empty list when the key is absent.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupResponse(
    @SerializedName("groups")
    val groups: ArrayList<Group>? = arrayListOf()
)
