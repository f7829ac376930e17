/*
 * Loads proficiency tests from the API and turns each one into a UI row with formatted language
 * text. If any test has been attempted, it also saves a preference flag. getProficiencyTests runs
 * the request on ioDispatcher and passes the response data to mapTests, which returns null when
 * the data is missing or its test list is empty.
 */
package com.dornerio.tbapp.repo.repositories.proficiencyTests

import app.api2.TestApi2
import app.config.AppPreferences
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTests
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIModel
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import formatters.ListFormatter

class ProficiencyTestRepo : BaseRepo() {

    private val testService = retrofit.create(TestApi2::class.java)

    suspend fun getProficiencyTests() = withContext(ioDispatcher) {
        mapTests(testService.getProficiencyTests(true, true, "").data)
    }

    /**
     * Builds one row per test, in response order, and wraps them in a model whose first two
     * arguments are empty strings.
     */
    private fun mapTests(tests: TestSeriesSectionTests?): ProficiencyTestUIModel? {
        if (tests != null && tests.tests.isNotEmpty()) {
            val testList = arrayListOf<ProficiencyTestUIData>()
            tests.tests.forEach {
                // For a test with five languages, the formatter gets limit 2 and the suffix " +3
                // more", hasMoreLanguages is true and allLanguages formats all five. With no
                // language list, these three fall back to empty text and false.
                testList.add(ProficiencyTestUIData(
                    title = it.title,
                    questionCount = it.questionCount,
                    duration = it.duration,
                    languages = it.languages?.let { langs ->
                        // Shows the first two languages followed by a count of the rest
                        ListFormatter.format(list = langs, limit = 2, after = " +" + (langs.size - 2) + " more")
                    } ?: "",
                    hasMoreLanguages = it.languages?.let { langs -> langs.size > 2 } ?: false,
                    allLanguages = it.languages?.let { langs -> ListFormatter.format(langs) } ?: "",
                    extraFeatures = it.extraFeatures,
                    test = it,
                    isTestAttempted = it.isTestAttempted
                ))

                // The flag is saved once for each attempted test, so several attempted tests write
                // the same value again.
                if (it.isTestAttempted) {
                    markTestAttempted()
                }
            }

            return ProficiencyTestUIModel("", "", testList)
        }

        return null
    }

    private fun markTestAttempted() {
        AppPreferences.saveHideUpscBottomSheet(true)
    }
}
