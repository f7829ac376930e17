/*
 * Builds the ordered list of sections for a mini courses dashboard tab. getMiniCoursesTabData
 * starts six requests together on the IO dispatcher, waits for all of them, and then passes the
 * results to prepareMiniCoursesData. That method fills one shared mutable list through local
 * helpers and TestBookSelectRepo helpers in a fixed order, and that call order sets the order of
 * sections in the result. The only state kept between loads is hasNoLiveCoaching, which is written
 * while the live coaching section is built.
 */
package app.selvolia.dashboard

import android.content.res.Resources
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.models.course.CourseCertificate
import com.dornerio.tbapp.models.calveDex.CalveDexCourseCertificateData
import com.dornerio.tbapp.models.calveDex.SkillLandingScreenTitle
import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.SkillDashboardData
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesData
import com.dornerio.tbapp.models.viewType.CalveDexHeading
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.resource_module.R
import app.api2.CourseApi
import app.api2.CoursesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Resources is passed on to TestBookSelectRepo and CourseRepo, and the retrofit instance used
 * below comes from BaseRepo.
 */
class MiniCoursesTabRepo(val resources: Resources) : BaseRepo() {

    private val retrofitService: CourseApi by lazy {
        retrofit.create(CourseApi::class.java)
    }
    /**
     * Created eagerly with the same Resources; prepareMiniCoursesData hands it the shared list for
     * the live coaching, suggested course, category and banner sections.
     */
    var testBookSelectRepo = TestBookSelectRepo(resources, true)
    private val courseRepo: CourseRepo by lazy {
        CourseRepo(resources)
    }
    val coursesRepo: CoursesRepo by lazy {
        CoursesRepo()
    }
    /**
     * One service instance serves both banner keys and the all programs request.
     */
    private val bannerApiService = retrofit.create(CoursesApi::class.java)
    /**
     * Written only when live coaching data is non-null, so a null result leaves the value from the
     * previous load in place.
     */
    var hasNoLiveCoaching = false

    private fun addSuperGroups(
        list: MutableList<Any>,
        superGroupBanners: SuperGroupBannerResponse?
    ) {
        // Read from RemoteConfigManager on every call rather than being stored in this class.
        val skillSuperGroupId =
            RemoteConfigManager.getInstance().skillSuperGroupId
        superGroupBanners?.targetSuperGroupData?.targetSuperGroup?.forEach {
            // A group is added only if its id matches and it has at least one banner; for example,
            // if two groups come back and only the second matches and has two banners, just the
            // second is added.
            if (it.id == skillSuperGroupId && it.banners.isNotEmpty()) {
                // The response's curTime is copied onto the group before the group goes into the
                // list.
                it.currentTime = superGroupBanners.curTime
                list.add(it)
            }
        }
    }

    private fun addCourseCertificates(
        commonBannerResponse: SuperGroupBannerResponse?,
        list: MutableList<Any>
    ) {
        // A null response, null target data or an empty certificate list adds nothing.
        if (!commonBannerResponse?.targetSuperGroupData?.courseCertificateList.isNullOrEmpty()) {
            val certificateList = ArrayList<CourseCertificate>()
            commonBannerResponse?.targetSuperGroupData?.courseCertificateList?.forEach {
                // Entries that are null or have no app banner are skipped; with three entries
                // where one lacks it, the section holds two certificates.
                if (it?.certificateBanner?.app != null) {
                    certificateList.add(
                        CourseCertificate(
                            it.certificateBanner,
                            it.details
                        )
                    )
                }
            }
            // If every entry was skipped, no empty certificate section is added.
            if (certificateList.isNotEmpty()) {
                list.add(CalveDexCourseCertificateData(certificateList))
            }

        }
    }

    fun addLiveCoachingSection(
        list: MutableList<Any>,
        liveCoachingCardData: LiveCoachingCardData?
    ) {
        liveCoachingCardData?.let {
            // The flag reflects only whether the liveCoaching list is null or empty, and it is set
            // before the section is added.
            if (it.liveCoaching.isNullOrEmpty())
                hasNoLiveCoaching = true
            else
                hasNoLiveCoaching = false
            // If Live Coaching data is found
            if (!it.liveCoaching.isNullOrEmpty()) {
                // The heading, the title and the card are added together, so the heading and title
                // never appear without the card.
                list.add(CalveDexHeading())
                list.add(SkillLandingScreenTitle(R.string.your_skill_courses))
                list.add(liveCoachingCardData)
            }
        }
    }

    private suspend fun prepareMiniCoursesData(
        superGroupResponse: SuperGroupBannerResponse?,
        upcomingClassesResponse: UpcomingClassesData?,
        entityResponse: SuperGroupBannerResponse?,
        courseCategoriesResponse: CourseCategory?,
        allProgramsResponse: CourseCategoriesContent?,
        myClassesResponse: MyClassesResponse?
    ): SkillDashboardData {
        // Every helper below appends to this list, and its items are typed Any so banner, heading,
        // title and card models can share it.
        val list: MutableList<Any> = mutableListOf()

        addSuperGroups(list, superGroupResponse)
        // Live coaching data is taken from the my classes response through TestBookSelectRepo, not
        // fetched separately.
        addLiveCoachingSection(
            list,
            testBookSelectRepo.getLiveCoachingData(
                myClassesResponse = myClassesResponse,
                courseDetailFragment = "MiniCourses"
            )
        )
        testBookSelectRepo.addSuggestedCourses(
            upcomingclassesresponse = upcomingClassesResponse,
            list = list,
            scrCmpName = "MiniCourses",
            course = "org.calvedex.app"

        )
        testBookSelectRepo.addCourseCategories(
            courseCategoryResponse = courseCategoriesResponse,
            categoriesVideoResponse = allProgramsResponse,
            list = list,
            scrCmpName = "MiniCourses",
            course = "org.calvedex.app"
        )
        // The calveDexSkillApp response feeds three sections in turn: super group banner, then
        // certificates, then banner sections.
        testBookSelectRepo.addSuperGroupBanner(entityResponse, list)
        // Certificates come from the same calveDexSkillApp response as the banner sections on
        // either side of them, so they sit between those sections in the list.
        addCourseCertificates(entityResponse, list)
        testBookSelectRepo.addBannerSections(
            entityResponse, list, "MiniCourses"
        )
        // The finished list is wrapped as it stands, and it may be empty if every response was
        // null or empty.
        return SkillDashboardData(
            dashboardDataList = list
        )
    }

    suspend fun getMiniCoursesTabData(): SkillDashboardData = withContext(ioDispatcher) {
        // Each async or safeAsync block starts at once, so all six requests run together and the
        // total wait is about that of the slowest one.
        val superGroupResponseDefferd =
            async {
                fetchSuperGroupBanner("tbSelectBanner")
            }
        val upcomingClassesDeffered =
            async {
                coursesRepo.getUpcomingClasses(
                    "0",
                    "4",
                    MY_CLASSES_QUERY,
                    isLive = true,
                    isUpcoming = "both",
                    isCachingEnabled = true,
                    isSkillCourse = false
                )
            }
        val entityResponseDeffered = async {
            fetchSuperGroupBanner("calveDexSkillApp")
        }
        // The category and all programs requests go through safeAsync from BaseRepo, while the
        // other four use plain async.
        val courseCategoriesCall = safeAsync {
            courseRepo.getCourseCategory(
                true,
                SUPER_GROUP_QUERY
            )
        }
        val allPrograms = safeAsync {
            bannerApiService?.getAllPrograms(
                name = "skillMiniCourse",

                withMyProducts = true,
                version = 0L,
                isPrimaryCourseCategories = true,
                shouldCache = false,
                myProductsQuery = PRODUCTS_QUERY
            )
        }
        val myClassesCall = async {
            testBookSelectRepo.getMyClasses(type = "skillMiniCourse")
        }
        // Awaiting in this order does not make the requests run one after another; it only
        // collects results that are already running.
        val awaitSuperGroup = superGroupResponseDefferd.await()
        val awaitUpcomingClasses = upcomingClassesDeffered.await()
        val awaitEntites = entityResponseDeffered.await()
        val awaitCategories = courseCategoriesCall.await()
        val awaitAllPrograms = allPrograms.await()
        val awaitMyClasses = myClassesCall.await()

        // Only the data of the upcoming classes result is passed on, and a null result becomes
        // null here.
        prepareMiniCoursesData(
            awaitSuperGroup,
            awaitUpcomingClasses?.data,
            awaitEntites,
            awaitCategories,
            awaitAllPrograms,
            awaitMyClasses
        )
    }

    /**
     * Used for both the tbSelectBanner and the calveDexSkillApp requests, which differ only in
     * this key.
     */
    private suspend fun fetchSuperGroupBanner(key: String) =
        bannerApiService?.getSuperGroupBanner(key)

    companion object {

        // Passed as the query argument of getCourseCategory.
        private const val SUPER_GROUP_QUERY =
            "{\"count\":1,\"tsgId\":1,\"tsgTitle\":1,\"order\":1}"

        // Passed as myProductsQuery to getAllPrograms.
        private const val PRODUCTS_QUERY =
            "{\"labels\":1,\"products\":{\"_id\":1,\"titles\":1,\"servesFrom\":1,\"type\":1,\"isFree\":1,\"releaseDate\":1,\"isSkillCourse\":1,\"courseLogo\":1,\"notesCount\":1,\"questionsCount\":1,\"liveClassCount\":1,\"videosCount\":1,\"classProperties\":{\"classType\":1,\"titleAlias\":1},\"classInfo\":{\"courseSellingImage\":1,\"programFeatures\":1,\"skillInfo\":1,\"expectedSalary\":1},\"availTill\":1,\"purchaseInfo\":1,\"colorCode\":1}}"
        // Passed to getUpcomingClasses along with the live and upcoming options.
        private const val MY_CLASSES_QUERY =
            "{\"classes\":{\"_id\":1,\"titles\":1,\"releaseDate\":1,\"availTill\":1,\"offerStart\":1,\"offerEnd\":1,\"courseLogo\":1,\"classProperties\":{\"classType\":{\"type\":1,\"classFrom\":1,\"classTill\":1,\"lastEnrollmentDate\":1},\"showIxbeVexTag\":1,\"color\":1},\"classInfo\":{\"skillInfo\":1,\"expectedSalary\":1,\"programFeatures\":1,\"introVideoUrl\":1,\"velviRaImage\":1,\"classFeature\":{\"text\":1,\"features\":{\"name\":1,\"type\":1,\"description\":1,\"showInSummary\":1,\"count\":1,\"title\":1}}},\"summary\":{\"module\":{\"count\":{\"Doubt Class\":1,\"Live Class\":1,\"Notes\":1,\"Practice\":1,\"Quiz\":1,\"Test\":1}}},\"isSkillCourse\":1,\"features\":1},\"labels\":1}"

    }
}
