package com.dornerio.tbapp.repo.repositories

import analytics.AnalyticsResponse
import android.content.res.Resources
import app.api2.CourseApi2
import app.api2.CourseDetailsApi
import app.api2.FeedbackApi
import app.api2.SearchClickApi
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.android.courseScreen.PostCourseEnrollmentRequestBody
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.CoveredExamsResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.course.enroll.CourseEnrollBody
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.models.brisaZo.Datum
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.Faq
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.course.overview.CourseOverview
import com.dornerio.tbapp.models.course.passCourse.PassCourseOverview
import com.dornerio.tbapp.model.course.overview.WebViewItem
import com.dornerio.tbapp.models.course.demo.NextActivityData
import com.dornerio.tbapp.models.course.enroll.CourseEnrollResponse
import com.dornerio.tbapp.models.course.enroll.ReenrollResponse
import com.dornerio.tbapp.models.dashboard.CourseExamContentList
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.selvoLia.subjectFilter.UnenrollCourseResponse
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.AllClassesData
import com.dornerio.tbapp.models.student.Enroll
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * Course data for the course, module and dashboard screens: the course and its product, access,
 * demo, progress, enrolment and the exams a course covers.
 */
class CourseRepo(private val resources: Resources) : BaseCourseRepo() {

    private val courseApi: CourseApi2 = retrofit.create(CourseApi2::class.java)
    private val courseDetailsApi: CourseDetailsApi = retrofit.create(CourseDetailsApi::class.java)
    private val feedbackApi: FeedbackApi = retrofit.create(FeedbackApi::class.java)
    private val trackingService: SearchClickApi = retrofit.create(SearchClickApi::class.java)

    suspend fun getCourseCategory(isPackageRequired: Boolean, projection: String): CourseCategory =
        courseApi.getCourseCategory(isPackageRequired, projection)

    suspend fun getCourseAccess(courseId: String): CourseAccessResponse =
        courseApi.getClassAccess(courseId, "")

    /**
     * The Rx form of the access request; paidAccount is set from the response before it is
     * handed on.
     */
    fun getCourseAccessResponse(courseId: String): Single<CourseAccessResponse> =
        courseApi.getCourseAccess(courseId, false).map {
            it.setPaidAccount()
            it
        }

    /**
     * An expired course is one the student no longer has access to.
     */
    suspend fun isResourceAvailable(courseId: String): Boolean =
        !getCourseAccess(courseId).data.access

    suspend fun unenrollMeldavexCourse(courseId: String): UnenrollCourseResponse =
        courseApi.unenrollCourse(courseId)

    fun fetchProduct(courseId: String): Single<Product>? =
        courseDetailsApi.getProduct(courseId, "").map { it.data.product }

    fun fetchCourseTitle(courseId: String): Single<String>? =
        fetchProduct(courseId)?.map { it.titles }

    fun getCourseSingle(courseId: String): Single<CourseResponse>? =
        courseApi.getCourse(courseId)

    suspend fun getCourseWithCoroutines(productId: String): CourseResponse? =
        courseApi.getCourse(productId).await()

    /**
     * Emits the course's overview (its rows), then the course with the coupon code it was asked for.
     */
    fun getCourseWithPasses(courseId: String, couponCode: String): Observable<Any>? =
        courseApi.getCourse(courseId).flatMapObservable {
            it.couponCode = couponCode
            Observable.just<Any>(buildOverview(it), it)
        }

    /**
     * The overview's rows, in order: the header (title and languages), the description, the
     * instructors and the FAQs; each part the product lacks adds no row.
     */
    fun buildOverview(courseResponse: CourseResponse): CourseOverview {
        val overview = CourseOverview()
        val product = courseResponse.data?.product ?: return overview
        val items = overview.items
        items.add(PassCourseOverview(product.titles.orEmpty(), product.classProperties?.languageInfo.orEmpty()))
        product.shortDesc?.takeIf { it.isNotEmpty() }?.let { items.add(WebViewItem().apply { setRichText(it) }) }
        product.classProperties?.instructors?.let { items.addAll(it) }
        product.classInfo?.faqs?.filter { it.isNotEmpty() }?.forEach { group ->
            items.add(CourseFaqItem().apply {
                faqs = group.map { Faq(question = it.question, answer = it.answer) }
                courseId = product.id
            })
        }
        return overview
    }

    /**
     * Emits one list: the course demo at index 0 and the student's class progress at index 1.
     * A paid student gets the class demo, others the product demo.
     */
    fun fetchCourseWithProgress(courseId: String, isUserPaid: Boolean): Single<List<Any>>? {
        val demoFetch = if (isUserPaid) {
            courseApi.getClassDemoSingle(courseId)
        } else {
            rxSingle { courseApi.getProductDemo(courseId) }
        }
        val progressFetch = courseApi.getClassProgressSingle(courseId, AppPreferences.getUserId())
        return Single.zip(demoFetch, progressFetch, BiFunction { demo: CourseDemoResponse, progress: ClassProgress ->
            listOf<Any>(demo, progress)
        })
    }

    suspend fun getCourseDemoResponse(courseId: String): CourseDemoResponse = withContext(ioDispatcher) {
        courseApi.getClassDemo(courseId)
    }

    suspend fun fetchClassProgress(courseId: String): ClassProgress = withContext(ioDispatcher) {
        courseApi.getClassProgress(courseId, AppPreferences.getUserId())
    }

    /**
     * The next activity is the first module after the given entity, in the demo's order, that
     * the progress does not list as completed. Throws NoSuchElementException when there is none.
     */
    fun findNextActivity(
        demoResponse: CourseDemoResponse,
        entityId: String,
        progressResponse: ClassProgress,
        courseId: String
    ): NextActivityData {
        val completedIds = progressResponse.data?.classes?.sections.orEmpty()
            .flatMap { it.modules.orEmpty() }
            .filter { it.completedOn != null }
            .map { it.id }
            .toSet()
        val modules = demoResponse.data.sectionModule
        val current = modules.indexOfFirst { it.id == entityId }
        val next = modules.drop(current + 1).first { it.id !in completedIds }
        val entity = demoResponse.data.entities?.get(next.id)
        return NextActivityData(
            next.type,
            next.id,
            entity?.name,
            demoResponse.curTime,
            next.availableFrom
        )
    }

    fun enrollBatch(courseId: String): Single<Enroll>? {
        val body = PostCourseEnrollmentRequestBody()
        body.isEnrollRequest = true
        body.isNewBatchRequest = false
        return courseApi.postCourseEnrollment(courseId, body)
    }

    fun requestNewBatch(courseId: String): Single<Enroll>? {
        val body = PostCourseEnrollmentRequestBody()
        body.isNewBatchRequest = true
        body.isEnrollRequest = false
        return courseApi.postCourseActivity(courseId, body)
    }

    fun enrollCourse(courseId: String, courseEnrollBody: CourseEnrollBody): Single<CourseEnrollResponse>? =
        courseApi.enrollCourse(courseId, courseEnrollBody)

    fun reenrollCourse(courseId: String): Single<ReenrollResponse>? =
        courseApi.reenrollCourse(courseId)

    fun trackEntityClick(searchClickBody: SearchClickBody): Single<AnalyticsResponse>? =
        trackingService.trackSearchClick("https://tracker.example/events/entity-click", searchClickBody)

    fun getMeldaVexResponse(): Single<EventGsonTBPasses>? =
        rxSingle { courseDetailsApi.getEventPasses("") }

    suspend fun getFeedbackData(moduleId: String): List<Datum>? =
        feedbackApi.getFeedbacks(moduleId, "entities", "Notes", "Notes").data

    suspend fun getCourseModuleDetails(
        courseId: String,
        moduleId: String,
        projection: String,
        lessonId: String
    ): Any = getCourseEntitySpecificResponse(courseId, moduleId, projection, lessonId)

    /**
     * The entity's details with the response's server time set on them.
     */
    suspend fun getCourseEntitySpecificResponse(
        courseId: String,
        moduleId: String,
        projection: String,
        authID: String
    ): CourseModuleDetailsData {
        val response = courseDetailsApi.getCourseEntity(courseId, moduleId, projection, authID)
        response.data.curTime = response.curTime
        return response.data
    }

    suspend fun getCoveredExams(showAllResults: Boolean = false): CoveredExamsResponse =
        courseApi.getCoveredExams(showAllResults)

    /**
     * The targets of a course, skipping the first [skip]; ten come in each page.
     */
    suspend fun getCourseExamContent(courseCode: String, skip: Long): CourseExamContentList =
        courseApi.examsCoveredDetials(courseCode, skip, 10)

    suspend fun getAllClasses(projection: String): AllClassesData =
        courseApi.getAllClasses(projection)

    companion object ClassUrlMapper {

        /** All the modules of a section, of every type; a missing count counts as none. */
        fun countModules(item: com.dornerio.tbapp.model.course.Item): Int {
            val moduleCount = item.metadata?.moduleCount ?: return 0
            return (moduleCount.doubtClass ?: 0) + (moduleCount.liveClass ?: 0) + (moduleCount.quiz ?: 0) +
                    (moduleCount.test ?: 0) + (moduleCount.video ?: 0) + (moduleCount.notes ?: 0)
        }
    }
}
