/*
 * Builds the ordered list of view items for a course detail page from several back-end responses.
 * Small fetch classes each wrap one network call (course, demo, coupons, callback status,
 * scholarship reward, lessons, promo lesson, selection proof). getVelviRaResponse launches them
 * with async on ioDispatcher and passes the results to buildVelviRaResponseFull. That method
 * branches on the skill-course and purchased flags and calls add* helpers that append items to one
 * shared ArrayList<Any> in display order. Many helpers skip a title when an equal title object is
 * already in the list, so the order of calls decides which helper adds it, and several helpers
 * write downloadFileName into curriculum objects owned by the course response.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.OnGetLessonDetailsForNonCourseEntities
import com.dornerio.tbapp.models.velviRa.RequestCallbackStatusResponse
import com.dornerio.tbapp.models.velviRa.SelectionProof
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.scholarshipTest.courseReward.SelectReward
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import retrofit2.Response
import android.text.TextUtils
import app.api2.CourseApi
import app.api2.LessonApi
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.course.ClassType
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.Faq
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.course.CourseCertificate
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.models.course.Testimonial
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList
import com.dornerio.tbapp.model.course.overview.WebViewItem
import com.dornerio.tbapp.models.course.product.ProductFlagDetails
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection
import com.dornerio.tbapp.models.velviRa.DownloadCurriculumPostEventResponse
import com.dornerio.tbapp.models.velviRa.DraveToList
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.velviRa.FeatureImages
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow
import com.dornerio.tbapp.models.velviRa.PricingDetailsData
import com.dornerio.tbapp.models.velviRa.RequestACallAlreadyRegisterd
import com.dornerio.tbapp.models.velviRa.ShortDescriptionItem
import com.dornerio.tbapp.models.velviRa.SkillCourseTitleInfo
import com.dornerio.tbapp.models.velviRa.SupportImageItem
import com.dornerio.tbapp.models.velviRa.remoteConfig.VelviRaConfiguration
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse
import com.dornerio.tbapp.models.calveDex.VelviRaFinancialAidTitleInfo
import com.dornerio.tbapp.models.calveDex.PlacementGuideDownloadDataModel
import com.dornerio.tbapp.models.calveDex.PlacementSupportDataModel
import com.dornerio.tbapp.models.calveDex.PricingAndEmiDataModel
import com.dornerio.tbapp.models.calveDex.CalveDexCourseCertificateData
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProgramFeaturesTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProjectTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.models.calveDex.CalveDexCurriculumData
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.models.calveDex.CalveDexTechnologiesTaughtTitleItemData
import com.dornerio.tbapp.models.calveDex.CalveDexTopRecruitersInfo
import com.dornerio.tbapp.models.testbookSelect.TBSelectUniqueFeaturesModel
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures
import com.dornerio.tbapp.models.viewType.RequestACall
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.projection.ProductFlagDetailsProjection
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Repository for the course detail screen. It uses retrofit, ioDispatcher and safeAsync, none of
 * which are declared in this class. The nested fetch classes take the repo as a constructor
 * argument and are meant to be created and invoked once inside an async block. They reach the
 * repo's collaborators through the companion accessors.
 */
@Suppress("NAME_SHADOWING")
open class VelviRaRepo : BaseCourseRepo() {

    /**
     * Created on first use and then shared by every coupon fetch built on this repo, so they all
     * reach one DraveToRepository.
     */
    private val draveToRepository by lazy(DraveToRepoFactory)

    // 1. Selection proof
    class SelectionProofFetch(
        private val repo: VelviRaRepo
    ) {
        // Uses the fixed key "studentSelections" and has no try/catch, so any failure goes to the
        // caller; getVelviRaResponse runs it through safeAsync.
        suspend operator fun invoke(): BaseResponse<SelectionProof> {
            return this.repo.service.getSelectionProof("studentSelections")
        }
    }

    // 2. masterclass lessons
    class MasterclassLessonsFetch(
        private val repo: VelviRaRepo,
        private val id: String,
    ) {
        /**
         * Asks for the product's lessons with the status filter "live,upcoming". Any exception
         * becomes null, and then buildVelviRaResponseFull simply leaves out the demo lessons.
         */
        suspend operator fun invoke(): LessonsModel? {
            return try {
                with(masterclassSeriesRepoOf(repo)) {
                    fetchLessonsBasic(id, "live,upcoming", 0, 0)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    // 3. courses
    class VelviRaCourseFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Fetches the course with an empty type string. Any exception becomes null, and
         * buildVelviRaResponseFull then returns null for the whole page.
         */
        suspend operator fun invoke(): CourseResponse? {
            return try {
                return this.repo.service.getCourse(id, true, "", false)
            } catch (e: Exception) {
                null
            }
        }
    }

    // 4. course demo
    class CourseDemoFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Not wrapped in try/catch. A failure here is rethrown from its await in
         * getVelviRaResponse and fails that whole call.
         */
        suspend operator fun invoke(): CourseDemoResponse {
            return productsRepoOf(repo).getCourseDemo(id)
        }
    }

    // 5. scholarship test reward
    class ScholarshipRewardFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Not wrapped in try/catch, so a failed reward call also fails getVelviRaResponse when it
         * is awaited.
         */
        suspend operator fun invoke(): SelectReward {
            return this.repo.service.getScholarshipReward(id)
        }
    }

    /**
     * Depends on an already loaded course response, because the promo lesson id is read from its
     * product. For example, a null response or a blank id returns null without any network call.
     */
    class PromoLessonDetailsFetch(
        private val response: CourseResponse?,
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Returns the raw Retrofit Response; the caller reads body(), which is null for an
         * unsuccessful HTTP status.
         */
        suspend operator fun invoke(): Response<OnGetLessonDetailsForNonCourseEntities>? {
            val promoEntityLessonId = response?.data?.product?.promoEntityLessonId
            return when {
                promoEntityLessonId.isNullOrBlank() -> null
                else -> try {
                    return with(lessonsServiceOf(repo)) {
                        // The promo lesson id is passed for both of the first two arguments, with
                        // the entity kind "promotionalEntity" and the product id.
                        getCheckForNonCourseEntities(
                            promoEntityLessonId,
                            promoEntityLessonId,
                            "promotionalEntity",
                            id,
                            ""
                        )
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }


    // 6. request callback status
    class RequestCallbackStatusFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Any exception becomes null; with a null status, buildVelviRaResponseFull adds neither
         * request-a-call item.
         */
        suspend operator fun invoke(): RequestCallbackStatusResponse? {
            return try {
                studentsRepoOf(repo).getRequestCallbackStatus(id)
            } catch (e: Exception) {
                null
            }
        }
    }

    class VelviRaCouponsFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Goes through the lazily created draveToRepository, which every coupon fetch on the same
         * repo shares. There is no try/catch, so a failure is rethrown from await.
         */
        suspend operator fun invoke(): DraveToResponse? {
            return draveToRepoOf(repo).getCoupons(id)
        }
    }

    class CouponResponseFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Performs the same coupon call as VelviRaCouponsFetch against the same shared
         * repository.
         */
        suspend operator fun invoke(): DraveToResponse? {
            // There is no try/catch here either, so a failure reaches getCouponResponse through
            // await.
            return draveToRepoOf(repo).getCoupons(id)
        }
    }

    class CourseResponseFetch(
        private val repo: VelviRaRepo,
        private val id: String,
        private val type: String,
    ) {
        /**
         * Same course call as VelviRaCourseFetch but with an added type argument; any
         * exception gives null.
         */
        suspend operator fun invoke(): CourseResponse? {
            return try {
                this.repo.service.getCourse(id, true, type, false)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Single access points the nested fetch classes use to reach the repo's lazily built services
     * and repositories.
     */
    companion object {
        /**
         * Returns the instance from the lazy private delegate. This is not draveToRepo, which its
         * own lazy block creates separately, so the two properties hold different objects.
         */
        private fun draveToRepoOf(repo: VelviRaRepo): DraveToRepository {
            return repo.draveToRepository
        }

        private fun productsRepoOf(repo: VelviRaRepo): ProductsRepo = repo.productsRepo

        private fun studentsRepoOf(repo: VelviRaRepo): StudentsRepo = repo.studentsRepo

        private fun masterclassSeriesRepoOf(repo: VelviRaRepo): AllMasterclassSeriesRepo = repo.masterclassSeriesRepo

        /**
         * The LessonApi proxy that promo lesson details are requested through.
         */
        private fun lessonsServiceOf(repo: VelviRaRepo): LessonApi = repo.velviRaService
    }

    /**
     * Acts as the lazy initializer: calling it builds a fresh DraveToRepository each time,
     * and the lazy delegate above calls it only once per repo.
     */
    object DraveToRepoFactory: () -> DraveToRepository {
        override fun invoke(): DraveToRepository = DraveToRepository()
    }


    /**
     * Retrofit proxies, built on first access and then reused for the lifetime of this repo.
     */
    val service by lazy { retrofit.create(CourseApi::class.java) }
    val velviRaService by lazy { retrofit.create(LessonApi::class.java) }
    val productsRepo by lazy { ProductsRepo() }
    val secondaryRepo by lazy { StudentRepoFactory() }
    val studentsRepo by lazy { StudentsRepo() }
    val draveToRepo by lazy { DraveToRepository() }
    val masterclassSeriesRepo by lazy { AllMasterclassSeriesRepo() }
    /**
     * Resource ids for the coach feature card that buildCoachFeatures assembles.
     */
    val coachTitleResId = R.string.testbook_coach
    val personalMentorDescResId = R.string.personal_mentor_desc
    val personalMentorIconResId = R.drawable.ic_personal_mentor
    /**
     * Read from remote config once, when the repo is constructed; later config changes are not
     * seen unless this var is reassigned.
     */
    var isVelviRaFlagOn = RemoteConfigManager2.getInstance().isTestbookPassIncluded

    /**
     * Returns a new item on every call, with the title, description and icon resources plus the
     * coach feature details appended. buildVelviRaResponseFull adds it only for non-skill courses
     * where a coach is available.
     */
    fun buildCoachFeatures(): TBSelectUniqueFeatures {
        return TBSelectUniqueFeatures(
            coachTitleResId,
            personalMentorDescResId,
            personalMentorIconResId
        ).apply {
            details.addAll(TBSelectUniqueFeaturesModel.getTBCoachFeatureList())
        }
    }

    /**
     * Short path used by getCouponResponse. It passes isSkillCoursePurchased = true, so the full
     * builder puts the header items and then addSelvoLiaItems, and skips every section of the
     * not-purchased branch. The callback status is a fixed object built from constants, and it
     * only flows into the returned VelviRaResponse.
     */
    fun buildVelviRaResponse(
        draveToResponse: DraveToResponse?,
        courseResponse: CourseResponse,
        configuration: VelviRaConfiguration?,
        userId: String
    ): VelviRaResponse? {
        return buildVelviRaResponseFull(
            courseResponse,
            courseDemoResponse = null,
            eventGsonStudent = null,
            eventGsonTBPasses = null,
            subjectFilterResponse = null,
            isSkillCoursePurchased = true,
            requestCallbackStatusResponse = RequestCallbackStatusResponse("", null, "", true),
            selectRewardResponse = null,
            couponResponse = draveToResponse,
            lessonsModel = null,
            featureImages = null,
            promoLessonDetails = null,
            selectionProof = null,
            configuration = configuration,
            userId = userId
        )
    }

    /**
     * Returns null only when courseResponse is null; otherwise it always returns a response whose
     * item list order is the display order. getVelviRaResponse passes its isVelviRaApiFlagOn
     * argument as isSkillCoursePurchased. Several helpers receive the plain skill-course flag
     * through a parameter that is also named isSkillCoursePurchased.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun buildVelviRaResponseFull(
        courseResponse: CourseResponse?,
        courseDemoResponse: CourseDemoResponse?,
        eventGsonStudent: EventGsonStudent?,
        eventGsonTBPasses: EventGsonTBPasses?,
        subjectFilterResponse: SubjectFilterResponse?,
        isSkillCoursePurchased: Boolean,
        requestCallbackStatusResponse: RequestCallbackStatusResponse?,
        selectRewardResponse: SelectReward?,
        couponResponse: DraveToResponse?,
        lessonsModel: LessonsModel?,
        featureImages: FeatureImages?,
        promoLessonDetails: OnGetLessonDetailsForNonCourseEntities?,
        selectionProof: BaseResponse<SelectionProof>?,
        configuration: VelviRaConfiguration?,
        userId: String
    ): VelviRaResponse? {
        if (courseResponse == null) return null
        // Null product flags count as false, so a course with no skillCourse value is treated as a
        // regular course.
        val isSkillCourse = courseResponse.data.product.skillCourse ?: false
        val isEmiAvailable = courseResponse.data.product.emiAvailable ?: false
        val isPurchased = courseResponse.data.isPurchased ?: false
        val itemList = ArrayList<Any>()
        var isTeacherPaidAndNotCoachAvailable = false
        // True when the response says the coach is not available, which later suppresses the coach
        // feature card.
        isTeacherPaidAndNotCoachAvailable = courseResponse
                .data.product.classProperties.isCoachNotAvailable ?: false

        val isDraveToPlaced: Boolean
        // Selects the header case. A skill course that is not purchased gets only a title item.
        // Every other combination gets the full header, which for skill courses already contains
        // the coupons.
        if (isSkillCourse && !isSkillCoursePurchased) {
            isDraveToPlaced = false
            addSkillCourseTitle(itemList, courseResponse)
        } else {
            isDraveToPlaced = true
            addHeaderItems(isSkillCourse, itemList, courseResponse, isSkillCoursePurchased, couponResponse)
        }

        // Purchased case: after the header, only the SelvoLia rows and the pricing details item
        // are appended, and the returned response is built right after.
        if (isSkillCoursePurchased) {
            // Passes isSkillCourse into the helper's isSkillCoursePurchased parameter. A non-skill
            // course therefore gets the weekly mock and pass rows, while a skill course gets only
            // the pricing details item.
            addSelvoLiaItems(
                courseResponse,
                itemList,
                isTeacherPaidAndNotCoachAvailable,
                isSkillCourse
            )
            if (!isDraveToPlaced) {
                addDynamicCoupons(itemList, couponResponse)
            }
        } else {
            // Skill-course sections for a page that is not purchased, in their fixed display
            // order. Key highlights and curriculum come here because this case skipped the header
            // that would otherwise add them.
            if (isSkillCourse) {
                addShortDescription(courseResponse, itemList)
                addSelectReward(itemList, selectRewardResponse, isSkillCoursePurchased = isSkillCourse)
                addKeyHighlights(courseResponse, itemList)
                addCalveDexCurriculum(itemList, courseResponse, false)
                addCertificateBanner(itemList, courseResponse)
                addProgramFeatures(courseResponse, itemList)
                addTopRecruiters(itemList, courseResponse)
                addTechnologiesTaught(itemList, courseResponse)
            }
            if (isSkillCourse) {
                // Skill courses place the syllabus title and support image right after their own
                // sections; non-skill courses add them later, after the selection proof.
                addSyllabusAndInstructors(itemList, courseResponse, isSkillCourse, promoLessonDetails)
            }
            if (!isTeacherPaidAndNotCoachAvailable && !isSkillCourse) {
                itemList.add(buildCoachFeatures())
            }

            // For non-skill courses: the test pass row (paid only), the scholarship reward and the
            // downloadable curriculum, in that order.
            if (!isSkillCourse) {
                addTestPassRow(itemList, courseResponse)
                addSelectReward(itemList, selectRewardResponse, isSkillCoursePurchased = isSkillCourse)
                addCurriculum(itemList, courseResponse)
            }

            val product = courseResponse.data.product
            val cost = product.cost
            val isFree = product.isFree
            val isCostUpFront: Boolean = product.costUpfront
            // Coupons for a skill course appear here only when it is paid upfront, costs something
            // and is not free. For example, a cost of 0 or a free product adds no coupon list.
            if (isCostUpFront && isSkillCourse && cost != 0 && !isFree) {
                addDynamicCoupons(itemList, couponResponse)
            }

            if (!isSkillCourse) {
                addFeatureImages(itemList, featureImages)
            }

            if (!isSkillCourse) {
                // Demo lessons are added only when the lessons fetch returned a model; a failed
                // fetch gave null and skips this.
                lessonsModel?.let {
                    addDemoLessons(itemList, it)
                }
            }

            if (!isSkillCourse) {
                // addWhatIsCovered below calls addDemoModules again; its contains check stops a
                // second SelectDemoModules item.
                addDemoModules(itemList, courseResponse, isSkillCourse)
            }
            // Testimonials go here for an expired course and at the later position otherwise. Both
            // checks use the same response, so exactly one of the two places adds them.
            if (isCourseExpired(courseResponse)) {
                addTestimonials(itemList, courseResponse)
            }

            // The what-is-covered block depends on the subject filter response; without it no
            // syllabus title is added here.
            if (subjectFilterResponse != null) {
                addWhatIsCovered(
                    itemList,
                    subjectFilterResponse,
                    courseResponse,
                    courseDemoResponse,
                    isSkillCoursePurchased = isSkillCourse
                )
            }
            addInstructorAndGuestSpeaker(itemList, courseResponse)
            // The selection proof item uses the product's selection proof curriculum together with
            // the separately fetched proof data.
            val selProof = courseResponse.data.product.classProperties.selectionProof
            val selProofTitle = courseResponse.data.product.titles
            addSelectionProof(itemList, selProof, selProofTitle, selectionProof)
            if (isSkillCourse) {
                addCertificates(courseResponse, itemList)
                addProjects(courseResponse, itemList)
            }
            if (!isSkillCourse) {
                addSyllabusAndInstructors(itemList, courseResponse, isSkillCourse, promoLessonDetails)
            }
            // Pricing and EMI appear only when EMIs are offered and the user has not bought the
            // course. The skill flag picks the title divider.
            if (isEmiAvailable && !isPurchased) {
                addPricingAndEmi(itemList, courseResponse, isSkillCourse)
            }
            if (!isCourseExpired(courseResponse)) {
                addTestimonials(itemList, courseResponse)
            }
            // Only for paid skill-course career programs with a known callback status. An empty or
            // null requested list adds the request-a-call item. A non-empty list adds the
            // already-registered item showing the first entry's mobile number.
            if (isSkillCourse && cost != 0 && !isFree) {
                courseResponse.data.product.isCareerProgram?.let {
                    if (it && requestCallbackStatusResponse != null) {
                        if (requestCallbackStatusResponse.data?.requested.isNullOrEmpty()) {
                            addRequestACall(itemList, courseResponse)
                        } else if (!requestCallbackStatusResponse.data?.requested.isNullOrEmpty()) {
                            addRequestCallRegistered(itemList, requestCallbackStatusResponse)
                        }
                    }
                }
            }

            // FAQs are always appended last in the not-purchased case.
            addProductDetails(courseResponse.data.product, itemList, isSkillCourse)
        }

        // Expiry is computed again here for the response flag; the label comes from the last entry
        // in the course labels.
        return VelviRaResponse(
            courseResponse,
            courseDemoResponse,
            eventGsonStudent,
            eventGsonTBPasses,
            itemList,
            isCourseExpired(courseResponse),
            requestCallbackStatusResponse,
            getLabel(courseResponse),
            couponResponse = couponResponse,
            configuration = configuration,
            userId = userId
        )
    }

    /**
     * The product's FAQs, one item per FAQ group (the same question in each of its languages).
     */
    fun addProductDetails(product: Product, itemList: MutableList<Any>, isSkillCourse: Boolean) {
        product.classInfo?.faqs?.forEach { group ->
            itemList.add(CourseFaqItem().apply {
                // Each group's entries are copied into new Faq objects that carry only the
                // question and the answer.
                faqs = group.map { Faq(question = it.question, answer = it.answer) }
                skillCourse = isSkillCourse
                courseId = product.id
                careerProgram = product.isCareerProgram
            })
        }
    }

    /**
     * Adds at most one banner, taken from the first certificate test's sample certificate. For
     * example, three tests with certificates still give one banner from testsInfo[0]. A missing or
     * empty test list, or an empty sampleCerti, adds nothing.
     */
    fun addCertificateBanner(itemList: MutableList<Any>, courseResponse: CourseResponse) {
        courseResponse.data.product.apply {
            val certTests = classProperties.certiTests ?: return
            val testsSize = certTests.testsInfo?.size ?: return
            if (testsSize == 0) return

            val testsInfo = classProperties.certiTests.testsInfo ?: return
            val sampleCerti = testsInfo.first().sampleCerti
            if (!sampleCerti.isNullOrEmpty()) {
                itemList.add(SkillCoursesBanner(false, sampleCerti, null, false, false, null))
            }
        }
    }

    // Add to the end of the list
    fun addDynamicCoupons(itemList: MutableList<Any>, couponResponse: DraveToResponse?) {
        // A null response, null data, a null coupon list or an empty list adds nothing; otherwise
        // the whole list becomes one DraveToList item.
        couponResponse?.data?.coupons?.let {
            if (it.isNotEmpty()) {
                itemList.add(
                    DraveToList(it)
                )
            }
        }
    }

    /**
     * Builds the header info item. liveTag receives the string from getClassDuration, and
     * enrollmentOver uses the same rules as isCourseExpired.
     */
    fun getVelviRaInfo(courseResponse: CourseResponse): VelviRaInfo {

        courseResponse.data.product.apply {
            val classDuration = getClassDuration(classProperties.classType)
            val classDurationFrom = classProperties.classType.classFrom
            val shortDescription = descriptions
            val lastEnrollmentDate = classProperties.classType.lastEnrollmentDate

            return VelviRaInfo(
                title = titles,
                liveTag = classDuration,
                lang = classProperties.languageInfo,
                startDate = classDurationFrom,
                courseLogo = courseLogo,
                currTime = courseResponse.curTime,
                materialLangInfo = classProperties.materialLangInfo,
                enrollmentOver = isCourseExpired(courseResponse),
                lastEnrollmentDate = lastEnrollmentDate,
                isSkillCourse = isSkillCourse
            )
        }
    }

    /**
     * Keeps only certificates that have a banner with an app image. It adds a certification title
     * unless both the placement-support and the become-certified titles are already in the list.
     * Then come the placement support data, its PDF download row when a PDF exists, and finally
     * one item holding all kept certificates.
     */
    fun addCertificates(
        courseResponse: CourseResponse,
        itemList: MutableList<Any>
    ) {
        val certificateList = courseResponse.data.product.classInfo.certificateList
        certificateList?.let {
            if (it.size > 0) {
                val certificatesList = ArrayList<CourseCertificate>()

                // Null entries and entries without a banner app image are dropped here, so
                // certificatesList can be empty even when the source list is not.
                it.forEach { certificate ->
                    val certificateBannerApp = certificate?.certificateBanner?.app
                    certificate?.let {
                        if (certificate.certificateBanner != null) {
                            if (certificateBannerApp != null) {
                                certificatesList.add(
                                    CourseCertificate(
                                        certificate.certificateBanner,
                                        certificate.details
                                    )
                                )
                            }
                        }
                    }
                }

                if (certificatesList.isNotEmpty()) {
                    if (!itemList.contains(
                            VelviRaPageComponentTitleInfo(
                                R.string.placement_support,
                            )
                        ) || !itemList.contains(
                            VelviRaPageComponentTitleInfo(
                                R.string.become_certified
                            )
                        )
                    ) {
                        addCertificationTitle(itemList, courseResponse)
                    }

                    // The placement guide download row is only added together with the placement
                    // support data, never on its own.
                    courseResponse.data.product.classInfo.placementSupportData?.let {
                        itemList.add(PlacementSupportDataModel(it))
                        courseResponse.data.product.classInfo.placementSupportPDF?.let { it3 ->
                            itemList.add(
                                PlacementGuideDownloadDataModel(
                                    it3,
                                    courseResponse.data.product.titles
                                )
                            )
                        }
                    }
                    itemList.add(CalveDexCourseCertificateData(certificatesList))
                }
            }
        }
    }

    // Add Head part of recyclerview
    fun addHeaderItems(
        isSkillCourse: Boolean,
        itemList: MutableList<Any>,
        courseResponse: CourseResponse,
        isSkillCoursePurchased: Boolean,
        couponResponse: DraveToResponse?
    ) {
        // The info item always comes first. The rich text item is shown only when the page is not
        // purchased.
        val product = courseResponse.data.product
        itemList.add(getVelviRaInfo(courseResponse))
        val webViewItem = WebViewItem()
        // TextUtils.isEmpty is true for both null and "", so a missing short description still
        // yields an item with empty rich text.
        if (TextUtils.isEmpty(product.shortDesc)) {
            webViewItem.setRichText("")
        } else {
            webViewItem.setRichText(product.shortDesc)
        }

        if (!isSkillCoursePurchased) {
            itemList.add(webViewItem)
        }

        // A skill course header carries coupons, key highlights and the curriculum card. A regular
        // course header carries the class feature object when it exists.
        if (isSkillCourse) {
            if (couponResponse != null) {
                addDynamicCoupons(itemList, couponResponse)
            }
            addKeyHighlights(courseResponse, itemList)
            addCurriculumAndSelection(itemList, courseResponse, isSkillCourse)
        } else {
            product.classInfo.classFeature?.let {
                itemList.add(it)
            }
        }
    }

    /**
     * Returns whether a title was added, so addProgramFeatures can append the features only
     * beneath a title.
     */
    fun addProgramFeaturesTitle(itemList: MutableList<Any>, courseResponse: CourseResponse): Boolean {
        val title = courseResponse.data.product.classInfo?.programFeatures?.title
        if (title != null) {
            itemList.add(CalveDexCourseProgramFeaturesTitleInfo(title))
            return true
        }
        return false
    }

    fun addProgramFeatures(
        courseResponse: CourseResponse,
        itemList: MutableList<Any>
    ) {
        // Needs non-empty details and a non-null title; either missing adds nothing.
        if (
            !courseResponse.data.product.classInfo?.programFeatures?.details.isNullOrEmpty()
        ) {
            val programFeatures = courseResponse.data.product.classInfo.programFeatures
            if (addProgramFeaturesTitle(itemList, courseResponse)) {
                itemList.add(programFeatures)
            }
        }
    }

    /**
     * Adds the title item even if the title is null; addProjects calls it only after checking the
     * title is non-empty.
     */
    fun addProjectsTitle(itemList: MutableList<Any>, courseResponse: CourseResponse) {
        val title = courseResponse.data.product.classInfo?.projectsTaught?.title
        itemList.add(CalveDexCourseProjectTitleInfo(title))
    }

    fun addProjects(
        courseResponse: CourseResponse,
        itemList: MutableList<Any>
    ) {
        // Both a non-empty details list and a non-empty title are required before the title and
        // the project data are added.
        if (!courseResponse.data.product.classInfo?.projectsTaught?.details.isNullOrEmpty() &&
            !courseResponse.data.product.classInfo?.projectsTaught?.title.isNullOrEmpty()
        ) {
            addProjectsTitle(itemList, courseResponse)
            val projectsIncluded = courseResponse.data.product.classInfo.projectsTaught
            itemList.add(projectsIncluded)
        }
    }

    fun addSyllabusAndInstructors(
        itemList: MutableList<Any>,
        response: CourseResponse,
        isSkillCourse: Boolean,
        promoLessonDetails: OnGetLessonDetailsForNonCourseEntities?,
    ) {

        // The syllabus title is added only when none of the four title variants (two texts, each
        // with or without divider) is already present.
        if (!itemList.contains(
                VelviRaPageComponentTitleInfo(R.string.syllabus_and_about_program, false)
            ) && !itemList.contains(
                VelviRaPageComponentTitleInfo(
                    R.string.syllabus_and_about_program,
                    true
                )
            )
        ) {
            if (!itemList.contains(
                    VelviRaPageComponentTitleInfo(R.string.syllabus_course_selling, false)
                ) &&
                !itemList.contains(
                    VelviRaPageComponentTitleInfo(
                        R.string.syllabus_course_selling,
                        true,
                    )
                )
            ) {
                // The flag is inverted. A skill course gets syllabus_and_about_program without a
                // divider, and a regular course gets syllabus_course_selling with a divider.
                addSyllabusTitle(itemList, !isSkillCourse)
            }
        }

        // Theme value 1 picks the ...DarkTheme image field; any other value picks the default one.
        // A null image adds nothing.
        if (AppPreferences.getTheme() == 1) {
            if (response.data.product.classInfo.specialisationInfoImageDarkTheme != null) {
                itemList.add(SupportImageItem(response.data.product.classInfo.specialisationInfoImageDarkTheme))
            }
        } else {
            if (response.data.product.classInfo.specialisationInfoImage != null) {
                itemList.add(SupportImageItem(response.data.product.classInfo.specialisationInfoImage))
            }
        }

        val instructors = ArrayList<Instructor>()
        // Writes into the response's own instructor objects. Each videoId becomes the id of the
        // first promo lesson module whose teacherIntroDetails.entityId matches the instructor id,
        // or null when there is no match or no promo details.
        for (instructor in response.data.instructors.values) {
            instructor?.let {
                val entity = promoLessonDetails?.data?.lesson?.modules?.firstOrNull { entity ->
                    entity.teacherIntroDetails?.entityId == instructor.id
                }
                instructor.videoId = entity?.id
                instructors.add(it)
            }
        }
    }

    /**
     * Only a curriculum with a non-null, non-empty url is shown. Its downloadFileName is written
     * into the response's curriculum object before the item is added.
     */
    fun addCurriculumAndSelection(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse,
        isSkillCourse: Boolean,
    ) {
        val product = courseResponse.data.product
        if (product != null) {
            val curriculum: Curriculum = product.classProperties.curriculum
            if (curriculum.url != null && curriculum.url != ""
            ) {
                // Example: with no name, a skill course titled "Data" gets "Program Curriclum
                // Data"; with name "Guide" it gets "Guide Data".
                if (curriculum.name.isNullOrEmpty()) {
                    if (isSkillCourse) {
                        curriculum.downloadFileName = ("Program Curriclum " + product.titles)
                    } else {
                        curriculum.downloadFileName = ("Course Curriclum " + product.titles)
                    }
                } else {
                    curriculum.downloadFileName = (
                        curriculum.name.toString() + " " + product.titles
                    )
                }
                itemList.add(
                    CurriculumAndSelection(
                        product.classProperties.curriculum,
                        null
                    )
                )
            }
        }
    }

    fun addDemoModules(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse,
        isSkillCourse: Boolean
    ) {

        // Needs isDemoModuleAvail. The contains check relies on SelectDemoModules equality, so
        // only one demo-modules item can ever be added.
        if (courseResponse.data.product.isDemoModuleAvail) {
            if (!itemList.contains(SelectDemoModules())) {

                // addFreeDemoModulesTitle(itemList, false) builds the title with divider true, the
                // same value this check looks for, so it cannot be added twice.
                if (!itemList.contains(VelviRaPageComponentTitleInfo(R.string.free_demo_modules, true)) && !isSkillCourse) {
                    addFreeDemoModulesTitle(itemList, false)
                }

                itemList.add(SelectDemoModules())
            }
        }
    }

    fun addPricingAndEmi(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse,
        shouldAddPricingAndFinancialAidTitleFromCurriculum: Boolean
    ) {
        // A null or empty EMI list adds nothing. A null cost still adds the two titles but no
        // pricing item.
        val emis = courseResponse.data.product.emis
        val cost = courseResponse.data.product.cost
        emis?.let {
            if (it.isNotEmpty()) {
                addFinancialAidTitle(itemList, shouldAddPricingAndFinancialAidTitleFromCurriculum)
                val emisList = ArrayList<Emi>()
                it.forEach { emi ->
                    emisList.add(emi)
                }
                cost?.let { costOfProduct ->
                    itemList.add(
                        PricingAndEmiDataModel(
                            data = emisList,
                            totalCost = costOfProduct
                        )
                    )
                }
            }
        }
    }

    fun addFeatureImages(
        itemList: MutableList<Any>,
        featureImages: FeatureImages?
    ) {
        // Returns on a null object or an empty image list. Otherwise featureImages is non-null at
        // the !! below, because a null would have returned here.
        if (featureImages?.images.isNullOrEmpty()) {
            return
        }
        itemList.add(
            CourseWhatIsCoveredTitleItem(R.string.features)
        )
        // add Feature Images to item-list
        itemList.add(featureImages!!)
    }

    // What is Pricing and Financial Aid section Title
    fun addFinancialAidTitle(itemList: MutableList<Any>, isSkillCourse: Boolean) {
        addPricingFaqTitle(itemList, isSkillCourse)
        itemList.add(VelviRaFinancialAidTitleInfo(isSkillCourse))
    }

    /**
     * The divider flag is the inverse of the argument, so passing false produces a title with
     * divider true.
     */
    fun addFreeDemoModulesTitle(itemList: MutableList<Any>, isSkillCourse: Boolean) {
        itemList.add(
            VelviRaPageComponentTitleInfo(R.string.free_demo_modules, !isSkillCourse)
        )
    }

    /**
     * Returns true only when lessons were appended; an unsuccessful model or an empty lesson list
     * returns false and adds nothing.
     */
    fun addDemoLessons(
        itemList: MutableList<Any>,
        lessonsModel: LessonsModel
    ): Boolean {
        if (!lessonsModel.success) return false

        if (!lessonsModel.details.lessons.isNullOrEmpty()) {
            if (!itemList.contains(
                    VelviRaPageComponentTitleInfo(R.string.free_demo_modules, true)
                )
            ) {
                addFreeDemoModulesTitle(itemList, false)
            }

            // Every lesson gets the model's curTime, so each lesson item carries the server time
            // from that response.
            lessonsModel.details.lessons.forEach {
                it.curTime = lessonsModel.curTime
            }

            itemList.add(lessonsModel.details)
            return true
        }

        return false
    }

    /**
     * Requires a non-blank curriculum url. It adds the curriculum object itself after setting its
     * download name. For example, name "Guide" and title "Maths" give "Guide Maths", and no name
     * gives "Course Curriclum Maths".
     */
    fun addCurriculum(itemList: MutableList<Any>, courseResponse: CourseResponse?) {
        val classProperties = courseResponse?.data?.product?.classProperties
        if (classProperties?.curriculum?.url?.isNotBlank() == true) {
            classProperties.curriculum.run {
                // if curriculum has a name add curriculum title + curriculumName or add Course Curriculum title + courseTitle
                this.downloadFileName = (
                    if (name.isNullOrBlank()) "Course Curriclum " + courseResponse?.data?.product?.titles
                    else classProperties.curriculum.name + " " + courseResponse?.data?.product?.titles
                )
                itemList.add(this)
            }
        }
    }

    fun addTestPassRow(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Free products get no test pass row.
        if (!courseResponse.data.product.isFree)
            itemList.add(
                ImageTextSingleRow(
                    R.drawable.ic_test_pass_small_ticket,
                    R.string.includes_testbook_passv2
                )
            )
    }

    fun addCertificationTitle(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Only an explicit true selects the placement support title; false or null selects
        // become_certified.
        if (courseResponse.data.product.isCareerProgram == true)
            itemList.add(
                VelviRaPageComponentTitleInfo(
                    R.string.placement_support,
                )
            )
        else itemList.add(
            VelviRaPageComponentTitleInfo(
                R.string.become_certified
            )
        )
    }

    // Add What's Pricing And Financial Aid component Title
    fun addPricingFaqTitle(
        itemList: MutableList<Any>,
        shouldAddPricingAndFinancialAidTitleFromCurriculum: Boolean
    ) {
        // The check compares title objects by value, and that includes isDivider. A pricing title
        // with the other divider value therefore does not stop a second one.
        if (!itemList.contains(
                VelviRaPageComponentTitleInfo(
                    R.string.pricing_faq,
                    isDivider = shouldAddPricingAndFinancialAidTitleFromCurriculum
                )
            )
        ) {
            itemList.add(
                VelviRaPageComponentTitleInfo(
                    R.string.pricing_faq,
                    isDivider = shouldAddPricingAndFinancialAidTitleFromCurriculum
                )
            )
        }
    }

    fun addRequestCallRegistered(
        itemlist: MutableList<Any>,
        requestCallbackStatusResponse: RequestCallbackStatusResponse?
    ) {
        // Reads element 0 of requested, so callers must pass a non-empty list;
        // buildVelviRaResponseFull calls it only in that case. A null mobile adds nothing.
        requestCallbackStatusResponse?.data?.let { data ->
            data.requested?.get(0)?.let { requestedDetailsItem ->
                requestedDetailsItem.mobile?.let { mob ->
                    itemlist.add(RequestACallAlreadyRegisterd(mob))
                }
            }
        }
    }

    fun addGuestSpeaker(
        itemlist: MutableList<Any>,
        courseResponse: CourseResponse
    ): GuestSpeakerList? {

        // Returns null when no entry is flagged as a guest speaker, which lets
        // addInstructorAndGuestSpeaker skip the combined item.
        val guestSpeakerIdsList = getGuestSpeakerIdsList(courseResponse)
        if (guestSpeakerIdsList.isEmpty()) return null

        // Each id is looked up in the response's instructor map. An id missing from the map gives
        // a speaker whose fields are all null, not a skipped entry.
        val guestSpeakerList = guestSpeakerIdsList.map { id ->
            val instructor = courseResponse.data.instructors[id]
            GuestSpeakerData()
                .apply {
                    isGuestSpeaker = true
                    name = instructor?.name
                    companyLogo = instructor?.companyLogo
                    fullBio = instructor?.fullBio
                    photo = instructor?.photo
                    linkedInLink = instructor?.linkedInProfile
                    shortBio = instructor?.shortBio
                }
        }
        return GuestSpeakerList()

            .apply {
                list = kotlin.collections.ArrayList<GuestSpeakerData>()
                for (data in guestSpeakerList) {
                    (list as MutableList<GuestSpeakerData>).add(data)
                }
                // A missing secondary text becomes an empty string.
                secondaryText =
                    courseResponse.data.product.classProperties.secondaryTextGuestSpeakers ?: ""
            }
    }

    fun addInstructor(
        itemlist: MutableList<Any>,
        courseResponse: CourseResponse
    ): InstructorDataList? {

        // Returns null when no entry is flagged as an instructor; otherwise it builds one
        // InstructorData per id, in the order of classProperties.instructors.
        val instructorIdsList = getInstructorIdsList(courseResponse)
        if (instructorIdsList.isEmpty()) return null

        val instructorList = instructorIdsList.map { id ->
            val instructor = courseResponse.data.instructors[id]
            InstructorData()
                .apply {
                    this.isInstructor = true
                    name = instructor?.name
                    companyLogo = instructor?.companyLogo
                    fullBio = instructor?.fullBio
                    photo = instructor?.photo
                    linkedInLink = instructor?.linkedInProfile
                    shortBio = instructor?.shortBio
                }
        }
        return InstructorDataList()

            .apply {
                list = kotlin.collections.ArrayList<InstructorData>()
                for (data in instructorList) {
                    list?.add(data)
                }
                secondaryText =
                    courseResponse.data.product.classProperties.secondaryTextInstructors ?: ""
            }
    }

    /**
     * The combined item is added when at least one of the two lists exists; the missing list stays
     * null inside it.
     */
    fun addInstructorAndGuestSpeaker(
        itemlist: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        val instructorDataList = addInstructor(itemlist, courseResponse)
        val guestSpeakerList = addGuestSpeaker(itemlist, courseResponse)

        val instructorAndGuestSpeakerList = InstructorAndGuestSpeakerList()
        if (instructorDataList != null || guestSpeakerList != null) {
            instructorAndGuestSpeakerList.apply {
                instructorList = instructorDataList
                this.guestSpeakerList = guestSpeakerList
            }

            itemlist.add(instructorAndGuestSpeakerList)
        }
    }

    /**
     * Carries the curriculum, product id and title that the request-a-call item uses.
     */
    fun addRequestACall(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {

        val curriculum = courseResponse.data.product.classProperties.curriculum
        val productId = courseResponse.data.product.id
        val productTitle = courseResponse.data.product.titles
        itemList.add(RequestACall(curriculum, productId, productTitle))
    }

    fun addSelectReward(
        itemList: MutableList<Any>,
        selectReward: SelectReward?,
        isSkillCoursePurchased: Boolean
    ) {
        // The reward item is added only when LibsCommon.compareDates, given the parsed coupon
        // expiry and the current time, returns 1.
        selectReward?.data?.let { selectReward ->
            LibsCommon.compareDates(
                LibsCommon.parseServerTime(
                    selectReward.coupon?.expiresOn
                ),
                Date()
            )
                .takeIf { it == 1 }
                ?.let { itemList.add(selectReward) }

            // The flag is set on the reward data whether or not the item was added.
            // buildVelviRaResponseFull passes the plain skill-course flag here.
            selectReward.isSkillCourse = isSkillCoursePurchased
        }
    }

    /**
     * Does nothing unless the selection proof curriculum has a non-blank url. It renames the
     * curriculum, marks it as SELECTION_PROOF, and attaches it to the fetched proof. When no proof
     * was fetched, it attaches it to a new SelectionProof built from constants.
     */
    fun addSelectionProof(
        itemList: MutableList<Any>,
        clsProperties: Curriculum?,
        productName: String,
        sProof: BaseResponse<SelectionProof>?
    ) {
        if (clsProperties?.url?.isNotBlank() == true) {
            clsProperties.run {
                this.downloadFileName = (
                    if (name.isNullOrBlank()) "Selection List PDF " + productName
                    else clsProperties.name + " " + productName
                )
                type = Curriculum.Type.SELECTION_PROOF
            }
            (sProof?.data ?: SelectionProof("", 0, emptyList(), ""))
                .run {
                    selectionCurriculum = clsProperties
                    itemList.add(this)
                }

        }
    }

    /**
     * Open so subclasses can change it. A null description counts as length -1, so both null and
     * empty descriptions add nothing.
     */
    open fun addShortDescription(response: CourseResponse?, itemList: MutableList<Any>) {
        if (response?.data?.product?.shortDesc?.length ?: -1 > 0) {
            itemList.add(ShortDescriptionItem(response?.data?.product?.shortDesc!!))
        }
    }

    /**
     * Each highlight becomes a pointer item with its banner image and name. A null or empty
     * details list adds nothing.
     */
    fun addKeyHighlights(
        courseResponse: CourseResponse,
        itemList: MutableList<Any>
    ) {
        val keyHighlights = courseResponse.data.product.classInfo.keyHighlights
        keyHighlights?.details?.let { details ->
            if (details.isNotEmpty()) {
                val keyHighlightsItems = details.map {
                    CourseDetailPointerItem(
                        it.image.bannerApp,
                        it.name
                    )
                }
                itemList.add(CalveDexDetailPointerData(keyHighlightsItems))
            }
        }
    }

    fun addSkillCourseTitle(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        val product = courseResponse.data.product

        // Program Duration in Days
        val programDurationDays =
            if (product.classProperties.classType.courseDuration != null) {// using course duration
                val courseDuration = product.classProperties.classType.courseDuration
                DateUtil.companion.millisToDays(courseDuration.toLong())
            } else {
                val startDate =
                    LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
                val courseEndDate = LibsCommon.parseServerTime(product.classProperties.classType.classTill)
                DateUtil.companion.daysBetween(startDate, courseEndDate)
            }
        val programDurationInWeeks = (programDurationDays / 7)
        val programDurationMonths = programDurationDays / 30
        // Constructing Descriptive Program Duration Title
        val programDurationString =
            when {
                programDurationDays <= 30 -> "$programDurationDays Days Program"
                (31) <= programDurationDays && programDurationDays < 61 -> "$programDurationInWeeks Weeks Program"
                else -> "$programDurationMonths Months Program"
            }
        // The item appended to the list carries only the product title.
        val courseTitleInfo = CalveDexCourseTitleInfo(
            title = product.titles
        )
        SkillCourseTitleInfo(
            product.id,
            product.titles,
            product.classInfo.marketingTags.rating,
            "Bestseller",
            product.classInfo.marketingTags.extraTags,
            product.courseLogo
        )
        itemList.add(courseTitleInfo)
    }

    /**
     * Collects ids of entries whose guestSpeaker flag is true, in list order, and skips null ids.
     * An entry flagged as both guest speaker and instructor appears in both id lists.
     */
    fun getGuestSpeakerIdsList(courseResponse: CourseResponse): List<String> {

        val guestList = ArrayList<String>()
        val instructors = courseResponse.data.product.classProperties.instructors
        for (instructor in instructors) {
            if (instructor.guestSpeaker != null && instructor.guestSpeaker == true) {
                instructor.id?.let { guestList.add(it) }
            }
        }
        return guestList
    }

    /**
     * Same rule as getGuestSpeakerIdsList, using the instructor flag.
     */
    fun getInstructorIdsList(courseResponse: CourseResponse): List<String> {

        val instructorList = ArrayList<String>()
        val instructors = courseResponse.data.product.classProperties.instructors
        for (instructor in instructors) {
            if (instructor.instructor != null && instructor.instructor == true) {
                instructor.id?.let { instructorList.add(it) }
            }
        }
        return instructorList
    }

    fun addSelvoLiaItems(
        courseResponse: CourseResponse,
        itemList: MutableList<Any>,
        isTeacherPaidAndNotCoachAvailable: Boolean,
        isSkillCoursePurchased: Boolean
    ) {

        // The parameter receives isSkillCourse. Rows are added only for non-skill courses, with
        // the pass row only when the product is not free.
        if (!isSkillCoursePurchased) {
            itemList.add(
                ImageTextSingleRow(
                    R.drawable.ic_weekly_mock_test,
                    R.string.weekly_assestment_mock_test
                )
            )

            if (!courseResponse.data.product.isFree)
                itemList.add(
                    ImageTextSingleRow(
                        R.drawable.ic_test_pass_small_ticket,
                        R.string.includes_testbook_pass
                    )
                )
        }
        // The pricing details item is appended in every case.
        itemList.add(PricingDetailsData(false, -1, -1))
    }

    fun addTestimonials(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Null or empty testimonials add nothing; otherwise a section title is added, then one
        // item holding all testimonials.
        val testimonials = courseResponse.data.product.classInfo.testimonials
        val courseStudentReviewsList = ArrayList<Testimonial>()
        testimonials?.let { testimonialsList ->
            if (testimonialsList.isNotEmpty()) {

                testimonialsList.forEach {
                    courseStudentReviewsList.add(it)
                }
            }
        }

        if (courseStudentReviewsList.isNotEmpty()) {
            itemList.add(TBSelectCourseCategoryTitle(R.string.placed_student_reviews))
            itemList.add(
                CourseStudentReviews(
                    courseStudentReviewsList
                )
            )
        }
    }

    /**
     * True gives syllabus_course_selling with a divider, false gives syllabus_and_about_program
     * without one. The divider value equals the argument.
     */
    fun addSyllabusTitle(itemList: MutableList<Any>, isSkillCourse: Boolean) {
        val syllabusPageComponentTitleInfo =
            if (isSkillCourse) VelviRaPageComponentTitleInfo(
                R.string.syllabus_course_selling,
                isSkillCourse
            )
            else VelviRaPageComponentTitleInfo(
                R.string.syllabus_and_about_program,
                isSkillCourse
            )

        itemList.add(syllabusPageComponentTitleInfo)
    }

    fun addTechnologiesTaught(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Needs both details and a title. The syllabus title is added only if neither syllabus
        // text is present without a divider, and then it is always the about-program version.
        if (
            !courseResponse.data.product.classInfo?.technologiesTaught?.details.isNullOrEmpty() &&
            !courseResponse.data.product.classInfo?.technologiesTaught?.title.isNullOrEmpty()
        ) {
            if (!itemList.contains(
                    VelviRaPageComponentTitleInfo(
                        R.string.syllabus_and_about_program,
                        false
                    )
                ) &&
                !itemList.contains(VelviRaPageComponentTitleInfo(R.string.syllabus_course_selling, false))
            )
                addSyllabusTitle(itemList, false)
            addTechnologiesTaughtTitle(itemList, courseResponse)
            val technologiesTaught = courseResponse.data.product.classInfo.technologiesTaught
            itemList.add(technologiesTaught)
        }
    }

    fun addTechnologiesTaughtTitle(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ): Boolean {
        val title = courseResponse.data.product.classInfo?.technologiesTaught?.title
        if (!title.isNullOrEmpty()) {
            itemList.add(CalveDexTechnologiesTaughtTitleItemData(title))
            return true
        }
        return false
    }

    fun addTopRecruiters(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Both the banner image and the text must be non-empty, or nothing is added.
        val topRecruitersImage = courseResponse.data.product.classInfo?.topRecruiters?.image?.bannerApp
        val topRecruitersTitle = courseResponse.data.product.classInfo?.topRecruiters?.text

        // TOP RECRUITERS
        if (topRecruitersImage.isNullOrEmpty() || topRecruitersTitle.isNullOrEmpty()) {
            return
        }
        itemList.add(
            CalveDexTopRecruitersInfo(
                topRecruitersImage,
                topRecruitersTitle
            )
        )
    }

    fun addWhatIsCovered(
        itemList: MutableList<Any>,
        subjectFilterResponse: SubjectFilterResponse,
        courseResponse: CourseResponse,
        courseDemoResponse: CourseDemoResponse?,
        isSkillCoursePurchased: Boolean
    ) {
        // what is covered title
        val subjects = subjectFilterResponse.data?.subjects
        // Without subjects, nothing at all is added, including the demo modules and curriculum
        // that come at the end of this method.
        if (subjects.isNullOrEmpty()) {
            return
        }
        // The flag is the skill-course flag. A skill course gets the about-program title, a "what
        // is covered" title from the learnSkill tag, and a timeline image chosen by theme; a
        // regular course gets the course-selling title and a category title.
        if (isSkillCoursePurchased) {
            if (!itemList.contains(
                    VelviRaPageComponentTitleInfo(R.string.syllabus_and_about_program, false)
                ) &&
                !itemList.contains(VelviRaPageComponentTitleInfo(R.string.syllabus_course_selling, false))
            )

                addSyllabusTitle(itemList, false)

            val whatIsCoveredSkillCourseTitle =
                courseResponse.data.product.classInfo.marketingTags.learnSkill
            itemList.add(
                CourseWhatIsCoveredTitleItem(R.string.skill_course_what_is_covered_title, listOf(whatIsCoveredSkillCourseTitle))
            )

            if (AppPreferences.getTheme() == 1) {
                if (courseResponse.data.product.classInfo.courseTimelineDarkThemeImage != null) {
                    itemList.add(
                        SupportImageItem(courseResponse.data.product.classInfo.courseTimelineDarkThemeImage)
                    )
                }
            } else {
                if (courseResponse.data.product.classInfo.courseTimelineImage != null) {
                    itemList.add(
                        SupportImageItem(courseResponse.data.product.classInfo.courseTimelineImage)
                    )
                }
            }
        } else {
            if (!itemList.contains(
                    VelviRaPageComponentTitleInfo(R.string.syllabus_and_about_program, false)
                ) &&
                !itemList.contains(VelviRaPageComponentTitleInfo(R.string.syllabus_course_selling, false))
            )
                addSyllabusTitle(itemList, true)
            itemList.add(
                TBSelectCourseCategoryTitle(R.string.what_is_covered_caps)
            )
        }

        courseResponse.data.product.isDemoModuleAvail
        courseResponse.data.product.id
        // Logs two content types through RepoUtil each time this section is built.
        RepoUtil.logContentType(20)
        RepoUtil.logContentType(11)
        // Demo modules here do not duplicate an earlier SelectDemoModules item, because
        // addDemoModules checks for one first.
        addDemoModules(itemList, courseResponse, isSkillCoursePurchased)
        addCalveDexCurriculum(itemList, courseResponse, true)
    }

    /**
     * Expired when the product is sold out, when the current time is past availTill, or when it is
     * past the last enrollment date. A date that fails to parse, or a missing current time,
     * disables that date check.
     */
    fun isCourseExpired(courseResponse: CourseResponse): Boolean {
        val product = courseResponse.data.product
        val endTime = parseDate(product.availTill)
        val curTime = parseDate(courseResponse.curTime)
        val lastEnrollment = parseDate(product.classProperties.classType.lastEnrollmentDate)
        // a quantity of -1 does not count as sold out
        if (product.numPurchased.toInt() >= product.quantity.toInt() && product.quantity != -1) {
            return true
        }
        return !(endTime == null || curTime == null || curTime <= endTime) ||
            !(lastEnrollment == null || curTime == null || curTime <= lastEnrollment)
    }

    /**
     * Always appends one curriculum item when the product exists. The curriculum's download name
     * is set only when its url is non-empty, and the selection proof's download name whenever a
     * selection proof exists.
     */
    fun addCalveDexCurriculum(
        itemList: MutableList<Any>,
        courseResponse: CourseResponse,
        isSkillCoursePurchased: Boolean
    ) {
        val product = courseResponse.data.product

        itemList.apply {
            if (product != null) {
                if (product.classProperties.curriculum.url != null && product.classProperties.curriculum.url != ""
                ) {
                    if (product.classProperties.curriculum.name.isNullOrEmpty()) {
                        product.classProperties.curriculum.downloadFileName = ("Course Curriculum " + product.titles)
                    } else {
                        product.classProperties.curriculum.downloadFileName = (
                            product.classProperties.curriculum.name.toString() + " " + product.titles
                        )
                    }
                }

                product.classProperties?.selectionProof?.apply {
                    downloadFileName = (
                        if (name.isNullOrBlank()) "Selection List PDF " + product.titles
                        else product.classProperties.selectionProof.name + " " + product.titles
                    )
                }

                add(
                    CalveDexCurriculumData(
                        product.classProperties.curriculum,
                        product.classProperties?.selectionProof,
                        isSkillCoursePurchased,
                        product.titles,
                        product.isCareerProgram ?: false
                    )
                )
            }
        }
    }

    fun getLabel(courseResponse: CourseResponse): String {
        // Uses the label of the last entry; an empty labels map gives an empty string.
        return courseResponse?.data?.labels?.values?.lastOrNull()?.label ?: ""
    }

    fun getClassDuration(classType: ClassType?): String {
        var classDurationFrom: String? = null
        // A null classType gives an empty string. A missing courseDuration on a "Self Paced" type
        // counts as 0.
        if (classType?.type.equals("Self Paced")) {
            // convert course duration to days
            val courseDuration = classType?.courseDuration
            val duration = courseDuration ?: 0L
            classDurationFrom =
                TimeUnit.DAYS.convert(duration, TimeUnit.NANOSECONDS).toString()
        } else if (classType != null) {
            // Days between the parsed classFrom and classTill. A time that fails to parse throws
            // at the !! below.
            val classTillDate = LibsCommon.parseServerTime(classType.classFrom)
            val classFrom = LibsCommon.parseServerTime(classType.classTill)
            classDurationFrom = DateUtil.companion
                .daysBetween(classTillDate!!, classFrom!!)
                .toString()
        }
        return classDurationFrom
            ?: ""
    }

    /**
     * Thin wrapper so isCourseExpired parses every date the same way.
     */
    fun parseDate(serverTime: String): Date? {
        return LibsCommon.parseServerTime(serverTime)
    }

    /**
     * The coupon call runs while the config and user id are read. The !! cannot fail, because a
     * non-null course response always produces a response.
     */
    suspend fun getCouponResponse(
        slug: String,
        courseResponse: CourseResponse
    ): VelviRaResponse = withContext(ioDispatcher) {
        val couponCall = async { CouponResponseFetch(this@VelviRaRepo, slug)() }
        val configuration = RemoteConfigManager2.getInstance().velviRaConfiguration
        val userId = AppPreferences.getUserId()
        val couponResponse = couponCall.await()
        buildVelviRaResponse(couponResponse, courseResponse, configuration, userId)!!
    }

    /**
     * Awaited immediately, so this is one sequential call on ioDispatcher. A null result from the
     * fetch, which any exception produces, throws at the !!.
     */
    suspend fun getCourseResponse(type: String, id: String): CourseResponse =
        withContext(ioDispatcher) {
            async { CourseResponseFetch(this@VelviRaRepo, id, type)()!! }.await()
        }

    /**
     * The course is awaited first because the promo lesson fetch and feature images need it. The
     * callback status is also awaited before the remaining calls start. An uncaught failure in the
     * demo, reward or coupon fetch cancels the other children and is rethrown from withContext.
     */
    suspend fun getVelviRaResponse(
        productId: String,
        isVelviRaApiFlagOn: Boolean
    ): VelviRaResponse? = withContext(ioDispatcher) {
        // get all the api responses
        val filterCall = async { SubjectFilterFetcher(productId) }
        val courseResponseCall = async { VelviRaCourseFetch(this@VelviRaRepo, productId)() }
        val courseResponse = courseResponseCall.await()
        val courseDemoResponseCall = async { CourseDemoFetch(this@VelviRaRepo, productId)() }
        val requestCallbackStatusResponseCall =
            async { RequestCallbackStatusFetch(this@VelviRaRepo, productId)() }
        val requestCallbackStatusResponse = requestCallbackStatusResponseCall.await()
        val selectRewardCall = async { ScholarshipRewardFetch(this@VelviRaRepo, productId)() }
        val couponsCall = async { VelviRaCouponsFetch(this@VelviRaRepo, productId)() }
        val lessonsModelCall = async { MasterclassLessonsFetch(this@VelviRaRepo, productId)() }
        val promoLessonDetailsCall =
            async { PromoLessonDetailsFetch(courseResponse, this@VelviRaRepo, productId)() }
        val featureImages = getFeatureImages(courseResponse)
        // Selection proof goes through safeAsync, so its result is awaited only when the page is
        // built.
        val selectionProof = safeAsync { SelectionProofFetch(this@VelviRaRepo)() }
        val mainViewConfiguration =
            RemoteConfigManager2.getInstance().velviRaConfiguration
        val userId = AppPreferences.getUserId()

        // make the call and return the data
        val courseDemoResponse = courseDemoResponseCall.await()
        val subjectFilterResponse = filterCall.await()
        val selectRewardResponse = selectRewardCall.await()
        val couponResponse = couponsCall.await()
        val lessonsModel = lessonsModelCall.await()
        val promoLessonDetails = promoLessonDetailsCall.await()
        // Only the body is passed on; an unsuccessful or missing promo response gives null promo
        // details.
        val mediaUrls = promoLessonDetails?.body()

        // isVelviRaApiFlagOn fills the isSkillCoursePurchased slot, so this flag picks between the
        // purchased and the not-purchased layout.
        buildVelviRaResponseFull(
            courseResponse,
            courseDemoResponse,
            eventGsonStudent = null,
            eventGsonTBPasses = null,
            subjectFilterResponse,
            isVelviRaApiFlagOn,
            requestCallbackStatusResponse,
            selectRewardResponse,
            couponResponse,
            lessonsModel,
            featureImages,
            mediaUrls,
            selectionProof.await(),
            configuration = mainViewConfiguration,
            userId = userId
        )
    }

    /**
     * Runs FeatureImagesLoader on ioDispatcher; it may receive a null course response.
     */
    suspend fun getFeatureImages(courseResponse: CourseResponse?): FeatureImages? =
        withContext(ioDispatcher) {
            FeatureImagesLoader(courseResponse)
        }

    suspend fun getProductFlags(productId: String): ProductFlagDetails = withContext(ioDispatcher) {
        // Requests the flags with the projection from ProductFlagDetailsProjection and returns
        // only the data part of the reply.
        service.getCourseProductFlags(productId, ProductFlagDetailsProjection.companion.getProjection()).data
    }

    suspend fun postDownloadCurriculumEvent(
        productId: String,
        s: String?
    ):
        DownloadCurriculumPostEventResponse = withContext(ioDispatcher) {
        // A null s is sent as an empty string.
        studentsRepo.postDownloadCurriculumDownloadEvent(productId, s ?: "")
    }
}
