/*
 * One component entry with a title, order and hidden flag; every field is var, so callers can
 * change it in place.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class SequenceItemData(
        @SerializedName("component") var component: String,
        @SerializedName("title") var title: String,
        @SerializedName("order") var order: Int,
        @SerializedName("isHidden") var isHidden: Boolean
)
