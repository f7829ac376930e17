/*
 * Describes a test series as Gson deserializes it from JSON. It carries identifiers, display text,
 * colour and icon, a nested course and exam, FAQ groups, features, sections, SEO content, and free
 * and paid test counts. totalTestCount and attemptedPercent have no SerializedName, so Gson
 * matches them by field name, and Kotlin starts them at 0; both are vars so they can be set after
 * parsing.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.passes.models.SeoExamCourseContent as Seo

@Keep
data class Details(

        @SerializedName("id")
        var id: String,

        @SerializedName("canPurchaseThrough")
        var canPurchaseThrough: String,

        @SerializedName("colourHex")
        var colourHex: String,

        @SerializedName("course")
        val course: Course,

        @SerializedName("description")
        val description: String,

        @SerializedName("exam")
        val exam: Exam,

        @SerializedName("faqDetails")
        val faqDetails: List<FaqDetail>,

        @SerializedName("features")
        val features: List<Feature>,

        @SerializedName("freeTestCount")
        val freeTestCount: Int,

        @SerializedName("icon")
        val icon: String,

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

        @SerializedName("isFree")
        val isFree: Boolean,

        var totalTestCount: Int = 0,

        var attemptedPercent: Int = 0
) {
    /**
     * Purchase-type strings. The three public ones are const, so they are inlined at compile time;
     * PURCHASE_TYPE_GLOBAL_PASS is a plain private val visible only inside Details.
     */
    companion object {
        const val PURCHASE_TYPE_INDIVIDUAL = "Individual"
        const val PURCHASE_TYPE_MELDAVEX = "MeldaVex"
        const val PURCHASE_TYPE_BOTH = "Both"
        private val PURCHASE_TYPE_GLOBAL_PASS = "globalPass"
    }
}
