package app.goalpage

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel
import com.dornerio.tbapp.repo.repositories.WelnoNexRepo
import com.dornerio.tbapp.repo.repositories.testAnalysis.TestAnalyis3Repo

/**
 * Builds the goal proficiency (GSPT) analysis page of a test: the student's proficiency scores for
 * the attempt, and the goal the test targets with its page info and curriculum PDFs. The goal is
 * read from the test analysis that WelnoNexRepo holds once fetchTestAnalysis has loaded it.
 */
class GSPTRepo(
    private val testAnalysisRepo: TestAnalyis3Repo,
    private val welnoNexRepo: WelnoNexRepo
) {

    suspend fun getAnalysisData(
        testId: String,
        filter: String,
        projection: String,
        testRecommendCourseProjection: String,
        selectedLang: String,
        parentId: String,
        parentType: String,
        attemptNumber: Int
    ): GSPTUIModel {
        // A failed or empty proficiency request fails the page, as the scores are its content.
        val proficiency = testAnalysisRepo.getGSPTData(testId, attemptNumber)
            ?: throw IllegalStateException("No proficiency analysis for test $testId")
        val goal = welnoNexRepo.testAnalysisData?.data?.testDetails?.target?.firstOrNull()
        val goalId = goal?.id.orEmpty()
        val (pageInfo, currPdf) = testAnalysisRepo.getGSPTPageInfo(goalId)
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
        return GSPTUIModel(
            proficiency.totalScore,
            proficiency.maxScore,
            null,
            null,
            proficiency.analysis,
            newsLetterData,
            null,
            null,
            goalId,
            goal?.title,
            currPdf,
            null,
            null
        )
    }
}
