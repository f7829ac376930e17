/*
 * Creates its Retrofit service proxies and helper repositories when constructed, and uses them in
 * private helpers that shape dashboard data. The helpers order recently viewed items by activity
 * date, sync the preferred quiz language into AppPreferences, collect enrolled test series, build
 * program card rows, look up workbook and page ids from slug details, and fetch goal data with
 * subscription info. toResult is the one public method; it turns a Retrofit Response into a
 * HamburgerResult. The lazy helpers are built on first access and then reused.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.ClassesSlugDetails
import com.dornerio.tbapp.models.customGroups.CustomGroupsResponse
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse
import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel
import com.dornerio.tbapp.models.calveDex.NewProgramCardList
import com.dornerio.tbapp.models.calveDex.SkillFreeCoursesWithHeading
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubDataResponse
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedCourseData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultyData
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.models.viewType.ExploreProfessionalSkillsCTA
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.GoalWithSubDataProjection
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.ExamInfoAndUpdatesRepo
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.tbapp.repo.repositories.payment.retry_payment.PassPaymentRetryRepo
import com.dornerio.tbapp.repo.repositories.userprofile.EditProfileRepo
import com.dornerio.tbapp.norreren.NorreRenRepo
import app.config.AppPreferences
import app.courses.repo.CoursesTabRepo
import app.courses.repo.PassesRepo
import payment.BasePaymentService
import app.talnevik.pitch.HamburgerResult
import retrofit2.Response
import app.api2.CoursesApi
import services.DashboardService
import services.ReferralsService
import app.api2.GalveVanApi
import services.SuperCommonService
import app.repo.galvevan.ChapterRepository
import app.repo.galvevan.GalveVanRepository

/**
 * Repository for dashboard-related network and local data operations.
 */
class DashboardRepository(val resources: Resources) : BaseRepo() {
    /**
     * Each service field is a Retrofit proxy built from the shared retrofit instance at
     * construction time, so callers never need to create these proxies themselves.
     */
    private val api: DashboardService = retrofit.create(DashboardService::class.java)
    private var basePaymentApi: BasePaymentService = retrofit.create(BasePaymentService::class.java)
    private val ambrosia = retrofit.create(CoursesApi::class.java)
    private val analytics: ReferralsService = retrofit.create(ReferralsService::class.java)
    private var exploreTestSeries: DashboardService = retrofit.create(DashboardService::class.java)
    private var backupApi: SuperCommonService = retrofit.create(SuperCommonService::class.java)
    private val downloadsHelper = VideoDownloadRepo()
    private val irtoHelper = ExploreTestSeriesRepo(resources)
    private val tabRepository = CoursesTabRepo(resources)
    private val dpHelper = StudentsRepo()
    private val naHelper = TestBookSelectRepo(resources)
    private val dcHelper = CoursesRepo()
    private val prHelper = PassPaymentRetryRepo()
    private val chHelper = DoubtsRepo()
    private val piHelper = NorreRenRepo()
    private val rfHelper = FeedbackQuestionRepo()
    private val paHelper = StudentRepo()
    private val arHelper = AllMasterclassSeriesRepo()
    private val ppHelper = EditProfileRepo()
    private val ghHelper = EducatorRepository()
    private val classHelper = retrofit.create(GalveVanApi::class.java)
    private val chapterHelper = ChapterRepository(resources)
    /**
     * The lazy delegates defer building these repositories until first use, and Kotlin's default
     * lazy mode synchronizes that first initialization.
     */
    val riHelper: GalveVanRepository by lazy { GalveVanRepository(resources) }
    private val passesRepo: PassesRepo by lazy { PassesRepo(resources) }
    private val ciHelper = ExamInfoAndUpdatesRepo()
    private val productsRepo = ProductsRepo()
    private val secretImpl: SecretConfig by lazy(SecretImpl.instance)
    private val rnHelper = NPSRepo()

    companion object {
        // Sorts newest first: it returns a positive value when a's activity date is earlier than
        // b's, so a is placed after b. If either date is null, for example for an object that is
        // neither recently viewed type, it returns 0 and the pair is treated as equal.
        private fun compareByLastActivity(a: Any?, b: Any?): Int {
            val actDateA = when (a) {
                is RecentlyViewedCourseData -> LibsCommon.toDate(a.lastActivityDate)
                is RecentlyViewedFacultyData -> LibsCommon.toDate(a.lastActivityDate)
                else -> null
            }
            val actDateB = when (b) {
                is RecentlyViewedCourseData -> LibsCommon.toDate(b.lastActivityDate)
                is RecentlyViewedFacultyData -> LibsCommon.toDate(b.lastActivityDate)
                else -> null
            }
            var cond = false
            if (actDateA != null && actDateB != null) {
                cond = true
            }

            return when (cond) {
                true -> {
                    // The arguments are swapped on purpose to get descending order; the non-null
                    // checks above make the double-bang calls safe here.
                    actDateB!!.compareTo(actDateA!!)
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * Returns both responses unchanged as a pair. Its only side effect is keeping the stored
     * preferred quiz language in step with the student data: a null or blank language is stored as
     * an empty string.
     */
    private fun getMyClassesResult(
        studentResponse: EventGsonStudent,
        myClassesResponse: MyClassesResponse
    ): Pair<EventGsonStudent?, MyClassesResponse?> {
        if (studentResponse.data.preferredQuizLang.isNullOrBlank()) {
            AppPreferences.savePreferredQuizLang("")
        } else {
            // orEmpty lets a missing stored value compare as an empty string, and the preference
            // is written only when the value actually changed.
            if (AppPreferences.getPreferredQuizLang()
                    .orEmpty() != studentResponse.data.preferredQuizLang
            ) {
                AppPreferences.savePreferredQuizLang(studentResponse.data.preferredQuizLang)
            }
        }
        return studentResponse to myClassesResponse
    }

    /**
     * The result holds at most one element, the whole data object, and only when its testSeries
     * list is non-empty. A null response or null data gives an empty list.
     */
    private suspend fun getEnrolledTestSeries(): MutableList<EnrolledTests> {
        val enrolledTestSeries = mutableListOf<EnrolledTests>()
        irtoHelper.getEnrolledTestSeries("")?.data?.run {
            if (testSeries.isNotEmpty()) enrolledTestSeries.add(this)
        }
        return enrolledTestSeries
    }

    /**
     * Builds the rows for a program section. With three products, the result is one
     * NewProgramCardList holding three cards followed by one ExploreProfessionalSkillsCTA. With a
     * null or empty product list, the result is empty. Null product entries still add a card whose
     * fields are all null.
     */
    private fun getProgramFreeCardsList(powerPacks: CourseCategoriesContent?): MutableList<Any> {
        val tempList = mutableListOf<Any>()
        val programCardsList = NewProgramCardList(mutableListOf(), false)
        powerPacks?.data?.products?.forEach {
            val courseClassProperties = it?.classProperties
            val courseClassInfo = it?.classInfo
            programCardsList.list.add(
                NewProgramCardDataModel(
                    courseClassProperties?.titleAlias,
                    courseClassInfo?.expectedSalary,
                    it?._id,
                    it?.colorCode,
                    it?.titles
                )
            )
            // This flag is set inside the loop, so it ends up true exactly when at least one
            // product was seen.
            programCardsList.changeBackgroundColor = true
        }
        if (programCardsList.list.size != 0) {
            tempList.add(programCardsList)
        }

        powerPacks?.data?.products?.let {
            if (it.isNotEmpty()) tempList.add(ExploreProfessionalSkillsCTA("Home"))
        }

        return tempList
    }

    /**
     * A null class type is passed on as an empty string. The method returns null when the educator
     * lookup yields null.
     */
    private suspend fun getFreePromotedDemoLesson(
        classId: String,
        wisiClassType: String?,
        educatorId: String
    ): List<String>? {
        return ghHelper.getIndividualEducator(
            classId,
            wisiClassType ?: "",
            educatorId
        )?.promotionalLessonIds
    }

    /**
     * Both inputs are trimmed and then matched against each slug's prefix and suffix. The loop
     * does not stop at the first match, so the last matching entry's pageId wins. If nothing
     * matches, an empty string is returned.
     */
    private fun getWorkbook(data: ClassesSlugDetails, audience: String, edition: String): String {
        var workbook = ""
        data.data.forEach {
            val tmpA = audience.trim()
            val tmpB = edition.trim()

            if (tmpA == it.classSlug.prefix && tmpB == it.classSlug.suffix) {
                workbook = it.pageId
            }
        }

        return workbook
    }

    /**
     * Takes only the first converted group. An empty conversion result makes the index lookup
     * throw instead of returning a value.
     */
    private fun getFirstSkillFreeCourse(customGroupsResponse: CustomGroupsResponse): SkillFreeCoursesWithHeading {
        val skillFreeCoursesWithHeadings = naHelper.toSkillFreeCourses(customGroupsResponse)
        return skillFreeCoursesWithHeadings[0]
    }

    /**
     * Unlike getWorkbook, this returns the first entry whose url equals the slug exactly, with no
     * trimming. It returns null when no entry matches.
     */
    private fun findPageId(data: ClassesSlugDetails, slug: String): String? {
        data.data.forEach {
            if (it.url == slug) {
                return it.pageId
            }
        }
        return null
    }

    /**
     * liveLimit is sent as classProperties and powerpackLimit as testSeriesProperties, and the
     * fields listed in GoalWithSubDataProjection are excluded. The call runs through safeAsync and
     * suspends until it completes.
     */
    private suspend fun getGoalsCardWithSubDataAsync(
        goalId: String,
        liveLimit: Int,
        powerpackLimit: Int
    ): GoalWithSubDataResponse = safeAsync {
        backupApi.callGoalsWithSubscriptionInfo(
            "",
            "",
            setCustomInsight = true,
            classProperties = liveLimit,
            testSeriesProperties = powerpackLimit,
            excludeProjection = GoalWithSubDataProjection.fields()
        )
    }.await()

    /**
     * A Success is returned only when the response has status 200 and its body is a
     * HamburgerDataResponse or a ComponentOrderConfigurationResponse with success set to true. Any
     * other outcome gives null, and an exception gives a Failure.
     */
    fun <T> toResult(response: Response<T>): HamburgerResult? {
        return try {
            // isSuccessful accepts any 2xx status, so the extra string check narrows it to 200
            // alone; a 201 or 204 response falls through to null.
            if (response.isSuccessful && response.code().toString().equals("200")) {
                when (val data = response.body()) {
                    is HamburgerDataResponse -> {
                        if (data.success) {
                            return HamburgerResult.Success(data = data)
                        }
                    }
                    is ComponentOrderConfigurationResponse -> {
                        if (data.success) {
                            return HamburgerResult.Success(
                                data = data
                            )
                        }
                    }
                    else -> null
                }
            }
            // This line is reached for a status other than 200, a null body, an unrecognized body
            // type, or success set to false.
            null
        } catch (ex: java.lang.Exception) {
            // Any Exception raised while reading the response is wrapped rather than rethrown, so
            // callers must handle Failure as well as null.
            return HamburgerResult.Failure(ex)
        }
    }
}
