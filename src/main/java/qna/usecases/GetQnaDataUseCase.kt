/*
 * Fetches a single question's page data using the stored session id and wraps it as a one-element
 * QAUIModel. It picks the language the same way as the batch use case: the requested language is
 * used only when availableLanguages lists the code and the map holds non-null content under the
 * derived key; otherwise it uses English. Unlike the batch path, it fills in test details from the
 * first test entry and passes related questions through. A failure prints the stack trace and
 * returns null.
 */
package qna.usecases

import com.dornerio.tbapp.models.questionAnswersPage.QAUIModel
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails
import com.dornerio.tbapp.repo.repositories.QuestionAnswersRepo
import qna.language.LanguageUtil.getLangKeyFor
import app.config.AppPreferences.getSessionId

class GetQnaDataUseCase(private val repo: QuestionAnswersRepo) {

    suspend operator fun invoke(questionId: String?, languageCode: String?): QAUIModel? = try {
        val languageKey = getLangKeyFor(languageCode)
        // The session id is read from preferences on every call and sent with the question
        // request.
        val sessionId = getSessionId()
        val response = repo.getQuestionAnswersData(questionId!!, sessionId)
        val questionsData = response.data

        val questionsMap = questionsData.languageSpecificMap()
        val availableLanguages = questionsData.availableLanguages
        val languageSpecificData =
            if (availableLanguages?.contains(languageCode) == true && questionsMap.containsKey(
                    languageKey
                ) && questionsMap[languageKey] != null
            ) questionsMap[languageKey]!!
            else questionsData.questionInEnglish

        // Null when there is no target list or the list is empty.
        val topicId = questionsData.target?.getOrNull(0)?._id
        // Only the first test entry is used, and its pypTag targetInfo supplies the title and id
        // below.
        val testDetails = questionsData.testDetails?.getOrNull(0)
        val renderQnA = listOf(
            QuestionSpecificDetails(
                id = questionId,
                question = languageSpecificData.question,
                options = languageSpecificData.options,
                correctOption = (languageSpecificData.correctAnswer?.toInt()?.minus(1) ?: 0),
                testName = testDetails?.testName,
                testId = testDetails?.testId,
                null,
                targetInfoTitle = testDetails?.pypTag?.targetInfo?.title,
                targetInfoId = testDetails?.pypTag?.targetInfo?.id,
                solution = languageSpecificData.detailedSolution?.getOrNull(0)?.value,
                null,
                isSaved = questionsData.isSaved ?: false,
                conceptTagId = questionsData.globalConcepts?.getOrNull(0),
                pdfLangMap = questionsMap,
                availableLanguages = questionsData.availableLanguages,
                relatedQuestions = questionsData.relatedQuestions
            )
        )

        QAUIModel(
            targetId = topicId,
            questionData = renderQnA,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
