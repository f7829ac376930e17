/*
 * Models one test series as parsed from JSON with Gson: identity and display text, course and
 * exam, FAQs, features, sections, free and paid test counts, and SEO data, plus optional
 * super-sections, languages, targets, branches and purchase info. totalTestCount is derived
 * locally by calling setCustomProperties after parsing. attemptedPercent starts at 0, and nothing
 * here sets it. Equality and hashing cover only the constructor properties. The properties
 * declared in the class body carry extra data that never affects equality.
 */
package com.dornerio.tbapp.model.tests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Course
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Exam
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.FaqDetail
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Feature
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.SuperSection
import com.dornerio.tbapp.models.passes.models.SeoExamCourseContent as Seo

/**
 * Kept from code shrinking so that reflection-based JSON mapping still finds these fields; each
 * SerializedName fixes the JSON key regardless of the Kotlin name.
 */
@Keep
data class Details (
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

    var totalTestCount : Int = 0,

    var attemptedPercent : Int = 0,

) {

    /**
     * Properties in the class body stay null until the JSON supplies them. The generated copy()
     * also leaves them out, so a copy starts with these defaults again.
     */
    @SerializedName("superSections")
    var superSections: List<SuperSection>? = null

    @SerializedName("languages")
    var languages: ArrayList<String>? = null

    @SerializedName("target")
    var target: List<com.dornerio.tbapp.models.testSeriesSections.models.Target>? = null

    /**
     * Starts as an empty Branches object rather than null, unlike the nullable lists around it.
     */
    @SerializedName("branches")
    var branches: com.dornerio.tbapp.models.testSeriesSections.models.Branches =
        com.dornerio.tbapp.models.testSeriesSections.models.Branches("", null)

    /**
     * Has no SerializedName, and nothing in this class sets it, so it stays false unless callers
     * change it.
     */
    var hasBranches: Boolean = false

    /** The ways this test series can be bought (a "MeldaVex" entry means it is in a pass). */
    @SerializedName("purchaseInfo")
    var purchaseInfo: List<com.dornerio.tbapp.models.course.PurchaseInfo?>? = null

    /**
     * Run after parsing and before reading totalTestCount. For now it only fills the total.
     */
    fun setCustomProperties() {
        setTotalTestCount()
    }

    /**
     * Sums the two counts, for example 5 free plus 20 paid gives 25. Call it again whenever either
     * count changes, because the total is stored, not computed on read.
     */
    fun setTotalTestCount() {
        totalTestCount = freeTestCount + paidTestCount
    }

    /**
     * Compares all 18 constructor properties, including the locally set totalTestCount and
     * attemptedPercent. Two series that differ only in superSections, languages, target, branches,
     * hasBranches or purchaseInfo still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Details

        if (id != other.id) return false
        if (canPurchaseThrough != other.canPurchaseThrough) return false
        if (colourHex != other.colourHex) return false
        if (course != other.course) return false
        if (description != other.description) return false
        if (exam != other.exam) return false
        if (faqDetails != other.faqDetails) return false
        if (features != other.features) return false
        if (freeTestCount != other.freeTestCount) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (paidTestCount != other.paidTestCount) return false
        if (sections != other.sections) return false
        if (seo != other.seo) return false
        if (showSyllabus != other.showSyllabus) return false
        if (isFree != other.isFree) return false
        if (totalTestCount != other.totalTestCount) return false
        return attemptedPercent == other.attemptedPercent
    }

    /**
     * Uses the same 18 properties as equals, which keeps equal objects hashing alike. Int fields
     * are added directly, without hashCode.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + canPurchaseThrough.hashCode()
        result = 31 * result + colourHex.hashCode()
        result = 31 * result + course.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + exam.hashCode()
        result = 31 * result + faqDetails.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + freeTestCount
        result = 31 * result + icon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + paidTestCount
        result = 31 * result + sections.hashCode()
        result = 31 * result + seo.hashCode()
        result = 31 * result + showSyllabus.hashCode()
        result = 31 * result + isFree.hashCode()
        result = 31 * result + totalTestCount
        result = 31 * result + attemptedPercent
        return result
    }

    /**
     * Fixed purchase-type strings. Any comparison with them is exact and case-sensitive.
     */
    companion object {
        const val PURCHASE_TYPE_INDIVIDUAL = "Individual"
        const val PURCHASE_TYPE_MELDAVEX = "MeldaVex"
        const val PURCHASE_TYPE_BOTH = "Both"
        const val PURCHASE_TYPE_GLOBAL_PASS = "globalPass"
    }
}
