package com.dornerio.tbapp.repo.repositories.tb_super

import app.config.AppPreferences
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ObreDexLandingRepo : BaseRepo() {

    private val proficiencyTestRepo = ProficiencyTestRepo()


    private val alnoLiaPageRepo = AlnoLiaPageRepo()


    /**
     * Every quiz returned is marked with typeQuiz = true so that mixed lists can tell quizzes
     * apart from tests. The result is null when the response carries no quizzes list.
     */
    suspend fun getQuizzesForTarget(target: String): List<Any>? = withContext(ioDispatcher) {
        val response = async {
            fetchQuizzesResponse(target)
        }.await()
        val quizzesItems = response.quizzesData.quizzes
        quizzesItems?.forEach {
            it.typeQuiz = true
        }
        // Returns a new list rather than the response's own list.
        quizzesItems?.toList()
    }





    /**
     * Loads other classes for the same goal and tag, leaving out classId itself. When nothing is
     * left and tagId is set, it runs once more with an empty tag and changeLanguages set to true.
     * That second call cannot recurse again, because its tag is empty.
     */
    suspend fun getRelatedCoursesForCoursePage(goalId: String, tagId: String, classId: String, changeLanguages: Boolean): SyriLinCoursesItem? = withContext(ioDispatcher) {
        val tags = superCommonService.callTagStatsForGoal(goalId, "")
        val async = safeAsync { fetchCoursesResponse(tagId, goalId) }.await()
        // A null response, missing data or an empty class list all lead to the fallback, the same
        // as a list that held only classId.
        val classList = async?.data?.classes?.filter {
            it.id != classId
        }
        if (!classList.isNullOrEmpty()) {
            getCoursesItem(classList, tags, tagId, changeLanguages)
        } else {
            // Without a tag there is nothing broader to fall back to; otherwise retry for the whole goal.
            if (tagId.isNotEmpty())
                getRelatedCoursesForCoursePage(goalId, "", classId, true)
            else
                null
        }
    }




    suspend fun getRegisteredTests(tag: String) = testBookSelectRepo.getUserRegisteredForTestsOrQuizzes(registeredTestsFields = getRegisteredTestsFields(), shouldGetTests = true, tag = tag)





    fun getTellaNiaRepo() : TellaNiaRepo{
        return tellaNiaREpo.value
    }

    /**
     * Built only on first access and then shared by every caller of getTellaNiaRepo. Free
     * lessons are always switched on for it.
     */
    private val tellaNiaREpo : Lazy<TellaNiaRepo> = lazy { TellaNiaRepo().apply { getBeldaRix = true } }

    fun getPracticeFields(): String {
        return  "{\"practice\":{\"_id\":1,\"title\":1,\"sectionTitle\":1,\"quesCount\":1,\"languages\":1,\"studentImages\":1,\"completedStudentCount\":1,\"sectionId\":1,\"chapterId\":1,\"chapterTitle\":1,\"sectionTitle\":1}}"

    }

    fun getQuizzesFields(): String {
        return "{\"quizzes\":{\"target\":1,\"totalAttempts\":1,\"id\":1,\"title\":1,\"questionCount\":1,\"duration\":1,\"totalMark\":1,\"languages\":1,\"description\":1}}"
    }

    fun getRegisteredTestsFields(): String {
        return "{\"registeredTests\":1,\"tests\":{\"hasAccess\":1,\"purchaseInfo\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"course\":1,\"isFree\":1,\"specificExams\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"startTime\":1,\"endTime\":1,\"totalAttempts\":1,\"status\":1,\"servesOn\":1,\"category\":1,\"categoryName\":1,\"languages\":1,\"pdfLanguages\":1,\"isScholarship\":1,\"analysisAfter\":1,\"isAnalysisGenerated\":1,\"pdfId\":1,\"isPdfAvailable\":1,\"isTestAvailable\":1,\"examDate\":1,\"registeredCount\":1,\"scholarshipId\":1,\"image\":1,\"servesFrom\":1,\"purchaseInfo\":1}}"
    }

    private val superCommonRepo = SuperCommonRepo()

    val repoName: String
        get() = AppPreferences.getName()

    var hasPendingRequest: Boolean = false

    /**
     * Turns each comma-separated goal ID into its name and joins the names with commas. If no ID
     * resolves, the result is an empty string.
     */
    suspend fun fetchLandingText(): String = withContext(ioDispatcher) {
            (AppPreferences.getPrefs().getString(BaseConstants.GOAL_ID, null)
                    ?: BaseConstants.USER_GOALID)
                    .split(",")
                    .asSequence()
                    .mapNotNull { GetLanguageText().getLanguageName(it)?.name }
                    .joinToString(",")


    }
    suspend fun loadNames(): List<String> = withContext(ioDispatcher) {
        // Purchased goal IDs take priority. The saved or default goal IDs are used only when
        // PURCHASED_GOALIDS is null, not when it is empty. IDs with no known name are dropped.
        BaseConstants.PURCHASED_GOALIDS
                ?.split(",")
                ?.asSequence()
                ?.mapNotNull { GetLanguageText().getLanguageName(it)?.name }
                ?.toList() ?: (AppPreferences.getPrefs().getString(BaseConstants.GOAL_ID, null)
                ?: BaseConstants.USER_GOALID)
                .split(",")
                .asSequence()
                .mapNotNull { GetLanguageText().getLanguageName(it)?.name }
                .toList()
    }

    suspend fun saveFlag(goalId: String, isTb: Boolean) {
        withContext(ioDispatcher) {
            // Saves the flag as a string and replaces any existing record for goalId.
            Goals()
                    .apply {
                        this.goalId = goalId
                        this.isTb = isTb.toString()
                    }.insertOrReplace(goalId)
        }

    }


    var isLoading: Boolean = false
}
