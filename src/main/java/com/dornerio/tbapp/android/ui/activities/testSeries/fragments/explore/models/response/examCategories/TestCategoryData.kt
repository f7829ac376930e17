/*
 * Holds one exam category parsed by Gson, each field bound to its JSON key; only icon is nullable,
 * so the other fields are expected in every entry.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.examCategories

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TestCategoryData(@SerializedName("categoryId")
                            val categoryId: String,
                            @SerializedName("categoryName")
                            val categoryName: String,
                            @SerializedName("count")
                            val count: Int,
                            @SerializedName("order")
                            val order: Int,
                            @SerializedName("icon")
                            val icon: String?)
