/*
 * Builds the item list for a career-program dashboard tab and wraps it in SkillDashboardData.
 * getCareerProgramTabData starts three fetches concurrently on the IO dispatcher: the user's
 * classes, course categories and all programs. It then hands their results to
 * prepareCareerProgramData, which appends sections in a fixed order: live coaching, then the
 * course category section built by TestBookSelectRepo, then the "why" section. The
 * isLiveCoachingEmpty field is state shared between steps. addLiveCoachingSection must set it
 * before addCourseCategorySection reads it.
 */
package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.CoursesApi
import com.dornerio.tbapp.models.calveDex.SkillLandingScreenTitle
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.SkillDashboardData
import com.dornerio.tbapp.models.testbookSelect.TBSelectUniqueFeaturesModel
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.models.viewType.CalveDexHeading
import com.dornerio.tbapp.models.viewType.WhyCalveDexTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CareerProgramTabRepo(private val resources: Resources): BaseRepo() {

    /**
     * Wrapped in lazy so each repo is built only on first access, through the delegated properties
     * below.
     */
    private val testBookSelectRepoProvider = lazy { TestBookSelectRepo(resources, true) }
    private val courseRepoProvider = lazy { CourseRepo(resources) }

    /**
     * JSON projections limit which response fields are requested. tsgProjection goes to
     * getCourseCategory and productProjection to getAllPrograms.
     */
    private val tsgProjection = "{\"count\":1,\"tsgId\":1,\"tsgTitle\":1,\"order\":1}"
    private val productProjection = "{\"labels\":1,\"products\":{\"_id\":1,\"titles\":1,\"servesFrom\":1,\"type\":1,\"isFree\":1,\"releaseDate\":1,\"isSkillCourse\":1,\"courseLogo\":1,\"classProperties\":{\"classType\":1,\"titleAlias\":1},\"classInfo\":{\"courseSellingImage\":1,\"programFeatures\":1,\"skillInfo\":1,\"expectedSalary\":1},\"availTill\":1,\"hasAccess\":1,\"purchaseInfo\":1,\"colorCode\":1}}"

    /**
     * Declared nullable, so the all-programs call below goes through ?. and yields null when there
     * is no service.
     */
    private val apiService: CoursesApi? = retrofit.create(CoursesApi::class.java)
    private val testBookSelectRepo: TestBookSelectRepo by testBookSelectRepoProvider
    private val courseRepo: CourseRepo by courseRepoProvider

    /**
     * Written by addLiveCoachingSection and read immediately afterwards by
     * prepareCareerProgramData within the same call.
     */
    private var isLiveCoachingEmpty: Boolean = false

    private fun addLiveCoachingSection(
        list: MutableList<Any>,
        dashboardData: LiveCoachingCardData?
    ) {
        // With null card data neither branch runs and the flag stays at its reset value of false.
        isLiveCoachingEmpty = false
        dashboardData?.let { liveDashboardData ->
            val liveCoachingData = liveDashboardData.liveCoaching
            // A non-empty list appends three items in order: heading, title and the card data
            // itself. A null or empty list appends nothing and sets the flag to true.
            if (!liveCoachingData.isNullOrEmpty()) {
                list.add(CalveDexHeading())
                isLiveCoachingEmpty = false
                list.add(SkillLandingScreenTitle(R.string.your_skill_courses))
                list.add(liveDashboardData)
            } else {
                isLiveCoachingEmpty = true
            }
        }
    }

    private fun addWhyCalveDexSection(list: MutableList<Any>) {
        // Why Skill Academy section
        list.add(
            WhyCalveDexTitle(
                titleRes = R.string.why_skill_academy,
                descriptionRes = R.string.why_skill_academy_description
            )
        )
        // The unique-feature items are appended after the title, so they render below it.
        TBSelectUniqueFeaturesModel.getUniqueFeaturesSectionInSingleObject(forDashboard = true)
            .also { uniqueFeaturesList ->
                list.addAll(uniqueFeaturesList)
            }
    }

    /**
     * Takes already-fetched results, any of which may be null, and always returns a non-null
     * SkillDashboardData. Even with nothing fetched, it still holds at least the why-section
     * items.
     */
    suspend fun prepareCareerProgramData(
        response: MyClassesResponse?,
        courseCategory: CourseCategory?,
        allProgramsData: CourseCategoriesContent?
    ): SkillDashboardData {
        val dataList = ArrayList<Any>()
        // The live coaching card is derived from the classes response by TestBookSelectRepo.
        val liveCoachingData = testBookSelectRepo.getLiveCoachingCardData(response)
        addLiveCoachingSection(dataList, liveCoachingData)

        // Receives the flag just set, so the category section can adapt when no live coaching was
        // shown.
        testBookSelectRepo.addCourseCategorySection(
            courseCategory = courseCategory,
            allProgramsData = allProgramsData,
            dataList = dataList,
            isLiveCoachingEmpty = isLiveCoachingEmpty
        )

        addWhyCalveDexSection(dataList)
        return SkillDashboardData(dataList)
    }

    suspend fun getCareerProgramTabData(): SkillDashboardData? {
        return withContext(ioDispatcher) {
            // Uses plain async, unlike the other two fetches, so its result is awaited without a
            // null check.
            val myClassesResponseDeferred = async {
                testBookSelectRepo.getMyClasses(
                    productSubType = "skillCareerProgramCourse"
                )
            }

            // safeAsync returns a nullable Deferred, hence the ?.await() when the results are
            // collected.
            val courseCategoryDeferred = safeAsync(
                call = {
                    courseRepo.getCourseCategory(isPackageRequired = true, projection = tsgProjection)
                }
            )

            val allProgramsDeferred = safeAsync(
                call = {
                    apiService?.getAllPrograms(
                        productSubType = "skillCareerProgramCourse",
                        getFeaturesInfo = true,
                        offset = 0,
                        onlyProgram = true,
                        shouldTriggerOnboarding = true,
                        projection = productProjection,
                        getNoteShareBannerData = true,
                    )
                }
            )

            // All three requests are already running at this point. Each await only suspends until
            // its own result is ready.
            prepareCareerProgramData(
                response = myClassesResponseDeferred.await(),
                courseCategory = courseCategoryDeferred?.await(),
                allProgramsData = allProgramsDeferred?.await()
            )
        }
    }
}
