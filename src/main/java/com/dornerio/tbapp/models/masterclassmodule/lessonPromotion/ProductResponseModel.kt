package com.dornerio.tbapp.models.masterclassmodule.lessonPromotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The product a lesson's pitch promotes; the lesson screen reads whether it was found.
 */
@Keep
class ProductResponseModel {
    @SerializedName("success") var success: Boolean = false
}
