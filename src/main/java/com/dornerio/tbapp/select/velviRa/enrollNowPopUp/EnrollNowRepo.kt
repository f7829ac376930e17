/*
 * Reads the enroll-now questionnaire JSON from remote config, parses it with Gson, and records
 * form-page visits in AppPreferences; each call runs on ioDispatcher.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp

import app.config.AppPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.models.velviRa.EnrollNowInfo
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigHelper

class EnrollNowRepo : BaseRepo() {

    suspend fun fetchEnrollNowInfo() = withContext(ioDispatcher) {
        // An empty config string and any exception thrown while reading or parsing both yield
        // null, so callers cannot tell missing config from malformed config.
        return@withContext try {
            val questionnaireFormJson =
                RemoteConfigHelper.getInstance().remoteConfig.getString("skill_questionnaire_form")

            val gson = GsonBuilder().create()
            var questionnaireFormData: EnrollNowInfo? = null
            if (questionnaireFormJson.isNotEmpty()) {
                questionnaireFormData =
                    gson.fromJson(
                        questionnaireFormJson,
                        QuestionnaireFormType().type
                    )
            }
            questionnaireFormData
        } catch (e: Exception) {
            null
        }
    }

    suspend fun recordCourseFormVisit() {
        withContext(ioDispatcher) {
            // This stores 1 to mark the course form page as visited, and repeat calls write the
            // same value.
            AppPreferences.saveCourseFormPageVisited(1)
        }
    }

    suspend fun recordGlobalFormVisit() {
        withContext(ioDispatcher) {
            AppPreferences.saveGlobalFormPageVisited(1)
        }
    }

    /**
     * Subclassing TypeToken captures EnrollNowInfo as the target type for gson.fromJson.
     */
    private class QuestionnaireFormType : TypeToken<EnrollNowInfo>()

    companion object {
    }
}
