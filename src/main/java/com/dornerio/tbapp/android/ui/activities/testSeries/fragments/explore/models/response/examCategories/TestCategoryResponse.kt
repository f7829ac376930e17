/*
 * Wraps a category reply: Gson fills success, message, curTime and a list of TestCategoryData;
 * that list is nullable, so callers must handle it missing.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.examCategories

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TestCategoryResponse(@SerializedName("curTime")
                                val curTime: String,
                                @SerializedName("data")
                                val data: List<TestCategoryData>?,
                                @SerializedName("message")
                                val message: String,
                                @SerializedName("success")
                                val success: Boolean)
