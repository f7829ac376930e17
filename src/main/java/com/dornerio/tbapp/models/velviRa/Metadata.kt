/*
 * Gson model holding availableFrom and completeBy strings plus a ModuleCount. Every field is
 * nullable, so each one may be null when its JSON key is missing.
 */
package com.dornerio.tbapp.models.velviRa

import com.dornerio.tbapp.models.selvoLia.schedule.ModuleCount
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(
    @SerializedName("availableFrom") val availableFrom: String?,
    @SerializedName("completeBy") val completeBy: String?,
    @SerializedName("moduleCount") val moduleCount: ModuleCount?,
)
