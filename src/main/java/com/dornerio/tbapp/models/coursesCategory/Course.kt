package com.dornerio.tbapp.models.coursesCategory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ClassInfo
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData

/**
 * A course as the course lists get it from the server. The fields after cost are not sent:
 * callers set them (search context, label, screen, position) on the parsed course.
 */
@Keep
data class Course(
    val _id: String = "",
    val courseLogo: String = "",
    val titles: String = "",
    val classProperties: ClassProperties,
    val classInfo: ClassInfo? = null,
    val isDemoModuleAvail: Boolean = false,
    val isPremium: Boolean = false,
    val isSkillCourse: Boolean = false,
    val quantity: Int = 0,
    val numPurchased: Int = 0,
    val oldCost: Int = 0,
    val availTill: String = "",
    val cost: Int = 0,
    val features: ArrayList<String>? = null,
    var notesCount: Int? = null,
    var questionsCount: Int? = null,
    var liveClassCount: Int? = null,
    val videosCount: Int? = null,
    var searchId: String? = "",
    var searchPage: String? = "",
    var searchTerm: String? = "",
    var type: String? = "",
    var screen: String? = "",
    var labelData: LabelData? = null,
    var position: Int = 0,
    var index: Int? = 0
) {
    @SerializedName("purchaseInfo")
    private val purchaseInfoList: List<PurchaseInfoData>? = null

    /** What buying this course gets; empty when the server sent none. */
    val purchaseInfo: List<PurchaseInfoData>
        get() = purchaseInfoList ?: emptyList()

    /** Set by the lists that show this course as a premium class. */
    var premium: Boolean = false

    // availTill, index and the fields callers set are left out of equality, except searchId and
    // searchPage
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Course) return false
        if (_id != other._id) return false
        if (courseLogo != other.courseLogo) return false
        if (titles != other.titles) return false
        if (classProperties != other.classProperties) return false
        if (isDemoModuleAvail != other.isDemoModuleAvail) return false
        if (searchId != other.searchId) return false
        if (searchPage != other.searchPage) return false
        if (quantity != other.quantity) return false
        if (numPurchased != other.numPurchased) return false
        if (oldCost != other.oldCost) return false
        return cost == other.cost
    }

    /**
     * Hashes only a subset of the fields that equals compares, so courses that are equal always
     * get the same hash. Courses differing only in quantity or cost can share a hash.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + courseLogo.hashCode()
        result = 31 * result + titles.hashCode()
        result = 31 * result + classProperties.hashCode()
        result = 31 * result + isDemoModuleAvail.hashCode()
        result = 31 * result + (searchId?.hashCode() ?: 0)
        result = 31 * result + (searchPage?.hashCode() ?: 0)
        return result
    }

}
