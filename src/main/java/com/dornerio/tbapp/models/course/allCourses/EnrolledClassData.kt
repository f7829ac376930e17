/*
 * Holds one enrolled class as read from JSON: the class, its live video, progress counts and the
 * next live class status, and turns these into text and numbers for display. The status text comes
 * from either a plain string or an Android string resource with an optional suffix. The progress
 * percent is worked out on demand and written back into progressPercentage, so that field keeps
 * its old value until getPercentage runs.
 */
package com.dornerio.tbapp.models.course.allCourses

import android.content.Context
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class EnrolledClassData(
    @field:SerializedName("class")
    val classes: Classes,
    val liveVideo: VideoData,
    val progress: ClassProgress,
    var progressPercentage: Int,
    var nextLiveClassStatus: String,
    var nextLiveClassTimeLeft: Long,
    var nextLiveClassStatusInt: Int,
    var nextLiveClassStatusValue: String = ""
) {

    /**
     * A nextLiveClassStatusInt of 0 means no resource, so the raw nextLiveClassStatus is shown;
     * otherwise the resource text is shown, followed by nextLiveClassStatusValue when that is not
     * empty.
     */
    fun getNextLiveClassStatusString(context: Context): String {
        return if (nextLiveClassStatusInt == 0) {
            nextLiveClassStatus
        } else if (nextLiveClassStatusValue.isNotEmpty()) String.format("%s%s", context.getString(nextLiveClassStatusInt), nextLiveClassStatusValue)
        else context.getString(nextLiveClassStatusInt)
    }

    /**
     * Rounds to the nearest whole percent, for example 3 of 7 gives 42.86, which becomes 43. It
     * also stores the result in progressPercentage. A totalCount of 0 makes NaN, or Infinity when
     * count is above 0, and NaN gives 0.
     */
    fun getPercentage(): Int {
        return ((progress.count / progress.totalCount.toFloat()) * 100)
            .let { if (it.isNaN()) 0 else it.roundToInt() }
            .also { progressPercentage = it }
    }

    // Equality leaves out nextLiveClassStatusInt and nextLiveClassStatusValue.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EnrolledClassData
        if (classes != other.classes) return false
        if (liveVideo != other.liveVideo) return false
        if (progress != other.progress) return false
        if (progressPercentage != other.progressPercentage) return false
        if (nextLiveClassStatus != other.nextLiveClassStatus) return false
        return nextLiveClassTimeLeft == other.nextLiveClassTimeLeft
    }

    /**
     * Leaves out nextLiveClassStatus as well as the fields equals skips, so equal objects still
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = classes.hashCode()
        result = 31 * result + liveVideo.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + progressPercentage
        result = 31 * result + nextLiveClassTimeLeft.hashCode()
        return result
    }
}
