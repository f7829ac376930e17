/*
 * Holds one section's sectional result as Gson reads it from JSON, matched by the names given in
 * each SerializedName. Every property is nullable and has no default, so a key missing from the
 * response comes through as null, and readers must handle null for each figure. The topper's and
 * average figures both use the nested Analysis type, so they carry the same set of figures.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One section of the sectional result: the student's own figures, rank and percentile, with the
 * topper's and the average figures beside them.
 */
@Keep
data class Section(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("percentile")
    val percentile: Float?,
    @SerializedName("totalStudents")
    val totalStudents: Int?,
    @SerializedName("doesContainPartialQues")
    val doesContainPartialQues: Boolean?,
    @SerializedName("maxScore")
    val maxScore: Float?,
    @SerializedName("totalQuesCount")
    val totalQuesCount: Int?,
    @SerializedName("totalTimeAllotted")
    val totalTimeAllotted: Int?,
    @SerializedName("score")
    val score: Float?,
    @SerializedName("accuracy")
    val accuracy: Float?,
    @SerializedName("correct")
    val correct: Float?,
    @SerializedName("incorrect")
    val incorrect: Float?,
    @SerializedName("partiallyCorrect")
    val partiallyCorrect: Float?,
    @SerializedName("timeSpent")
    val timeSpent: Float?,
    @SerializedName("attempt")
    val attempt: Int?,
    @SerializedName("tScore")
    val tScore: Float?,
    @SerializedName("topperAnalysis")
    val topperAnalysis: Analysis?,
    @SerializedName("averageAnalysis")
    val averageAnalysis: Analysis?
) {
    /**
     * Carries the same eight figures as the section's own properties from score through tScore.
     * Here attempt is a Float, while the section's own attempt is an Int, so comparing the two
     * needs a conversion. Keep stops code shrinking from removing or renaming the class, since
     * Gson builds it by reflection.
     */
    @Keep
    data class Analysis(
        @SerializedName("score")
        val score: Float?,
        @SerializedName("accuracy")
        val accuracy: Float?,
        @SerializedName("correct")
        val correct: Float?,
        @SerializedName("incorrect")
        val incorrect: Float?,
        @SerializedName("partiallyCorrect")
        val partiallyCorrect: Float?,
        @SerializedName("timeSpent")
        val timeSpent: Float?,
        @SerializedName("attempt")
        val attempt: Float?,
        @SerializedName("tScore")
        val tScore: Float?
    )
}
