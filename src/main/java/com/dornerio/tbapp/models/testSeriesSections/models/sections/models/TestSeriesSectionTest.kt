/*
 * Models one test inside a test series section as read from server JSON by Gson, together with
 * many client-side fields that screens fill in for display, search and tracking. Time checks parse
 * the server time strings and compare them against `curTime`, so every check answers relative to
 * that stored timestamp and not the device clock. `equals` and `hashCode` are written by hand over
 * a chosen subset of fields. A family of join helpers flattens the target, target group and super
 * group lists into comma-separated id or title strings.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.Course
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.CutOffs
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.SpecificExam
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.testSeriesSections.models.SuperGroup
import com.dornerio.tbapp.models.testSeriesSections.models.TargetGroup
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.tests.proficiencyTests.api.ExtraFeatures
import com.dornerio.tbapp.resource_module.R
import java.util.Date
import java.util.concurrent.TimeUnit

@Keep
data class TestSeriesSectionTest(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "availFrom")
    val availFrom: String,
    @SerializedName(value = "availTill")
    val availTill: String,
    @SerializedName(value = "course")
    val course: Course,
    @SerializedName(value = "cutOffs")
    val cutOffs: CutOffs,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "duration")
    val duration: Int,
    @SerializedName(value = "sections")
    val sections: List<Section>?,
    @SerializedName(value = "endTime")
    val endTime: String,
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String,
    @SerializedName(value = "isFree")
    var isFree: Boolean,
    @SerializedName(value = "isLive")
    var isLive: Boolean,
    @SerializedName(value = "questionCount")
    var questionCount: Int,
    @SerializedName(value = "specificExams")
    val specificExams: List<SpecificExam>,
    @SerializedName(value = "startTime")
    val startTime: String,
    @SerializedName(value = "totalMark")
    var totalMark: Float,
    @SerializedName(value = "testSeriesIds")
    val testSeriesIds: List<String>?,
    @SerializedName(value = "isTestDiscussionPresent")
    val isTestDiscussionPresent: Boolean,
    @SerializedName(value = "hasSkippableSections")
    val hasSkippableSections: Boolean?,
    // content
    @SerializedName(value = "target")
    val target:List<Target>,
    @SerializedName(value = "targetGroup")
    val targetGroup:List<TargetGroup>,
    @SerializedName(value = "targetSuperGroup")
    val superGroup:List<SuperGroup>,
    @SerializedName(value = "languages")
    val languages:ArrayList<String>?,
    @SerializedName(value = "servesOn")
    val servesOn: String,
    @SerializedName(value = "isQuiz")
    var isTypeQuiz: Boolean,
    val isScholarship: Boolean,
    val analysisAfter: Long = 30L,
    @SerializedName(value = "isAttempted")
    var isTestAttempted: Boolean,
    @SerializedName(value = "isAnalysisGenerated")
    var isAnalysisGenerated: Boolean?,
    @SerializedName(value = "servesFrom")
    var servesFrom:ArrayList<String>?= arrayListOf(),
    @SerializedName(value = "hasAccess")
    val hasAccess: Boolean? = false,
    @SerializedName(value = "purchaseInfo")
    val purchaseInfo:List<PurchaseInfo>,
    @SerializedName(value = "consumedFrom")
    val consumeFrom:ArrayList<String>?,
    @SerializedName(value = "reattemptPurchaseInfo")
    val reattemptPurchaseInfo: List<PurchaseInfo>?,
    @SerializedName(value = "labelTags")
    var labelTags: ArrayList<LabelTags>?,
    var totalAttempts : Int = -1,
    @SerializedName(value = "onClickPopup")
    var preventStartTestPopupData: PreventStartTestPopupData? = null,
    @SerializedName(value = "onClickPopupForReattempt")
    var preventStartTestPopupDataForReattempt: PreventStartTestPopupData?,
    @SerializedName(value = "isReattemptable")
    var isReattemptable: Boolean? = false,
    @SerializedName(value = "attemptNo")
    var attemptsCompleted: Int? = 0,
    @SerializedName(value = "maxAttemptsAllowed")
    var maxAttemptsAllowed: Int? = 0,
    var isResumableForNextAttempt : Boolean? = false,
    var status : String? = "",


    // extra vars
    var daysToExpire: Int,
    var hoursToExpire: Int,
    var showFooter: Boolean = false,
    var showExamTags: Boolean = true,
    var isDescriptionVisible: Boolean = false,
    @SerializedName(value = "summary")
    var submittedTest: SubmittedTest? = null,
    var cta: Int = R.string.unlock,
    var testSeries: TestSeries,
    var curTime: String,
    var isRegistered: Boolean = false,
    var testInfo: String? = "",
    var varMap: HashMap<String, Int>? = HashMap(),
    var isResumable: Boolean = false,
    var testInfoString: Int? = -1,
    val proficiencyType: String? = "",
    val extraFeatures: ExtraFeatures? = null,
    var isAttemptedtestItem: Boolean = false,
    var parentProductCategory: String = "",
    var parentProductName: String = "",
    var parentProductId: String = "",
    var parentProductType: String = "",
    var module: String = "",
    var isParentFree: Boolean = false,
    var isParentInPass: Boolean = true,
    var testPrimaryExam: String = "",
    var testExamCategory: String = "",
    var testSection: String = "",
    var testSubSection: String = "",
    var testExpiry: String = "",
    var onTime: Boolean = false,
    var isLastItem: Boolean = false,
    var isSearchedItem: Boolean = false,
    var position: Int = 0,
    var searchPage: String? = "",
    var searchId: String? = "",
    var searchType: String? = "",
    var searchTerm: String = "",
    var type: String? = null,
    var daysToStart: Int,
    var endsIn: Int,
    var testType: String,
    var endsInDay: Int,
    var showTags: Boolean = false,
    var isSaved: Boolean = false,
    var screen: String = "",
    var courseName: String = "",
    var courseId: String = "",
    var cost: Int = 0,
    var oldCost: Int = 0,
    var scholarshipCurTime: String,
    var totalTests: Int = 0,
    @SerializedName(value = "registeredCount")
    var registeredCount: Int = 0,
    //Scholarship Test Sheet
    @SerializedName(value = "scholarshipId")
    var scholarshipId: String = "",
    @SerializedName(value = "image")
    var image: String = "",
    var isNextTest: Boolean? = false,
    var from: String = "",
    var examName: String = "",
    var isSuper: Boolean = false,
    var goalId: String? = null,
    var goalTitle: String? = null,
    var subTitle: String? = null,
    var rewardTitle: String? = null,
    var isSkillCourse:Boolean = false
) : Cloneable {
    // The first three constants are the values of `testType` that `isFreeTest`, `isQuiz` and
    // `isTest` compare against.
    companion object {
        const val TEST = "TEST"
        const val FREE_TEST = "FREE_TEST"
        const val QUIZ = "QUIZ"
        const val TYPE_SEARCH = "search"
    }

    // Replaces the data-class equality, so only the fields listed below count. Two instances that
    // differ only in other fields, such as `sections`, `languages`, `status`, `isTestAttempted` or
    // `position`, still compare equal. Any new field that should affect equality must be added
    // both here and in `hashCode`.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects subclasses. A null `other` has a null class, so the
        // comparison also returns false for null.
        if (javaClass != other?.javaClass) return false

        // This cast only lets the checks below read the other object's fields; the class check
        // above already guarantees it succeeds.
        other as TestSeriesSectionTest

        if (title != other.title) return false
        if (availFrom != other.availFrom) return false
        if (availTill != other.availTill) return false
        if (course != other.course) return false
        if (cutOffs != other.cutOffs) return false
        if (description != other.description) return false
        if (duration != other.duration) return false
        if (endTime != other.endTime) return false
        if (id != other.id) return false
        if (isFree != other.isFree) return false
        if (isLive != other.isLive) return false
        if (questionCount != other.questionCount) return false
        if (specificExams != other.specificExams) return false
        if (startTime != other.startTime) return false
        if (totalMark != other.totalMark) return false
        if (testSeriesIds != other.testSeriesIds) return false
        if (daysToExpire != other.daysToExpire) return false
        if (hoursToExpire != other.hoursToExpire) return false
        if (showFooter != other.showFooter) return false
        if (submittedTest != other.submittedTest) return false
        if (cta != other.cta) return false
        if (testSeries != other.testSeries) return false
        if (isRegistered != other.isRegistered) return false
        if (testInfo != other.testInfo) return false
        if (varMap != other.varMap) return false
        if (isResumable != other.isResumable) return false
        if (testInfoString != other.testInfoString) return false
        if (isLastItem != other.isLastItem) return false
        if (isSearchedItem != other.isSearchedItem) return false
        if (isSaved != other.isSaved) return false
        if (target != other.target) return false
        if (targetGroup != other.targetGroup) return false
        if (superGroup != other.superGroup) return false
        if (isScholarship != other.isScholarship) return false

        return true
    }

    // Returns the moment results become available: `endTime` plus `analysisAfter` minutes. For
    // example, with an end of 10:00 and the default of 30, the result is 10:30. When `endTime`
    // fails the server-date check, it returns null, and `isResultOut` then reports false.
    fun getResultOutDate(): Date? {
        return if (LibsCommon.isValidServerDate(endTime)) DateUtil.companion.addTime(
            LibsCommon.parseServerTime(endTime),
            analysisAfter,
            TimeUnit.MINUTES
        ) else null
    }

    // Joins super group ids with commas and no spaces, putting a comma only before each element
    // after the first. For example, ids "a" and "b" give "a,b", and an empty list gives an empty
    // string. The size check changes nothing, because the loop would not run on an empty list
    // anyway.
    fun getSuperGroupIDsString(): String {
        var result: String = ""
        if (superGroup.size > 0) {
            for (i in 0 until superGroup.size) {
                result += if (i > 0) ("," + superGroup[i].id) else superGroup[i].id
            }
        }
        return result
    }

    // Same join as the id version, but over super group titles. Titles are not escaped, so a title
    // that contains a comma cannot be told apart from two entries.
    fun getSuperGroupTitlesString(): String {
        var result: String = ""
        if (superGroup.size > 0) {
            for (i in 0 until superGroup.size) {
                result += if (i > 0) ("," + superGroup[i].title) else superGroup[i].title
            }
        }
        return result
    }

    // Joins target group ids with the same first-element-without-comma rule; an empty list gives
    // an empty string.
    fun getTargetGroupIDsString(): String {
        var result: String = ""
        if (targetGroup.size > 0) {
            for (i in 0 until targetGroup.size) {
                result += if (i > 0) ("," + targetGroup[i].id) else targetGroup[i].id
            }
        }
        return result
    }

    // Joins target group titles in list order. It returns an empty string for an empty list.
    fun getTargetGroupTitlesString(): String {
        var result: String = ""
        if (targetGroup.size > 0) {
            for (i in 0 until targetGroup.size) {
                result += if (i > 0) ("," + targetGroup[i].title) else targetGroup[i].title
            }
        }
        return result
    }

    // Joins target ids with commas in list order; an empty list gives an empty string.
    fun getTargetIDsString(): String {
        var result: String = ""
        if (target.size > 0) {
            for (i in 0 until target.size) {
                result += if (i > 0) ("," + target[i].id) else target[i].id
            }
        }
        return result
    }

    // Joins target titles in list order, using the same comma rule as the other joins.
    fun getTargetTitlesString(): String {
        var result: String = ""
        if (target.size > 0) {
            for (i in 0 until target.size) {
                result += if (i > 0) ("," + target[i].title) else target[i].title
            }
        }
        return result
    }

    // Uses the usual 31-multiplier fold over nearly the same fields that `equals` compares. Int
    // fields are added directly, and nullable fields contribute 0 when null. `isSaved` is checked
    // in `equals` but left out here. That is allowed, because equal objects still get equal
    // hashes. Instances used as map or set keys must not have these fields changed while stored.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + availFrom.hashCode()
        result = 31 * result + availTill.hashCode()
        result = 31 * result + course.hashCode()
        result = 31 * result + cutOffs.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + duration
        result = 31 * result + endTime.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isFree.hashCode()
        result = 31 * result + isLive.hashCode()
        result = 31 * result + questionCount
        result = 31 * result + specificExams.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + totalMark.hashCode()
        result = 31 * result + (testSeriesIds?.hashCode() ?: 0)
        result = 31 * result + daysToExpire
        result = 31 * result + hoursToExpire
        result = 31 * result + showFooter.hashCode()
        result = 31 * result + (submittedTest?.hashCode() ?: 0)
        result = 31 * result + cta
        result = 31 * result + testSeries.hashCode()
        result = 31 * result + isRegistered.hashCode()
        result = 31 * result + (testInfo?.hashCode() ?: 0)
        result = 31 * result + (varMap?.hashCode() ?: 0)
        result = 31 * result + isResumable.hashCode()
        // A null `testInfoString` and a value of 0 hash the same way.
        result = 31 * result + (testInfoString ?: 0)
        result = 31 * result + isLastItem.hashCode()
        result = 31 * result + isSearchedItem.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + targetGroup.hashCode()
        result = 31 * result + superGroup.hashCode()
        result = 31 * result + isScholarship.hashCode()
        return result
    }

    // Both comparisons are strict. At exactly `availFrom` or exactly `availTill`, the test
    // therefore counts as not available.
    fun isAvailable(): Boolean {
        val nTime = LibsCommon.parseServerTime(curTime)
        val startTime = LibsCommon.parseServerTime(availFrom)
        val endTime = LibsCommon.parseServerTime(availTill)
        return nTime.after(startTime) && nTime.before(endTime)
    }

    // Strictly after `availTill`. At the exact instant of `availTill`, the test is neither expired
    // nor available.
    fun isExpired(): Boolean {
        val nTime = LibsCommon.parseServerTime(curTime)
        val availTill = LibsCommon.parseServerTime(availTill)
        return nTime.after(availTill)
    }

    // Reports false whenever `getResultOutDate` is null. Otherwise it is true only once `curTime`
    // is strictly past the end time plus `analysisAfter` minutes.
    fun isResultOut(): Boolean {
        val nTime = LibsCommon.parseServerTime(curTime)
        val resultOutDate = getResultOutDate()
        return resultOutDate?.let { nTime.after(it) } ?: false
    }

    // Unlike `getResultOutDate`, this parses `endTime` without first checking that it is a valid
    // server date. The local `endTime` hides the property of the same name inside this method.
    fun isTestEnded(): Boolean {
        val nTime = LibsCommon.parseServerTime(curTime)
        val endTime = LibsCommon.parseServerTime(endTime)
        return nTime.after(endTime)
    }

    // True only when `curTime` is strictly after `startTime`, so at the exact start instant this
    // reports not started. The local `startTime` hides the property of the same name.
    fun isTestStarted(): Boolean {
        val nTime = LibsCommon.parseServerTime(curTime)
        val startTime = LibsCommon.parseServerTime(startTime)
        return nTime.after(startTime)
    }

    // Uses `Object.clone`, which makes a shallow copy. Lists, `varMap`, `testSeries` and other
    // nested objects are shared with the original, so changing one of them in place through the
    // clone also changes the original.
    public override fun clone(): TestSeriesSectionTest {
        return super.clone() as TestSeriesSectionTest
    }

    // Always returns true, whatever the purchase or access fields hold.
    fun canAccess() = true

    // This getter also writes its answer back into `isTestAttempted`. Once any of the three
    // conditions has been seen, the flag stays true, even if `submittedTest` or `status` change
    // later. The status match is exact and case-sensitive, so only "completed" counts.
    fun isAttempted(): Boolean {
        this.isTestAttempted = this.isTestAttempted || submittedTest != null || this.status == "completed"
        return this.isTestAttempted
    }


    // Each check compares `testType` exactly with one constant. A `testType` that matches none of
    // them makes all three return false.
    fun isFreeTest() = testType == FREE_TEST
    fun isQuiz() = testType == QUIZ
    fun isTest() = testType == TEST
}
