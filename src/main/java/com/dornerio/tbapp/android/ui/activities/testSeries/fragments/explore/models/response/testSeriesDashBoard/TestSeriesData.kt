/*
 * Holds one test series parsed by Gson from JSON, with each property bound to the key in its
 * SerializedName. Course, exam, features, sections and seo nest further models, and
 * TestSeriesListData carries a list of these.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.testSeriesDashBoard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Course
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Exam
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Feature
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.passes.models.SeoExamCourseContent as Seo

@Keep
data class TestSeriesData(
    @SerializedName("colourHex")
    val colourHex: String,
    @SerializedName("course")
    val course: Course,
    @SerializedName("description")
    val description: String,
    @SerializedName("exam")
    val exam: Exam,
    @SerializedName("faqs")
    val faqs: Any,
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("freeTestCount")
    val freeTestCount: Int,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("paidTestCount")
    val paidTestCount: Int,
    @SerializedName("sections")
    val sections: List<Section>,
    @SerializedName("seo")
    val seo: Seo,
    @SerializedName("showSyllabus")
    val showSyllabus: Boolean,
    var isLastItem :  Boolean  = false
)
