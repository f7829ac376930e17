package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

@Keep
data class PostSuperGroupsResponse(
    @AlternateNames("success") var success : Boolean,
    @AlternateNames("data") var data : String,
    @AlternateNames("curTime") var curTime : String
)
