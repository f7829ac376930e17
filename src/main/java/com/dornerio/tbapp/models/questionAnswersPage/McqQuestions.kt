package com.dornerio.tbapp.models.questionAnswersPage

import com.dornerio.tbapp.model.common.Target
import com.google.gson.annotations.SerializedName

/**
 * One MCQ of the page: the question in English ("en") and, where given, in Hindi ("hn"), with
 * the languages it is available in.
 */
data class McqQuestions(
    @field:SerializedName("_id") val id: String?,
    val target: List<Target>?,
    val availableLanguages: List<String>?,
    @field:SerializedName("en") val questionInEnglish: LanguageSpecificQuestionsData,
    @field:SerializedName("hn") val questionInHindi: LanguageSpecificQuestionsData?,
    val isSaved: Boolean?,
    val globalConcepts: List<String>?
) {
    /** The question's contents by language key; a language the response left out maps to null. */
    fun languageSpecificMap(): Map<String, LanguageSpecificQuestionsData?> =
        mapOf("en" to questionInEnglish, "hn" to questionInHindi)
}
