package com.dornerio.tbapp.models.tb_super.tag_stats

import androidx.annotation.Keep
import app.json.annotations.c_2
import java.util.ArrayList

/**
 * The JSON key "courseLanguages" is read into dalteViaLanguages; every list may be null.
 */
@Keep
data class Data(
    @c_2("classes")
    var classes: ArrayList<TagStats>?,

    @c_2("masterClassSeries")
    var masterClassSeries: List<TagStats>?,

    @c_2("courseLanguages")
    var dalteViaLanguages: List<TagStats>?,
)
