package com.dornerio.tbapp.models.bundles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a coupon is applied for (_for, item type and id), handed to the coupon sheet.
 */
@Parcelize
data class DraveToBundle(
    val _for: String,
    val itemType: String,
    val itemId: String,
    val isSkillCourse: Boolean = false,
    val isCareerProgram: Boolean = false,
    val courseId: String = "",
    @set:JvmName("putPredefinedProductIds")
    var predefinedProductIds: String = ""
) : Parcelable {

    fun setPredefinedProductIds(predefinedProductIds: String) {
        this.predefinedProductIds = predefinedProductIds
    }
}
