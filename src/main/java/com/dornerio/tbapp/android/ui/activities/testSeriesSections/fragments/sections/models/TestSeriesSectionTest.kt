/*
 * A test or quiz entry whose annotated fields are filled from JSON by Gson and whose remaining
 * fields hold app-side display and tracking state. The time checks parse curTime and one of the
 * server timestamps with LibsCommon.parseServerTime, then compare them with strict before/after
 * tests. isAttempted keeps its answer in a body property, so that answer stays true across later
 * calls. equals and hashCode cover only a chosen set of fields, and clone gives a shallow copy.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.Section
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.misc.Student

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

@Keep
data class TestSeriesSectionTest(
    @SerializedName("title")
    val title: String,

    @SerializedName("availFrom")
    val availFrom: String,

    @SerializedName("availTill")
    val availTill: String,

    @SerializedName("course")
    val course: Course,

    @SerializedName("cutOffs")
    val cutOffs: CutOffs,

    @SerializedName("description")
    val description: String,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("sections")
    val sections: List<Section>?,

    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("id", alternate = ["_id"])
    val id: String,

    @SerializedName("isFree")
    var isFree: Boolean,

    @SerializedName("isLive")
    var isLive: Boolean,

    @SerializedName("questionCount")
    var questionCount: Int,

    @SerializedName("specificExams")
    val specificExams: List<SpecificExam>,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("totalMark")
    var totalMark: Int,

    @SerializedName("testSeriesIds")
    val testSeriesIds: List<String>?,

    @SerializedName("isTestDiscussionPresent")
    val isTestDiscussionPresent: Boolean,

    var daysToExpire: Int,
    var hoursToExpire: Int,
    var showFooter: Boolean,
    var showExamTags: Boolean = true,
    var submittedTest: SubmittedTest? = null,
    var cta: Int=R.string.unlock,
    var testPass: Student.MeldaVexMeta? = null,
    var testSeries: TestSeries,
    var curTime: String,
    var isRegistered: Boolean = false,
    var testInfo: String? = "",
    var varMap: HashMap<String, Int>? = HashMap(),
    var isResumable: Boolean = false,
    var testInfoString: Int? = -1,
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
    var type: String?=null,
    var daysToStart:Int,
    var endsIn:Int,
    var testType:String,
    var endsInDay:Int,
    var showTags:Boolean=false,
    var isSaved:Boolean=false

) : Cloneable {
    // Declared in the body, so it is not a constructor property. The custom equals and hashCode
    // ignore it, and a data-class copy does not carry it over.
    var isTestAttempted: Boolean = false

    // Both bounds are strict. If curTime equals availFrom or availTill exactly, the result is
    // false, so the test is not available at either boundary.
    fun isAvailable(): Boolean {
        val cTime = LibsCommon.parseServerTime(curTime)
        val aFromTime = LibsCommon.parseServerTime(availFrom)
        val aTillTime = LibsCommon.parseServerTime(availTill)
        return cTime.after(aFromTime) && cTime.before(aTillTime)
    }

    // A free test is accessible at once. Otherwise the answer comes from the parent series'
    // studentStats.accessDetails, with false as the fallback.
    fun canAccess(): Boolean = if (isFree) true else testSeries?.let { it.studentStats.accessDetails.canAccess } ?: false

    // Returns false when endTime is not a valid server date, because getResultOutDate then gives
    // null.
    fun isResultOut(): Boolean {
        val cTime = LibsCommon.parseServerTime(curTime)
        val resultOutDate = getResultOutDate()
        if (resultOutDate != null) {
            return cTime.after(resultOutDate)
        }
        return false
    }

    // Results are out 30 minutes after the test ends
    fun getResultOutDate(): Date? {
        // endTime is validated before parsing, which keeps an invalid date from being parsed. For
        // example, an endTime of 10:00 gives a result date of 10:30.
        return if (LibsCommon.isValidServerDate(endTime)) {
            Date(LibsCommon.parseServerTime(endTime).time + TimeUnit.MINUTES.toMillis(30L))
        } else {
            null
        }
    }

    // Unlike getResultOutDate, this does not validate startTime before parsing. At the exact start
    // instant it returns false.
    fun isTestStarted(): Boolean {
        val cTime = LibsCommon.parseServerTime(curTime)
        val sTime = LibsCommon.parseServerTime(startTime)
        return cTime.after(sTime)
    }

    // Compares against endTime, not availTill. A test can therefore have ended while it is still
    // available, or the other way round, depending on the server values.
    fun isTestEnded(): Boolean {
        val cTime = LibsCommon.parseServerTime(curTime)
        val eTime = LibsCommon.parseServerTime(endTime)
        return cTime.after(eTime)
    }

    // Because both checks are strict, neither isAvailable nor isExpired is true when curTime
    // equals availTill exactly.
    fun isExpired(): Boolean {
        val cTime = LibsCommon.parseServerTime(curTime)
        val aTillTime = LibsCommon.parseServerTime(availTill)
        return cTime.after(aTillTime)
    }

    // The flag only latches on. Once submittedTest has been non-null, this keeps returning true
    // even if submittedTest is later set back to null.
    fun isAttempted(): Boolean {
        isTestAttempted = isTestAttempted || submittedTest != null
        return isTestAttempted
    }

    // Only a subset of the fields takes part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any subclass instance, so equals stays symmetric.
        if (javaClass != other?.javaClass) return false

        // Smart cast, which is valid after the class check above.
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
        if (testPass != other.testPass) return false
        if (testSeries != other.testSeries) return false
        if (isRegistered != other.isRegistered) return false
        if (testInfo != other.testInfo) return false
        if (varMap != other.varMap) return false
        if (isResumable != other.isResumable) return false
        if (testInfoString != other.testInfoString) return false
        if (isLastItem != other.isLastItem) return false
        if (isSearchedItem != other.isSearchedItem) return false
        // Fields outside this list, such as sections, curTime, position and isTestAttempted, do
        // not affect equality. Two items that differ only in curTime compare equal.
        return isSaved == other.isSaved
    }

    // Mixes every field that equals compares except isSaved. Equal objects therefore still hash
    // the same, and isSaved only lowers hash spread. Each nullable field adds 0 when it is null.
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
        result = 31 * result + totalMark
        result = 31 * result + (testSeriesIds?.hashCode() ?: 0)
        result = 31 * result + daysToExpire
        result = 31 * result + hoursToExpire
        result = 31 * result + showFooter.hashCode()
        result = 31 * result + (submittedTest?.hashCode() ?: 0)
        result = 31 * result + cta
        result = 31 * result + (testPass?.hashCode() ?: 0)
        result = 31 * result + testSeries.hashCode()
        result = 31 * result + isRegistered.hashCode()
        result = 31 * result + (testInfo?.hashCode() ?: 0)
        result = 31 * result + (varMap?.hashCode() ?: 0)
        result = 31 * result + isResumable.hashCode()
        // Adds the Int directly, so the default of -1 adds -1 and a null adds 0.
        result = 31 * result + (testInfoString ?: 0)
        result = 31 * result + isLastItem.hashCode()
        result = 31 * result + isSearchedItem.hashCode()
        return result
    }

    // Object.clone copies references, not contents. The copy shares varMap, sections,
    // submittedTest and testSeries with the original, so changing one of those objects through
    // either copy is visible in both.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TestSeriesSectionTest {
        return super.clone() as TestSeriesSectionTest
    }

    // These are the values testType is compared against by isTest and isQuiz.
    companion object{
        const val TEST = "TEST"
        const val QUIZ = "QUIZ"
    }

    // The string comparison is case-sensitive, so "test" or any other value matches neither isTest
    // nor isQuiz.
    fun isTest() =testType==TEST

    fun isQuiz()=testType==QUIZ
}
