/*
 * Loads a batch of multiple-choice questions through the repository and turns each one into a
 * QuestionSpecificDetails for the UI. For each question it uses that question's content in the
 * requested language if it can find it, and otherwise its English content. The first question's
 * first target id becomes the model's topic id. Any exception, including the one thrown when
 * questionId is null and reaches the non-null assertion, is printed and makes the result null.
 */
package qna.usecases

import com.dornerio.tbapp.models.questionAnswersPage.QAUIModel
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails
import com.dornerio.tbapp.repo.repositories.QuestionAnswersRepo
import qna.language.LanguageUtil.getLangKeyFor

class GetMcqDataUseCase(private val repo: QuestionAnswersRepo) {

    suspend operator fun invoke(
        questionId: String?,
        languageCode: String?
    ): QAUIModel? = try {
        // The derived key is used for map lookups, while the raw languageCode is checked against
        // availableLanguages, so both have to match.
        val languageKey = getLangKeyFor(languageCode)

        val response = repo.getMcqData(questionId!!)
        val questionModel = response.data

        // This is taken from the first question only, and it is null when the list is empty or
        // that question has no target.
        val topicId = questionModel.questions.getOrNull(0)?.target?.getOrNull(0)?._id
        val renderQnA = questionModel.questions.map { model ->
            // identify question details for desired language
            val questionMap = model.languageSpecificMap()
            val availableLanguages = model.availableLanguages
            // All three conditions must hold. For example, a code listed as available whose map
            // entry is null still falls back to English.
            val languageSpecificData =
                if (availableLanguages?.contains(languageCode) == true &&
                    questionMap.containsKey(languageKey) && questionMap[languageKey] != null
                )
                    questionMap[languageKey]!!
                else model.questionInEnglish

            QuestionSpecificDetails(
                id = model.id,
                question = languageSpecificData.question,
                options = languageSpecificData.options,
                correctOption = (languageSpecificData.correctAnswer?.toInt()?.minus(1) ?: 0),
                testName = null,
                testId = null,
                null,
                targetInfoTitle = null,
                targetInfoId = null,
                solution = languageSpecificData.detailedSolution?.getOrNull(0)?.value,
                null,
                isSaved = model.isSaved ?: false,
                conceptTagId = model.globalConcepts?.getOrNull(0),
                pdfLangMap = questionMap,
                availableLanguages = model.availableLanguages,
                relatedQuestions = null,
            )
        }

        QAUIModel(topicId, renderQnA)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
