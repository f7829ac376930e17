/*
 * Response envelope with the server time, page data, message and success flag; every field is
 * nullable and defaults to null, so each needs a null check.
 */
package com.dornerio.tbapp.models.tb_super.testSeries

import com.google.gson.annotations.SerializedName

data class SelbeBexResponse(

        @SerializedName("curTime")
        val curTime: String? = null,

        @SerializedName("data")
        val data: SelbeBexListPageData? = null,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("success")
        val success: Boolean? = null,

        )
