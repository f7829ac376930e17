/*
 * Gson-mapped wrapper whose "tags" key holds an optional list of subject items.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class Data (
    @SerializedName("tags")
    val tags: ArrayList<DoubtSubjectItem>?

)
