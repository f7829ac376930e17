/*
 * Holds image, name and sid strings that Gson fills from matching JSON keys, with each one null
 * when absent.
 */
package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StuMapsData(
    @field:SerializedName("image")
    val image: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("sid")
    val sid: String?)
