/*
 * Describes one onboarding target read by Gson from a payload with its id, properties, page
 * properties, creator, slug, stats and enrollment flag; the mutable fields without SerializedName
 * hold selection, position and category state set in the app.
 */
package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.common.Stats
import com.dornerio.tbapp.models.offers.CreatedBy

/**
 * Keep stops shrinking from renaming the class, since Gson binds these fields by reflection.
 */
@Keep
data class Target(

    @SerializedName("createdBy")
    val createdBy: CreatedBy?,

    @SerializedName("_id")
    val id: String,

    @SerializedName("pageProperties")
    val pageProperties: PageProperties?,

    @SerializedName("properties")
    val properties: Properties,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("stats")
    val stats: Stats?,

    @SerializedName("isEnrolled")
    var isEnrolled: Boolean = false,

    val studentImages: List<String>? = emptyList(),
    var isSelected: Boolean = false,

    var isLast:Boolean = false,

    var targetCategory:String = "All Exams",

    var selectedSupergroup: String = ""
)
