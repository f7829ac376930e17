package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as AlternateNames

@Keep
data class PostSuperGroupsResponse(
    @AlternateNames("success") var success : Boolean,
    @AlternateNames("data") var data : String,
    @AlternateNames("curTime") var curTime : String
)
