package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The enroll-now form, read from remote config: its name, texts, light and dark images, the
 * questions and the button's text (which the sheet sets for the action it leads to).
 */
@Keep
data class EnrollNowInfo(
    @SerializedName("formName")
    val formName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("imageLight")
    val imageLight: String? = null,
    @SerializedName("imageDark")
    val imageDark: String? = null,
    @SerializedName("questions")
    val questions: List<Question>? = null,
    @SerializedName("buttonCta")
    var buttonCta: String? = null
)
