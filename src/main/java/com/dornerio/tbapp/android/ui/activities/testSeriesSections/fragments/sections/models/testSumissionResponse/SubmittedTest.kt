/*
 * Holds one submitted test result that Gson fills by the SerializedName keys, with @Keep holding
 * the class and its field names intact for that reflection. Equality and hashing are written by
 * hand over seven constructor fields only, so two results that differ only in excluded values
 * compare equal.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmittedTest(
    @SerializedName("id")
    var id: String,
    @SerializedName("attemptedOn")
    val attemptedOn: String,
    @SerializedName("correct")
    val correct: Int,
    @SerializedName("markScored")
    val markScored: Double,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("totalStudents")
    val totalStudents: Int,
    @SerializedName("isAttempted")
    val isAttempted: Boolean,
    @SerializedName("attemptedQuestions")
    val attemptedQuestions: Int,
    @SerializedName("timeTaken")
    val timeTaken: Int
) {
    // The attempt state of the submission, which the attempted-tests lists and the previous-year-paper
    // summaries copy onto their test items; absent keys stay null. Not part of equality either.
    @SerializedName("isReattemptable")
    var isReattemptable: Boolean? = null
    @SerializedName("maxAllowedAttempts")
    var maxAllowedAttempts: Int? = null
    @SerializedName("attemptsCompleted")
    var attemptsCompleted: Int? = null
    @SerializedName("isResumableForNextAttempt")
    var isResumableForNextAttempt: Boolean? = null

    // attemptedQuestions and timeTaken are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so null or any other type returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as SubmittedTest

        if (id != other.id) return false
        if (attemptedOn != other.attemptedOn) return false
        if (correct != other.correct) return false
        if (markScored != other.markScored) return false
        if (rank != other.rank) return false
        if (totalStudents != other.totalStudents) return false
        if (isAttempted != other.isAttempted) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven fields as equals, each step multiplying by 31 and adding the next
        // hash, so equal results hash alike; Int fields add directly. Because id is a var,
        // changing it while the object is a hash key strands it.
        var result = id.hashCode()
        result = 31 * result + attemptedOn.hashCode()
        result = 31 * result + correct
        result = 31 * result + markScored.hashCode()
        result = 31 * result + rank
        result = 31 * result + totalStudents
        result = 31 * result + isAttempted.hashCode()
        return result
    }
}
