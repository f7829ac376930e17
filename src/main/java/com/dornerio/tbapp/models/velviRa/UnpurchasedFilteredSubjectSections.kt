package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One section of an unbought subject's schedule, listed as a row of the subject's page.
 */
@Keep
data class UnpurchasedFilteredSubjectSections(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("modules")
    val modules: List<ModuleEntity>? = null
)
