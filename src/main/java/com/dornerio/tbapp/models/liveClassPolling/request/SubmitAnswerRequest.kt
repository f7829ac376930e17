package com.dornerio.tbapp.models.liveClassPolling.request

/*
markedOption:"" ,
multiMarkedOptions:[]
* */
data class SubmitAnswerRequest(
    val markedOption: String?,
    val time: Int?,
    var multiMarkedOptions: List<String>?=null,
    var isManual:Boolean = false,
    var method:String = "firebase"
)
