package com.dornerio.tbapp.models.questionAnswersPage

import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.models.course.cytaNoQuestions.TestDetail
import com.google.gson.annotations.SerializedName

/**
 * One question of the question bank (api/v1/questions/{questionId}), with the tests it was asked
 * in and its related questions.
 */
data class QuestionAnswersPageResponse(
    val data: Data,
    val curTime: String?,
    val success: Boolean
) {
    /**
     * The question in English ("en") and, where given, in Hindi ("hn"), as in [McqQuestions].
     */
    data class Data(
        @field:SerializedName("_id") val id: String?,
        val target: List<Target>?,
        val availableLanguages: List<String>?,
        @field:SerializedName("en") val questionInEnglish: LanguageSpecificQuestionsData,
        @field:SerializedName("hn") val questionInHindi: LanguageSpecificQuestionsData?,
        val isSaved: Boolean?,
        val globalConcepts: List<String>?,
        val testDetails: List<TestDetail>?,
        val relatedQuestions: List<RelatedMcq>?
    ) {
        /** The question's contents by language key; a language the response left out maps to null. */
        fun languageSpecificMap(): Map<String, LanguageSpecificQuestionsData?> =
            mapOf("en" to questionInEnglish, "hn" to questionInHindi)
    }
}
