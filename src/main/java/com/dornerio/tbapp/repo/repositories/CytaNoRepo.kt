/*
 * Loads a practice session for a lesson module, merges its questions with the student's saved
 * answers, and works out stats, resume questions, per-language counts and the module's progress
 * entry, returning them all in one CytaNoResponses. getCytaNo fetches the practice info first,
 * because its question count sets the limit of the questions request. It then zips the questions,
 * the saved responses and, for plain class modules, the class progress, and runs processResponses
 * on the result. processResponses must keep its step order: mapResponses fills questionsHashMap,
 * which the resume-question steps read, and computeStats sets questionsStats, which the attempted
 * checks read. Other methods submit, sync, reset or summarise a practice, handle the quiz language
 * preference, and build a next-module response for lessons outside a course.
 */
package com.dornerio.tbapp.repo.repositories

import android.text.TextUtils

import app.api2.LessonApi
import app.api2.SavedQuestionApi
import app.api2.PracticeApi

import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.model.course.access.CoursesResponseData
import com.dornerio.tbapp.models.course.cytaNoInfo.CytaNoInfoResponse
import com.dornerio.tbapp.models.course.cytaNoInfo.Lang
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionContent
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.cytaNoQuestions.PracticeReattemptResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.GalveVanPracticeSummary
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsResponses
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules.OnGetNextModuleDetails
import com.dornerio.tbapp.models.course.postCytaNoQuestions.PostCytaNoQuestionsResponse
import com.dornerio.tbapp.models.course.postModuleCompletion.PostModuleCompletionResponse
import com.dornerio.tbapp.models.course.product.ProductFlagDetails
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.practice.models.FilterData
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.models.norraRio.api.SavedQuestion
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio
import com.dornerio.tbapp.models.stateHandling.course.response.BasicClassInfo
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ClassInfo
import com.dornerio.tbapp.models.stateHandling.course.response.DrmInfo
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.LearningType
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.projection.ProductFlagDetailsProjection

import app.config.AppPreferences

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * Public methods return either an RxJava Single, which does nothing until subscribed, or are
 * suspend functions. Some of the suspend functions switch to ioDispatcher; the others run on the
 * caller's context.
 */
class CytaNoRepo : BaseRepo() {

    private val cytaNoService: PracticeApi =
        retrofit.create(PracticeApi::class.java)
    private val practiceService: SavedQuestionApi =
        retrofit.create(SavedQuestionApi::class.java)

    /**
     * Only notifyLessonEntityCompletion uses this repository.
     */
    private val ixbeVexModulesRepo: IxbeVexModulesRepository = IxbeVexModulesRepository()
    /**
     * Only getNextModuleForCourseLesson uses this repository.
     */
    private val productsRepo: ProductsRepo = ProductsRepo()
    private val testSeriesRepo: TestSeriesRepo = TestSeriesRepo()
    private val galveVanService: LessonApi = retrofit.create(LessonApi::class.java)

    // The services, for the call helpers (NextModuleDetailsCall, PostQuizLanguageCall).
    fun getLessonApi(): LessonApi = galveVanService

    fun getPracticeApi(): PracticeApi = cytaNoService

    /**
     * Callers can read the list but not replace it. Each processResponses run clears it and
     * refills it from the latest practice info, so it always reflects the last loaded practice.
     */
    var languages: MutableList<Lang> = ArrayList()
        private set

    /**
     * Copies the profile's preferredQuizLang into AppPreferences and returns nothing.
     */
    private fun saveStudentQuizLanguage(student: EventGsonStudent) {
        AppPreferences.savePreferredPracticeLang(student.data.preferredQuizLang)
    }

    /**
     * The async block is awaited at once, so the fetch and the save run one after the other on
     * ioDispatcher. If getStudentProfile throws, the exception reaches the caller and nothing is
     * saved.
     */
    suspend fun getStudentPreferrefLanguage() {
        withContext(ioDispatcher) {
            val student = async { getStudentProfile() }.await()
            saveStudentQuizLanguage(student)
        }
    }

    suspend fun getStudentProfile(): EventGsonStudent = cytaNoService.getStudentProfile("")

    /**
     * Asks the saved-question service which of the loaded question ids are saved, then flags those
     * questions. Example: with ids a, b and c, and a reply listing qid b, only b gets isBookmarked
     * true. The responses object passed in is changed and returned, not copied.
     */
    suspend fun getNorraRioResponse(responses: CytaNoResponses): CytaNoResponses {
        val questionIds = responses.questionsResponse.cytaNoQuestions.map { it.id }
        return withContext(ioDispatcher) {
            val savedQuestion = async {
                practiceService.getSavedQuestionDetails(
                    "",
                    getCommaSeparatedString(questionIds),
                    getNorraRioProjection()
                )
            }.await()
            markBookmarkedQuestions(savedQuestion, responses)
        }
    }

    // Field selection sent along with the saved questions request
    private fun getNorraRioProjection(): String {
        return "{\"norraRio\": {\"qid\": 1}}"
    }

    /**
     * Joins ids with commas and no spaces. Example: [q1, q2] becomes "q1,q2", and an empty list
     * gives an empty string.
     */
    private fun getCommaSeparatedString(list: List<String>): String {
        return if (list.isNotEmpty()) {
            val chapterString = StringBuilder()
            for (item in list) {
                chapterString.append("$item,")
            }
            // Cuts off the comma added after the last item.
            chapterString.substring(0, chapterString.length - 1)
        } else {
            ""
        }
    }

    /**
     * Flags that are already true are never reset to false. A null data or norraRio in the reply
     * leaves every question as it was.
     */
    private fun markBookmarkedQuestions(
        question: SavedQuestion,
        responses: CytaNoResponses,
    ): CytaNoResponses {
        val list = arrayListOf<String>()
        // Entries with a null qid are skipped.
        question.data?.norraRio?.forEach {
            it.qid?.let { it1 -> list.add(it1) }
        }
        for (question in responses.questionsResponse.cytaNoQuestions) {
            if (list.contains(question.id)) {
                question.isBookmarked = true
            }
        }
        return responses
    }

    /**
     * Rebuilds the filtered question list from the chosen filter keys. A result that is not a
     * Success, including null, gives null.
     */
    fun filterQuestions(
        filter: HashMap<CytaNoQuestionState, FilterData>,
        result: RequestResult<out Any>?
    ): CytaNoResponses? {
        if (result !is RequestResult.Success<*>) {
            return null
        }
        // The cast assumes every successful result holds CytaNoResponses; any other value
        // type throws ClassCastException.
        val responses = result.data as CytaNoResponses
        // filteredQuestionsResponse is emptied on every call. With an empty filter it stays empty
        // and filterCount is 0.
        responses.filterCount = filter.size
        responses.filteredQuestionsResponse.clear()
        if (responses.filterCount > 0) {
            for (question in responses.questionsResponse.cytaNoQuestions) {
                when (question.cytaNoQuestionState) {
                    // These three states share the UNSEEN key. A filter holding UNSEEN keeps
                    // unseen, skipped and seen questions alike. SKIPPED or SEEN keys on their own
                    // select none of them.
                    CytaNoQuestionState.UNSEEN, CytaNoQuestionState.SKIPPED, CytaNoQuestionState.SEEN -> {
                        if (filter.containsKey(CytaNoQuestionState.UNSEEN)) {
                            responses.filteredQuestionsResponse.add(question)
                        } else {
                            responses.filteredQuestionsResponse.remove(question)
                        }
                    }
                    else -> {
                        // Any other state, such as CORRECT or WRONG, is matched against its own
                        // key.
                        if (filter.containsKey(question.cytaNoQuestionState)) {
                            if (!responses.filteredQuestionsResponse.contains(question)) {
                                responses.filteredQuestionsResponse.add(question)
                            }
                        } else {
                            responses.filteredQuestionsResponse.remove(question)
                        }
                    }
                }
                // SAVED adds bookmarked questions whatever their state. Example: with filter
                // {WRONG, SAVED}, a wrong question and a bookmarked unseen question are both kept,
                // while an unbookmarked correct one is left out.
                if (filter.containsKey(CytaNoQuestionState.SAVED)) {
                    if (question.isBookmarked) {
                        if (!responses.filteredQuestionsResponse.contains(question)) {
                            responses.filteredQuestionsResponse.add(question)
                        }
                    }
                }
            }
        }
        return responses
    }

    /**
     * Maps each of 28 language codes to that language's content on the question. The "as" key is
     * read from the asa field.
     */
    fun getLanguageContents(langCode: CytaNoQuestion): HashMap<String, CytaNoQuestionContent?> {
        val map: HashMap<String, CytaNoQuestionContent?> = HashMap()
        map["en"] = langCode.en
        // A language the question has no content in maps to null; applyLangQuestionCounts counts
        // only the contents present.
        map["hn"] = langCode.hn
        map["bn"] = langCode.bn
        map["mr"] = langCode.mr
        map["te"] = langCode.te
        map["as"] = langCode.asa
        map["gu"] = langCode.gu
        map["kn"] = langCode.kn
        map["ks"] = langCode.ks
        map["kok"] = langCode.kok
        map["ml"] = langCode.ml
        map["mni"] = langCode.mni
        map["ne"] = langCode.ne
        map["or"] = langCode.or
        map["pa"] = langCode.pa
        map["sd"] = langCode.sd
        map["ta"] = langCode.ta
        map["ur"] = langCode.ur
        map["sat"] = langCode.sat
        map["mai"] = langCode.mai
        map["brx"] = langCode.brx
        map["doi"] = langCode.doi
        map["sa"] = langCode.sa
        map["grt"] = langCode.grt
        map["lus"] = langCode.lus
        map["bo"] = langCode.bo
        map["trp"] = langCode.trp
        map["kha"] = langCode.kha
        return map
    }

    /**
     * Fetches the practice info, then the rest of the session, and emits the fully processed
     * CytaNoResponses.
     */
    fun getCytaNo(cytaNoBundle: CytaNoBundle, lessonId: String): Single<CytaNoResponses> {
        // blockingGet holds the thread running this map until the inner zip emits or fails. A
        // failure there is thrown inside map, so it fails the outer Single.
        return getPracticeInfo(cytaNoBundle, lessonId).map { cytaNoInfo ->
            getCytaNoResponses(cytaNoBundle, cytaNoInfo, lessonId).blockingGet()
        }
    }

    private fun getCytaNoResponses(
        bundle: CytaNoBundle,
        response: CytaNoInfoResponse,
        lessonId: String
    ): Single<CytaNoResponses> {
        // Masterclass and tech-generated practices skip the class progress request.
        return if (bundle.isFromMasterclass || bundle.isTechGenerated) {
            val practiceQuestions = getPracticeQuestions(bundle, response).subscribeOn(Schedulers.io())
            val questionsResponses = getQuestionsResponses(bundle, lessonId).subscribeOn(Schedulers.io())
            // Both requests are subscribed on the io scheduler and run at the same time. If either
            // fails, the zipped Single fails, and processResponses runs only when both have
            // emitted.
            Single.zip(practiceQuestions, questionsResponses) { questions: CytaNoQuestionsResponse, responses: CytaNoQuestionsResponses ->
                val cytaNoResponses = CytaNoResponses()
                cytaNoResponses.practiceInfoResponse = response
                cytaNoResponses.questionsResponse = questions
                cytaNoResponses.questionsResponses = responses
                cytaNoResponses.cytaNoBundle = bundle
                // With no class progress, applyModule leaves module null.
                cytaNoResponses.classProgress = null
                processResponses(cytaNoResponses)
            }
        } else {
            val practiceQuestions = getPracticeQuestions(bundle, response).subscribeOn(Schedulers.io())
            val questionsResponses = getQuestionsResponses(bundle, lessonId).subscribeOn(Schedulers.io())
            val classProgress = getClassProgress(bundle).subscribeOn(Schedulers.io())
            // A plain class module also waits for class progress, which applyModule searches for
            // this module's entry.
            Single.zip(practiceQuestions, questionsResponses, classProgress) { questions: CytaNoQuestionsResponse, responses: CytaNoQuestionsResponses, classProgress: SelvoLiaScheduleProgressResponse ->
                val cytaNoResponses = CytaNoResponses()
                cytaNoResponses.practiceInfoResponse = response
                cytaNoResponses.questionsResponse = questions
                cytaNoResponses.questionsResponses = responses
                cytaNoResponses.classProgress = classProgress
                cytaNoResponses.cytaNoBundle = bundle
                processResponses(cytaNoResponses)
            }
        }
    }

    /**
     * The request is keyed by classId alone.
     */
    private fun getClassProgress(bundle: CytaNoBundle) : Single<SelvoLiaScheduleProgressResponse> {
        val moduleId = bundle.moduleId
        return ClassProgressRepo().getClassProgressRx(bundle.classId)
    }

    /**
     * Checks isFromMasterclass before isTechGenerated, so a bundle with both flags uses the
     * masterclass endpoint here.
     */
    private fun getQuestionsResponses(
        bundle: CytaNoBundle,
        lessonId: String
    ): Single<CytaNoQuestionsResponses> {
        val classId = bundle.classId
        val moduleId = bundle.moduleId
        return when {
            bundle.isFromMasterclass -> {
                cytaNoService.getClassPracticeResponses(
                    moduleId,
                    bundle.parentId,
                    bundle.parentType,
                    lessonId
                )
            }
            bundle.isTechGenerated -> {
                cytaNoService.getPracticeResponses(moduleId, bundle.parentId, bundle.parentType)
            }
            else -> {
                cytaNoService.getPracticeResponseByModule(classId, moduleId)
            }
        }
    }

    /**
     * Checks isTechGenerated before isFromMasterclass, so a bundle with both flags uses the
     * tech-generated endpoint here.
     */
    private fun getPracticeInfo(bundle: CytaNoBundle, lessonId: String): Single<CytaNoInfoResponse> {
        val moduleId = bundle.moduleId
        val classId = bundle.classId
        val parentId = bundle.parentId
        return when {
            bundle.isTechGenerated -> {
                cytaNoService.getPracticeDetails(moduleId, bundle.parentType, bundle.parentId)
            }
            bundle.isFromMasterclass -> {
                cytaNoService.getPracticeInfo(moduleId, bundle.parentType, parentId, lessonId)
            }
            else -> {
                cytaNoService.getPracticeByModule(moduleId, classId, lessonId)
            }
        }
    }

    private fun getPracticeQuestions(
        bundle: CytaNoBundle,
        response: CytaNoInfoResponse
    ): Single<CytaNoQuestionsResponse> {
        val moduleId = bundle.moduleId
        // The question count from the practice info is sent as a string limit, alongside a fixed
        // "0". This is why getCytaNo must load the info first.
        val limit = response.data.practice.quesCount.toString()
        return when {
            // Masterclass and tech-generated questions are mapped through McResponseMapper.
            // Class-module questions go through QuestionNumberingMapper.
            bundle.isTechGenerated || bundle.isFromMasterclass -> {
                cytaNoService.getPracticeQuestions(
                bundle.moduleId,
                bundle.parentId,
                bundle.parentType,
                "0",
                limit,
                ""
            )
                    .map { McResponseMapper(it) }
            }
            else -> {
                cytaNoService.getModulePracticeQuestions(
                    moduleId,
                    bundle.classId,
                    "0",
                    limit,
                    ""
                ).map { QuestionNumberingMapper(it) }
            }
        }
    }

    /**
     * Returns null when the bundle has no moduleId or the reattempt call throws. Otherwise it
     * returns the server's reply unchanged.
     */
    suspend fun clearPracticeData(bundle: CytaNoNewBundle): PracticeReattemptResponse? {
        return withContext(ioDispatcher) {
            val response = async { deletePracticeData(bundle) }.await()
            onPracticeDataCleared(response)
        }
    }

    private suspend fun deletePracticeData(bundle: CytaNoNewBundle): PracticeReattemptResponse? {
        return try {
            // With a null moduleId, no request is made.
            bundle.moduleId?.let { cytaNoService.reattemptPractice(it, bundle.parentId, bundle.parentType) }
        } catch (e: Exception) {
            null
        }
    }

    private fun onPracticeDataCleared(response: PracticeReattemptResponse?): PracticeReattemptResponse? = response

    /**
     * Sends the answers of the given questions under practiceId and parentId. Each answer is
     * stamped with the saved practice language before it is sent.
     */
    fun postResponsesFromList(
        practiceId: String,
        parentId: String,
        parentType: String,
        lessonId: String,
        endSession: Boolean,
        cytaNoQuestions: ArrayList<CytaNoQuestion>
    ): Single<PostCytaNoQuestionsResponse> {
        val list = arrayListOf<Response>()
        // The language is read once and applied to every response in this batch.
        val practicePreferredLanguage = AppPreferences.getPreferredPracticeLang()
        for (question in cytaNoQuestions) {
            val response = question.response
            // Questions without a response are not sent.
            if (response != null) {
                // This writes into the question's own Response object, so the caller's questions
                // keep the new lang.
                response.lang = practicePreferredLanguage
                list.add(response)
            }
        }
        return cytaNoService.submitPractice(practiceId, parentId, parentType, endSession, lessonId, list)
            .map {
                it.questionsResponses = list
                it
            }
    }

    /**
     * Returns true only when a request was made and its reply reports success. A null moduleId, a
     * thrown exception or success false all give false.
     */
    suspend fun makeSyncCall(bundle: CytaNoNewBundle): Boolean {
        return withContext(ioDispatcher) {
            val response = async { postSyncCall(bundle) }.await()
            isSyncSuccessful(response)
        }
    }

    private suspend fun postSyncCall(bundle: CytaNoNewBundle): BaseResponse<String>? {
        return try {
            bundle.moduleId?.let { cytaNoService.syncPractice(it, bundle.parentId, bundle.parentType) }
        } catch (e: Exception) {
            null
        }
    }

    private fun isSyncSuccessful(response: BaseResponse<String>?): Boolean {
        return response != null && response.success
    }

    /**
     * Rx form of the module completion request, using the stored user id as the student id.
     */
    fun postModuleCompletion(
        cytaNoBundle: CytaNoBundle,
        status: String
    ): Single<PostModuleCompletionResponse> {
        val classId = cytaNoBundle.classId
        val moduleId = cytaNoBundle.moduleId
        val studentId = AppPreferences.getUserId()
        return cytaNoService.submitModuleCompletion(classId, studentId, status, moduleId)
    }

    /**
     * Suspend form of postModuleCompletion. It uses postModuleCompletion on the service, does not
     * switch context, and lets exceptions reach the caller.
     */
    suspend fun postModuleCompletionSuspend(bundle: CytaNoBundle, status: String): PostModuleCompletionResponse {
        val classId = bundle.classId
        val moduleId = bundle.moduleId
        val studentId = AppPreferences.getUserId()
        return cytaNoService.postModuleCompletion(classId, studentId, status, moduleId)
    }

    /**
     * Returns only the data part of the reply, which may be null.
     */
    suspend fun getProductFlags(productId: String): ProductFlagDetails? {
        return cytaNoService.getProductFlags(productId, ProductFlagDetailsProjection.companion.getProjection()).data
    }

    suspend fun getNextModuleForCourseLesson(
        courseId: String,
        uiType: String,
        lessonId: String,
        curTime: String
    ): CourseModuleResponse = productsRepo.getNextCourseModule(uiType, courseId, lessonId, curTime)

    suspend fun notifyLessonEntityCompletion(
        uiType: String,
        courseId: String,
        lessonId: String,
        curTime: String,
        moduleId: String
    ): ModuleUpdate = ixbeVexModulesRepo.notifyLessonEntityCompletion(courseId, uiType, lessonId, curTime, moduleId)

    /**
     * For lessons outside a course, fetches the next module details on ioDispatcher and converts
     * them into a CourseModuleResponse.
     */
    suspend fun getNextModuleForNonCourseLesson(
        parentType: String,
        parentId: String,
        moduleId: String,
        curTime: String
    ): CourseModuleResponse {
        return withContext(ioDispatcher) {
            val moduleDetails = async {
                galveVanService.getNextModuleDetails(parentId, moduleId, parentType, curTime)
            }.await()
            buildNextModuleResponse(moduleDetails)
        }
    }

    /**
     * Sends the chosen quiz language code and returns the server's reply. This does not write
     * AppPreferences.
     */
    suspend fun postQuizPreferredLanguage(languageCode: String): PostResponseBody {
        return withContext(ioDispatcher) {
            async { cytaNoService.setPreferredQuizLanguage(languageCode) }.await()
        }
    }

    /**
     * Returns null when the bundle has no moduleId, the request throws, or the reply lacks data or
     * summary.
     */
    suspend fun getSummary(bundle: CytaNoNewBundle): GalveVanPracticeSummary.Data.Summary? {
        return withContext(ioDispatcher) {
            val summary = async { getPracticeSummary(bundle) }.await()
            getSummaryFromResponse(summary)
        }
    }

    private fun getSummaryFromResponse(summary: GalveVanPracticeSummary?): GalveVanPracticeSummary.Data.Summary? {
        return summary?.data?.summary
    }

    private suspend fun getPracticeSummary(bundle: CytaNoNewBundle): GalveVanPracticeSummary? {
        return try {
            bundle.moduleId?.let { cytaNoService.getPracticeSummary(it, bundle.parentId, bundle.parentType) }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun submitMentorshipSubtaskStatus(
        parentType: String, lessonId: String, courseId: String
    ): BaseResponse<Any>? {
        return withContext(ioDispatcher) {
            safeAsync {
                galveVanService.submitSubTaskStatus(lessonId, courseId, parentType)
            }.await()
        }
    }

    /**
     * Wraps the next activity from a lesson reply in a CourseModuleResponse. The placeholder class
     * and entity values let it take the same shape as the course path's response. The reply's
     * curTime is used both as the response time and as now.
     */
    private fun buildNextModuleResponse(details: OnGetNextModuleDetails): CourseModuleResponse {
        val nextActivity = details.data.activity.nextActivity
        val miniAnalysis = details.data.activity.miniAnalysis
        val curTime = details.curTime
        // This changes the nextActivity object inside the details passed in.
        nextActivity.isSameLesson = true

        val basicClassInfo = buildBasicClassInfo()
        val entityResponse = buildEntity(curTime, miniAnalysis)
        val classInfo = buildClassInfo()
        val responseData = buildCoursesResponseData()
        // The second constructor argument is null, and courseId is 0 for these non-course lessons.
        val responseData1 = CourseModuleDetailsData(
            nextActivity,
            null,
            entityResponse,
            basicClassInfo,
            classInfo = classInfo,
            now = curTime,
            coursesResponseData = responseData,
            courseId = 0
        )
        return CourseModuleResponse(curTime, responseData1)
    }

    private fun buildCoursesResponseData() = CoursesResponseData()

    private fun buildBasicClassInfo() = BasicClassInfo(0, classType = null, isPractice = true)

    /**
     * Builds a fixed placeholder entity. Only the mini analysis, passed fourth, and curTime,
     * passed as the last positional argument, come from the reply; isFromGalveVan is always true.
     */
    private fun buildEntity(curTime: String, analysis: MiniAnalysis?) = Entity(false, true, "", analysis, null,
        buildLearningType(),
        buildAspectRatio(), "Lesson", "", "", "", null, 0L, 0, "", "",
        false, "", 0, "", 0, null, null,
        null, false, false, 0, 0, false, "", "", "draft",
        buildDrmInfo(), "", false, "", false, null, null, null, null, false, false,
        false, false, false, null, null, null, null, curTime,
        isLocked = false, classProperties = null, isFromGalveVan = true)

    private fun buildAspectRatio() = AspectRatio(0, 0)

    private fun buildLearningType() = LearningType("", "")

    private fun buildDrmInfo() = DrmInfo("", "")

    /**
     * All eleven fields are null or empty.
     */
    private fun buildClassInfo() = ClassInfo(null, null, null, null, null, "", null, null, null, null, null)

    /**
     * A question with no matching response keeps whatever response it already had.
     */
    private fun applyResponse(question: CytaNoQuestion, map: HashMap<String, Response>) {
        val response = map[question.id]
        if (response != null) {
            question.response = response
        }
    }

    /**
     * Attaches each saved answer to its question by qid and indexes the questions by id in
     * questionsHashMap.
     */
    private fun mapResponses(responses: CytaNoResponses) {
        val questionsResponse = responses.questionsResponse
        val map = HashMap<String, Response>()
        val dataResponses = responses.questionsResponses.data.responses
        val questionsHashMap = responses.questionsHashMap
        // With no saved responses, no answer is attached and questionsHashMap is left unchanged.
        if (dataResponses != null && !dataResponses.isEmpty()) {
            for (response in dataResponses) {
                // If two responses share a qid, the later one in the list wins.
                map[response.qid] = response
            }
            for (question in questionsResponse.cytaNoQuestions) {
                applyResponse(question, map)

                questionsHashMap[question.id] = question
            }
        }
    }

    /**
     * Adds the question to the stats bucket that matches its state. Any state without a bucket is
     * ignored.
     */
    private fun updateStats(
        question: CytaNoQuestion,
        lang: String,
        stats: CytaNoQuestionsStats,
        util: CytaNoQuestionUtil
    ) {
        when (util.getQuestionState(question, lang)) {
            CytaNoQuestionState.CORRECT -> stats.addCorrectQuestion(question)
            CytaNoQuestionState.PARTIAL -> stats.addPartialCorrectQuestion(question)
            CytaNoQuestionState.WRONG -> stats.addWrongQuestion(question)
            CytaNoQuestionState.SKIPPED -> stats.addSkippedQuestion(question)
            CytaNoQuestionState.UNSEEN -> stats.addUnSeenQuestion(question)
            CytaNoQuestionState.SEEN -> stats.addSeenQuestion(question)
            else -> {}
        }
    }

    /**
     * Every question's state is judged in English, whatever the preferred language. The stats
     * object is built fresh, so earlier counts do not carry over.
     */
    private fun computeStats(responses: CytaNoResponses, util: CytaNoQuestionUtil) {
        val stats = CytaNoQuestionsStats()
        for (question in responses.questionsResponse.cytaNoQuestions) {
            updateStats(question, "en", stats, util)
        }
        responses.questionsStats = stats
    }

    /**
     * Picks the question whose response qid sorts last as a string. It is null when there are no
     * responses, or when that qid is not in questionsHashMap.
     */
    private fun addStartingQuestion(responses: CytaNoResponses) {
        val questionsHashMap = responses.questionsHashMap
        val dataResponses = responses.questionsResponses.data.responses
        var startingQuestion: CytaNoQuestion? = null
        if (!(dataResponses == null || dataResponses.isEmpty())) {
            // The sort compares strings, so "q9" comes before "q10" in descending order. Among
            // qids "q9" and "q10", "q9" is chosen.
            val mostRecentlyAnswered =
                dataResponses.sortedByDescending { it.qid }[0].qid
            startingQuestion = questionsHashMap[mostRecentlyAnswered]
        }
        responses.startingQuestion = startingQuestion
    }

    /**
     * Like addStartingQuestion, but it first drops responses whose qid has no loaded question.
     * Example: with response qids "b" and "a" and only "a" loaded, startingQuestion is null but
     * continueQuestion is "a".
     */
    private fun addContinueQuestion(responses: CytaNoResponses) {
        val dataResponses = responses.questionsResponses.data.responses
        val questionsHashMap = responses.questionsHashMap
        var question: CytaNoQuestion? = null
        val questions = ArrayList<CytaNoQuestion>()
        if (!(dataResponses == null || dataResponses.isEmpty())) {
            for (response in dataResponses) {
                val question1 = questionsHashMap[response.qid]
                if (question1 != null) {
                    questions.add(question1)
                }
            }

            if (!questions.isEmpty()) {
                // The list is non-empty here, so index 0 exists. The pick is by string order of
                // the question id, not by answer time.
                val mostRecentlyAnswered =
                    questions.sortedByDescending { it.id }[0].id
                question = questionsHashMap[mostRecentlyAnswered]
            }
        }
        responses.continueQuestion = question
    }

    /**
     * Counts, for each of 28 languages, how many questions carry non-empty content in it. Example:
     * with three questions where two have hn content, hn maps to 2, and a language no question
     * uses maps to 0.
     */
    private fun applyLangQuestionCounts(responses: CytaNoResponses) {
        val langs = listOf(
            "en",
            "hn",
            "te",
            "mr",
            "bn",
            "as",
            "gu",
            "kn",
            "ks",
            "kok",
            "ml",
            "mni",
            "ne",
            "or",
            "pa",
            "sa",
            "sd",
            "ta",
            "ur",
            "sat",
            "mai",
            "brx",
            "doi",
            "grt",
            "lus",
            "bo",
            "trp",
            "kha"
        )
        // Every language starts at 0, so the let below always finds a value and each language
        // appears in the map even when its count is 0.
        val hashMap = HashMap<String, Int>()
        for (lang in langs) {
            hashMap[lang] = 0
        }
        for (question in responses.questionsResponse.cytaNoQuestions) {
            val languageContents = getLanguageContents(question)
            for (lang in langs) {
                val langContent = languageContents[lang]
                val content = langContent?.value
                // TextUtils.isEmpty also rejects zero-length text, so blank content is not
                // counted.
                if (content != null && !TextUtils.isEmpty(content)) {
                    hashMap[lang]?.let {
                        hashMap[lang] = it + 1
                    }
                }
            }
        }
        responses.langQuestionCountHashMap = hashMap
    }

    /**
     * A null languages list from the practice info leaves the repo's list empty.
     */
    private fun addLanguages(responses: CytaNoResponses) {
        val languages = responses.practiceInfoResponse.data.practice.languages
        this.languages.clear()
        if (languages != null) {
            for (lang in languages) {
                // The repo-wide list is emptied first, so it holds only this practice's
                // languages.
                this.languages.add(Lang(lang))
            }
        }
    }

    /**
     * The flag is only ever set to true here. When the check is false, the field keeps whatever
     * value it had.
     */
    private fun applyPracticeAttemptedInLesson(
        responses: CytaNoResponses,
        util: CytaNoQuestionUtil
    ) {
        val practiceAttemptedInLesson =
            util.isPracticeAttemptedWithoutSkipped(responses, responses.questionsStats)
        if (practiceAttemptedInLesson) {
            responses.practiceAttemptedInLesson = practiceAttemptedInLesson
        }
    }

    /**
     * As with the lesson flag, a false result does not overwrite the field.
     */
    private fun applyPracticeAttempted(
        responses: CytaNoResponses,
        util: CytaNoQuestionUtil
    ) {
        val practiceAttempted = util.isPracticeAttempted(responses, responses.questionsStats)
        if (practiceAttempted) {
            responses.practiceAttempted = practiceAttempted
        }
    }

    /**
     * Finds this bundle's module in the class progress sections. It leaves module null when there
     * is no progress data or no id matches.
     */
    private fun applyModule(responses: CytaNoResponses) {
        val progress = responses.classProgress
        val moduleId = responses.cytaNoBundle.moduleId
        var progressModule: ProgressModule? = null
        val modules = progress?.data?.classes?.sections
        if (modules != null) {
            for (module in modules) {
                val modules1 = module.modules
                if (modules1 != null) {
                    for (module1 in modules1) {
                        if (module1.id == moduleId) {
                            progressModule = module1
                            // break leaves only the inner loop, so a match found in a later
                            // section replaces an earlier one.
                            break
                        }
                    }
                }
            }
        }
        responses.module = progressModule
    }

    /**
     * Step order matters. mapResponses must come first, because the resume-question steps read
     * questionsHashMap. computeStats must come before the two attempted checks, which read
     * questionsStats.
     */
    private fun processResponses(responses: CytaNoResponses): CytaNoResponses{
        val util = CytaNoQuestionUtil()
        mapResponses(responses)
        computeStats(responses, util)
        addContinueQuestion(responses)
        addStartingQuestion(responses)
        applyModule(responses)
        applyPracticeAttempted(responses, util)
        applyPracticeAttemptedInLesson(responses, util)
        applyLangQuestionCounts(responses)
        addLanguages(responses)
        return responses
    }

    /**
     * Sends the answers under the bundle's class and module ids. Unlike postResponsesFromList, it
     * leaves each response's lang untouched.
     */
    fun postPracticeResponses(
        cytaNoBundle: CytaNoBundle,
        cytaNoQuestions: ArrayList<CytaNoQuestion>,
        endSession: Boolean
    ): Single<PostCytaNoQuestionsResponse> {
        var questionsResponses = ArrayList<Response>()
        for (question in cytaNoQuestions) {
            val response = question.response
            if (response != null) {
                // Questions without a response are left out of the request.
                questionsResponses.add(response)
            }
        }
        return cytaNoService.submitPracticeResponse(
            cytaNoBundle.classId,
            cytaNoBundle.moduleId,
            endSession,
            questionsResponses
        )
            .map {
                // Attaches the list that was actually sent to the server's reply before passing it
                // on.
                it.questionsResponses = questionsResponses
                it
            }
    }
}
