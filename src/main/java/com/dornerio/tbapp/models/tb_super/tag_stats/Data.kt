package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The JSON key "courseLanguages" is read into dalteViaLanguages; every list may be null.
 */
@Keep
data class Data(
    @SerializedName("classes")
    var classes: ArrayList<TagStats>?,

    @SerializedName("masterClassSeries")
    var masterClassSeries: List<TagStats>?,

    @SerializedName("courseLanguages")
    var dalteViaLanguages: List<TagStats>?,
)
