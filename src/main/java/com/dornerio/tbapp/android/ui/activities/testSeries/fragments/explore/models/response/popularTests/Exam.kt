/*
 * Holds an exam reference read by Gson; id and year are both nullable strings, so either may be
 * absent.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Exam(@SerializedName("id")
                val id: String?,
                @SerializedName("year")
                val year: String?)
