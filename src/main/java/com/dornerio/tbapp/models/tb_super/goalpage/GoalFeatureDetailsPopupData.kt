package com.dornerio.tbapp.models.tb_super.goalpage

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * What the goal feature-details bottom sheet shows: texts, the light and dark images, the button
 * with its link and hint, and for a product (a book) its images, type and id. Callers read it
 * through the get functions.
 */
@Keep
@Parcelize
data class GoalFeatureDetailsPopupData(
    private val title: String? = null,
    private val subTitle: String? = null,
    private val description: String? = null,
    private val lightImage: String? = null,
    private val darkImage: String? = null,
    private val buttonText: String? = null,
    private val buttonLink: String? = null,
    private val buttonHintText: String? = null,
    private val images: List<String>? = null,
    private val type: String? = null,
    private val id: String? = null
) : Parcelable {
    fun getTitle(): String? = title
    fun getSubTitle(): String? = subTitle
    fun getDescription(): String? = description
    fun getLightImage(): String? = lightImage
    fun getDarkImage(): String? = darkImage
    fun getButtonText(): String? = buttonText
    fun getButtonLink(): String? = buttonLink
    fun getButtonHintText(): String? = buttonHintText
    fun getImagesList(): List<String>? = images
    fun getProductType(): String? = type
    fun getProductId(): String? = id
}
