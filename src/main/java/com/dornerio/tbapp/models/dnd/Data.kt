/*
 * Gson model whose tags key holds subject items, and both the list and each entry may be null.
 */
package com.dornerio.tbapp.models.dnd

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("tags")
    val tags: ArrayList<DoubtSubjectItem?>?
)
