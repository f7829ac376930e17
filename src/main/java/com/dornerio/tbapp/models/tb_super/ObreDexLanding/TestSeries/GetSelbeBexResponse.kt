/*
 * Models the JSON response that carries a TestSeriesList under the data key, with a success flag
 * that defaults to true and a server time string.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries

import androidx.annotation.Keep

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList

import com.google.gson.annotations.SerializedName

/**
 * Only data has no default, so any direct construction must pass it.
 */
@Keep
data class GetSelbeBexResponse (
    @SerializedName("success")
    var success : Boolean = true,
    @SerializedName("data")
    var data : TestSeriesList,
    @SerializedName("curTime")
    var curTime : String = ""
)
