/*
 * Gson fills this response envelope, mapping the JSON data key to targetSuperGroupCategoryPageData
 * alongside curTime, message and success.
 */
package com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails

import com.google.gson.annotations.SerializedName

data class TargetSuperGroupCategoryPageResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val targetSuperGroupCategoryPageData: TargetSuperGroupCategoryPageData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
