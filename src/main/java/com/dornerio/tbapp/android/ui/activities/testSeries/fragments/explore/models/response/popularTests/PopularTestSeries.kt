/*
 * Describes one test series as Gson reads it from JSON, plus screen state the app sets on it
 * afterwards: whether it is first or last in a list, its search context and its goal. The
 * constructor and the property block hold server fields under their @SerializedName keys. The
 * plain vars after them are filled in by app code. clone gives a shallow copy for changing that
 * state without touching the original. equals and hashCode are written by hand, so they replace
 * the generated data-class versions and compare only the fields listed in them.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.exam.liveVideosReponse.Target
import com.dornerio.tbapp.models.exam.liveVideosReponse.TargetGroup
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import com.dornerio.tbapp.model.common.Seo
import com.dornerio.tbapp.models.testSeriesSections.models.Section

@Keep
data class PopularTestSeries(
    @SerializedName("canPurchaseThrough")
    val canPurchaseThrough: String?,
    @SerializedName("colourHex")
    val colourHex: String?,
    @SerializedName("course")
    val course: Course?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("exam")
    val exam: Exam?,
    @SerializedName("faqs")
    val faqs: Any?,
    @SerializedName("features")
    val features: List<Feature>?,
    @SerializedName("freeTestCount")
    val freeTestCount: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isFree")
    val isFree: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("paidTestCount")
    val paidTestCount: Int?,
    @SerializedName("sections")
    val sections: List<Section>?,
    @SerializedName("seo")
    val seo: Seo?,
    @SerializedName("showSyllabus")
    val showSyllabus: Boolean?,
    @SerializedName("slug")
    val slug: String?,
    var isLastItem: Boolean = false,
    var isFirstItem: Boolean = false,
    var searchPage: String? = "",
    var position: Int = 0,
    var searchId: String? = ""
) : Cloneable {
    /** The targets, target super groups and groups the series belongs to (the home tab reports them). */
    @SerializedName("target")
    var target: ArrayList<Target>? = null
    @SerializedName("targetSuperGroup")
    var targetSuperGroup: ArrayList<TargetSuperGroup>? = null
    @SerializedName("targetGroup")
    var targetGroup: ArrayList<TargetGroup>? = null

    /** Languages the series is offered in, as the server lists them. */
    @SerializedName("languages")
    var languages: List<String>? = null

    /** Screen state set by the search and goal screens before the series opens. */
    var searchType: String? = ""
    var searchTerm: String? = ""
    var isSuper: Boolean = false
    var goalId: String? = null
    var goalTitle: String? = null

    /**
     * super.clone() copies field by field, so lists such as features, sections and target stay
     * shared with the original. Only reassigning a var, such as isFirstItem, is private to the
     * copy. The exception cannot occur while the class implements Cloneable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PopularTestSeries {
        return super.clone() as PopularTestSeries
    }

    // searchPage, position and searchId are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it returns false here.
        if (javaClass != other?.javaClass) return false
        other as PopularTestSeries
        if (canPurchaseThrough != other.canPurchaseThrough) return false
        if (colourHex != other.colourHex) return false
        if (course != other.course) return false
        if (description != other.description) return false
        if (exam != other.exam) return false
        if (faqs != other.faqs) return false
        if (features != other.features) return false
        if (freeTestCount != other.freeTestCount) return false
        if (icon != other.icon) return false
        if (id != other.id) return false
        if (isFree != other.isFree) return false
        if (name != other.name) return false
        if (paidTestCount != other.paidTestCount) return false
        if (sections != other.sections) return false
        if (seo != other.seo) return false
        if (showSyllabus != other.showSyllabus) return false
        if (slug != other.slug) return false
        // The list-edge flags are compared. The same series counts as unequal once it moves from
        // the first slot to the middle. The body properties, such as target, languages, goalId and
        // isSuper, are never compared.
        if (isLastItem != other.isLastItem) return false
        return isFirstItem == other.isFirstItem
    }

    /**
     * Uses exactly the fields equals compares, so equal objects hash alike. Each step multiplies
     * by 31 and adds the next field, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = canPurchaseThrough?.hashCode() ?: 0
        result = 31 * result + (colourHex?.hashCode() ?: 0)
        result = 31 * result + (course?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (exam?.hashCode() ?: 0)
        result = 31 * result + (faqs?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        // An Int? adds its own value: freeTestCount 5 adds 5, and null adds 0.
        result = 31 * result + (freeTestCount ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isFree?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (paidTestCount ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (seo?.hashCode() ?: 0)
        result = 31 * result + (showSyllabus?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + isLastItem.hashCode()
        result = 31 * result + isFirstItem.hashCode()
        return result
    }
}
