package app.goalpage

import analysis.ui.SwotUiModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel
import com.dornerio.tbapp.repo.repositories.testAnalysis.TestAnalyis3Repo

/**
 * Builds the SWOT analysis page of a test attempt: the goal the test targets (from the test's
 * analysis), that goal's page info and curriculum PDFs, and the SWOT exercise content from remote
 * config.
 */
class SwotDataRepo(private val testAnalysisRepo: TestAnalyis3Repo) {

    suspend fun getSwotData(
        testId: String,
        filter: String,
        projection: String,
        testRecommendCourseProjection: String,
        selectedLang: String,
        parentId: String,
        parentType: String,
        attemptNumber: Int
    ): SwotUiModel {
        // A failed analysis request throws here, which the view model turns into LoadError.
        val analysis = testAnalysisRepo.testAnalysisService.getTestAnalysis(
            testId, projection, parentId, parentType, "", attemptNumber
        )
        val goal = analysis.data?.testDetails?.target?.firstOrNull()
        val goalId = goal?.id.orEmpty()
        val (pageInfo, currPdf) = testAnalysisRepo.getGSPTPageInfo(goalId)
        val exercise = testAnalysisRepo.getSWOTExerciseData()
        val newsLetterData = NewsLetterDataModel(
            title = pageInfo?.pageInfo?.pageTitle ?: goal?.title,
            description = null,
            popupTitle = null,
            popupDescription = null,
            isEnrolled = false,
            deeplink = null,
            goalId = goalId,
            goalName = goal?.title
        )
        return SwotUiModel(
            newsLetterData,
            null,
            null,
            null,
            exercise.data?.buttonTitle,
            exercise.data?.buttonUrl,
            goalId,
            goal?.title,
            currPdf,
            exercise
        )
    }
}
