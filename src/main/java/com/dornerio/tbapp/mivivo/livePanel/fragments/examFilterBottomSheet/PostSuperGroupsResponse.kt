package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostSuperGroupsResponse(
    @SerializedName("success") var success : Boolean,
    @SerializedName("data") var data : String,
    @SerializedName("curTime") var curTime : String
)
