/*
 * Gson model of one overall entry. Because cutOffs and title are typed Any, their JSON shape is
 * left undecoded.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OverAll(
    @SerializedName("cutOffs")
    val cutOffs: Any,
    @SerializedName("SNo")
    val sNo: Int,
    @SerializedName("title")
    val title: Any
)
