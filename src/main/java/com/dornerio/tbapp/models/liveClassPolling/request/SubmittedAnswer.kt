package com.dornerio.tbapp.models.liveClassPolling.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/*
markedOption:"" ,
multiMarkedOptions:[]
* */
@Keep
data class SubmittedAnswer(
    @SerializedName("markedOption")
    val markedOption: String?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("multiMarkedOptions")
    var multiMarkedOptions: List<String>?=null
)
