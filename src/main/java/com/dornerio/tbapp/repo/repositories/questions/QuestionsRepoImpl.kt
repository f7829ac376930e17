/*
 * Reports a question to the server through safeApiCall, joining the report types into one
 * pipe-separated string and sending the theme flag with it.
 */
package com.dornerio.tbapp.repo.repositories.questions

import com.dornerio.tbapp.models.questions.ReportQuestionModel
import com.dornerio.tbapp.network.BaseRepo
import questionapi.QuestionsService
import app.config.AppPreferences

class QuestionsRepoImpl : BaseRepo() {
    private val questionsService: QuestionsService = retrofit.create(QuestionsService::class.java)

    suspend fun reportQuestion(model: ReportQuestionModel) = safeApiCall(1) {
        // Only a theme value of 1 counts as dark mode.
        val isDarkTheme = AppPreferences.getTheme() == 1
        // Types and values are sent as pipe-separated lists
        var types = ""
        var values = ""
        // Each type appends the same model.value, so types [a, b] with value v give "a|b" and
        // "v|v". An empty list sends two empty strings.
        model.types.forEachIndexed { index, type ->
            types += type
            values += model.value
            if (index != model.types.lastIndex) {
                types += "|"
                values += "|"
            }
        }
        questionsService.reportQuestion(
            quesIds = model.quesId,
            prevVals = types,
            hinDetails = model.quesLandCode,
            prevHinVals = values,
            moduleId = model.moduleId,
            batchId = model.moduleId,
            type = model.moduleType,
            darkMode = isDarkTheme
        )
    }
}
