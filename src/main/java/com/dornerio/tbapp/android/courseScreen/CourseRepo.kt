/*
 * Loads course data for the course screens through the SolutionsScreen service and fills the
 * returned CourseResponse objects in place before passing them on. The fetch methods pair a course
 * request with either the student's class progress or the global pass data. Their combining
 * lambdas call the private helpers, which write completion percentages, status, seat and date
 * metadata and pass offers into the same response object that the CourseOverview is then built
 * from. Demo courses get their section modules reordered by date, module details get a
 * call-to-action string resource chosen from access and test state, and UserSession supplies the
 * student id and receives the global pass.
 */
package com.dornerio.tbapp.android.courseScreen

import android.content.Context

import androidx.lifecycle.w

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courses.CoursePassOffersFactory
import com.dornerio.tbapp.android.liveCoursesSections.adapter.SectionModuleType
import com.dornerio.tbapp.android.offers.models.MeldaVexResponse
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.android.meldavex.MeldaVexRepo
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.ProductsRepo
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.CourseExamContentList
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.CoveredExamsResponse
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.testState.TestStateResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.model.course.CourseMetadata
import com.dornerio.tbapp.model.course.CoursePassMetadata
import com.dornerio.tbapp.model.course.CoursePassOffersMetadata
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Item
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.course.demo.DemoRegisteredResponse
import com.dornerio.tbapp.model.course.demo.SectionModule
import com.dornerio.tbapp.model.course.enroll.CourseEnrollBody
import com.dornerio.tbapp.model.course.enroll.CourseEnrollResponse
import com.dornerio.tbapp.models.course.overview.CourseOverview
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressSections
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.model.student.Enroll
import com.dornerio.tbapp.repos.TestSeriesRepo
import com.dornerio.tbapp.utils.DateUtils

import io.reactivex.j
import io.reactivex.l
import io.reactivex.p
import io.reactivex.v.b
import io.reactivex.v.e_2
import io.reactivex.v.i_2
import io.reactivex.z.a

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator

/**
 * The context is kept for MeldaVexRepo and for CoursePassOffersFactory when pass offers are built.
 */
class CourseRepo(private var context: Context) : BaseCourseRepo() {

    /**
     * Built once per repo from the base class's getRetrofit(), so every network call in this class
     * goes through this one service instance.
     */
    private val service: SolutionsScreen = getRetrofit().b(SolutionsScreen::class.java)

    private val meldaVexRepo = MeldaVexRepo(context)

    /**
     * Used here only as the source of the global pass in fetchCourseWithPasses.
     */
    private val courseCache = StudentRepo()

    private val productsRepo = ProductsRepo()

    private val testSeriesRepo = TestSeriesRepo()

    init {
        w<Any>()
    }

    /**
     * Writes a completion percentage into each product item in place and returns the same response
     * object, or the input unchanged when there is no product item list.
     */
    private fun applyClassProgress(

        courseResponse: CourseResponse?,
        classProgress: ClassProgress
    ): CourseResponse? {
        if (courseResponse == null || courseResponse.data == null || courseResponse.data.product == null || courseResponse.data.product.items == null) {
            // no product found, return
            return courseResponse
        }
        for (item in courseResponse.data.product.items) {
            val productId = item.id
            // Items without module counts are reported as 0% done instead of being matched against
            // progress sections.
            if (item.metadata == null || item.metadata.moduleCount == null) {
                item.setPercentCompleted(0)
                continue
            }
            val moduleCount = ModuleCounter.countModules(item)
            var sections: List<ClassProgressSections>? = null
            if (classProgress.data != null && classProgress.data.classes != null) {
                sections = classProgress.data.classes.sections
            }
            if (sections != null) {
                for (section in classProgress.data.classes.sections) {

                    // A progress section is matched to an item by id, so an item with no matching
                    // section keeps whatever percentage it already had.
                    if (productId.equals(section.id)) {
                        // A total of zero skips the division, which leaves the percentage unset
                        // instead of dividing by zero.
                        if (moduleCount > 0) {
                            // Completed modules times 100, divided by the total with integer
                            // division, so the value is truncated before rounding. For example, 7
                            // of 30 gives 700 / 30 = 23, not 23.3.
                            val percentage = section.modules?.size?.times(
                                100
                            )?.div(
                                moduleCount
                            )
                            item.setPercentCompleted(Math.round(percentage!!.toFloat()))
                        }

                    }
                }
            } else {
                item.setPercentCompleted(0)
            }

        }
        return courseResponse
    }

    /**
     * Attaches a new CourseMetadata with new and old cost, seats left and days left to enroll, all
     * taken from the product.
     */
    private fun buildCourseMetadata(courseResponse: CourseResponse) {
        val metadata = CourseMetadata()
        val newCost = courseResponse.data.product.cost
        metadata.newPrice = newCost
        val oldCost = courseResponse.data.product.oldCost
        metadata.oldPrice = oldCost
        val quantity = courseResponse.data.product.quantity
        val numPurchased = courseResponse.data.product.numPurchased

        // This can go negative when more seats are sold than the quantity. For example, quantity
        // 50 and 52 purchased gives -2. A missing quantity leaves it at 0.
        if (quantity != null) metadata.sheetsLeft = (quantity - numPurchased.toInt())

        // Server-reported curTime is used as "now" rather than the device clock, so the day count
        // does not depend on the phone's date setting.
        val timeNow = Common.parseDate(courseResponse.curTime)
        val classProperties = courseResponse.data.product.classProperties
        val classType = classProperties.classType
        val timeEnd = Common.parseDate(classType.lastEnrollmentDate)
                metadata.enrollmentDaysLeft = DateUtils.daysBetween(timeEnd, timeNow)
        courseResponse.setCourseMetadata(metadata)
    }



    /**
     * The batch is full when the seat limit is reached or passed. For example, quantity 50 with 50
     * purchased gives 0, which counts as full. A missing quantity never counts as full.
     */
    private fun isBatchFull(courseResponse: CourseResponse): Boolean {
        val product = courseResponse.data.product
        // a quantity of -1 means the batch has no seat limit
        return (product.quantity != null && product.quantity != -1) &&
                courseResponse.data.product.quantity - courseResponse.data.product.numPurchased.toInt() <= 0
    }

    /**
     * Enrollment is over only when server time is strictly later than lastEnrollmentDate, so the
     * exact closing instant still counts as open.
     */
    private fun isEnrollmentOver(courseResponse: CourseResponse): Boolean {
        val timeNow = Common.parseDate(courseResponse.curTime)
        val timeEnd = Common.parseDate(courseResponse.data.product.classProperties.classType.lastEnrollmentDate)
        return timeNow.compareTo(timeEnd) > 0
    }

    /**
     * Writes to the app-wide UserSession, so the pass is visible outside this repo as soon as the
     * combined fetch runs.
     */
    private fun setGlobalPass(meldaVexMeta: Student.MeldaVexMeta) {
        UserSession.meldaVexMeta = meldaVexMeta
    }

    /**
     * Enrollment-over wins over batch-full: a course that is both gets only
     * STATUS_ENROLLMENT_OVER.
     */
    private fun setCourseStatus(courseResponse: CourseResponse) {
        when {
            isEnrollmentOver(courseResponse) -> courseResponse.setCourseStatus(CourseResponse.STATUS_ENROLLMENT_OVER)
            isBatchFull(courseResponse) -> courseResponse.setCourseStatus(CourseResponse.STATUS_BATCH_FULL)
            else -> courseResponse.setCourseStatus(CourseResponse.STATUS_NORMAL)
        }
    }

    /**
     * Minimum per-month prices are computed by MeldaVexRepo over the whole pass list it is given,
     * not only over global passes.
     */
    private fun setPassPrices(
        courseResponse: CourseResponse,
        meldaVexRepo: MeldaVexRepo,
        tbPasses: java.util.ArrayList<MeldaVex>
    ) {
        courseResponse.coursePassMetadata.setNewMinPricePerMonth(
            meldaVexRepo.newMinPricePerMonth(
                tbPasses
            )
        )
        courseResponse.coursePassMetadata.setOldMinPricePerMonth(
            meldaVexRepo.oldMinPricePerMonth(
                tbPasses
            )
        )
    }

    /**
     * With a null pass nothing is written, so the offers metadata stays unset.
     */
    private fun setOffersMetadata(courseResponse: CourseResponse, meldaVex: MeldaVex?) {
        meldaVex?.let {
            val factory = CoursePassOffersFactory()
            val metadata = factory.create(context, meldaVex)
            courseResponse.coursePassMetadata.setCoursePassOffersMetadata(metadata)
        }
    }

    /**
     * Course and progress requests are combined. The lambda writes progress into the course
     * response in place, which is why it returns courseResponse rather than the helper's result.
     * Both the overview and the wrapped course come from that one mutated object, which is why the
     * result type is j<Any>.
     */
    fun fetchCourseWithProgress(courseId: String, appVersion: String): j<Any> {
        val studentId = UserSession.getStudentId()
        val courseFetch = service.getCourse(courseId).q(a.c())
        val progressFetch = service.getCourseProgress(courseId, studentId).q(a.c())

        return p.y(
            courseFetch, progressFetch,
            b { courseResponse: CourseResponse, classProgress: ClassProgress ->
                applyClassProgress(courseResponse, classProgress)
                courseResponse
            }
        )
                .s()
                .q(i_2 {
                    return@i_2 j.g(
                            buildOverview(it),
                            wrapCourse(it)
                    )
                })
    }

    /**
     * Combines the global pass, the course and the pass list. The global pass comes from
     * courseCache through a safe call, so that source may be null.
     */
    fun fetchCourseWithPasses(courseId: String, appVersion: String): j<Any> {
        val courseFetch = service.getCourse(courseId).q(a.c())
        val passResponse = meldaVexRepo
                .getGlobalPassMeta().q(a.c())
        return p.x<Student.MeldaVexMeta, CourseResponse, EventGsonTBPasses, CourseResponse>(
                courseCache.getGlobalPass()?.q(a.c()),
                courseFetch,
                passResponse,
                e_2 { globalPass: Student.MeldaVexMeta, courseResponse: CourseResponse, tbPassess: EventGsonTBPasses ->
                    setGlobalPass(globalPass)
                    // Status, metadata and passes are all written into the same response before it
                    // is wrapped and turned into an overview, so both outputs see the same values.
                    setCourseStatus(courseResponse)
                    buildCourseMetadata(courseResponse)
                    // applyPasses replaces coursePassMetadata outright, so any pass data already
                    // on the response is discarded.
                    applyPasses(courseResponse, tbPassess.data.tbPasses)
                    courseResponse
                })
                .s()
                .q(i_2 {
                    return@i_2 j.g(
                            buildOverview(it),
                            wrapCourse(it)
                    )
                })
    }

    fun fetchCourse(courseId: String): p<CourseResponse> {
        return service.getCourse(courseId)
    }

    /**
     * Each result is a two-element list: the demo response, with its section modules already
     * reordered, followed by the class progress.
     */
    fun fetchDemoCourseWithProgress(courseId: String): j<List<Any>> {
        val studentId = UserSession.getStudentId()
        val demoFetch = service.getCourseDemo(courseId).q(a.c())

        val progressFetch = service.getCourseProgress(courseId, studentId).q(a.c())

        return p.y(

                demoFetch,
                progressFetch,
                b { courseResponse: CourseDemoResponse, classProgress: ClassProgress
                    ->
                    buildDemoList(courseResponse, classProgress)
                })
                .m(3)
                .s()

    }

    fun fetchTBPasses(): p<MeldaVexResponse> {
        return meldaVexRepo.fetchPasses()
    }

    /**
     * setPaidAccount is called on each access response, and the same object is returned.
     */
    fun fetchCourseAccess(courseId: String): p<CourseAccessResponse> {
        return service.getCourseAccess(courseId).k {
            it.setPaidAccount()
            it
        }
    }

    /**
     * Returns module details with module_cta set to a string resource. Only accessible Quiz or
     * Test entities fetch test state, and the state decides between view results and the start
     * text.
     */
    suspend fun fetchCourseEntity(
        productId: String,
        entityId: String
    ): CourseModuleDetailsData {
        var testState: TestStateResponse? = null
        // Work runs on ioDispatcher. Each async block is awaited right away, so the module fetch
        // and the test-state fetch run one after the other.
        return withContext(ioDispatcher) {

            var courseResponse = async {
                productsRepo.fetchCourseModules(productId, entityId)
            }.await()

            // This type check is case-sensitive, unlike the case-insensitive checks in
            // getStartStringRes and getUnlockStringRes.
            if (courseResponse.data.entity.hasAccess &&
                (courseResponse.data.entity.type == "Quiz" ||
                        courseResponse.data.entity.type == "Test")
            ) {
                testState = async {
                    testSeriesRepo.getTestState(entityId)
                }.await()
                // No current question in the test state selects the view-results text. Otherwise
                // the entity's start text is used.
                if (testState?.data?.currentQuestion == null) {
                    courseResponse.data.module_cta = R.string.view_results
                } else {
                    courseResponse.data.module_cta =
                        getStartStringRes(courseResponse.data.entity.type)
                }
            }

            // For an accessible Quiz or Test with a non-null state, the CTA chosen above is kept,
            // because buildModuleDetails only overwrites it when there is no access or no test
            // state.
            buildModuleDetails(
                courseResponse,
                testState
            )
        }
    }

    /**
     * Rebuilds the pass section of a course response from a pass list, optionally recording a
     * coupon. Only passes of type "globalPass" are counted, listed and considered for the best
     * offer.
     */
    fun applyPasses(
        courseResponse: CourseResponse,
        tbPasses: ArrayList<MeldaVex>,
        couponApplied: Boolean = false,
        couponCode: String = ""
    ) {
        CoursePassOffersMetadata()
        // A fresh CoursePassMetadata on every call keeps counts from adding up when passes are
        // reapplied, for example with a coupon.
        courseResponse.coursePassMetadata = CoursePassMetadata()
        var bestPass: MeldaVex? = null
        val coursePassList = java.util.ArrayList<MeldaVex>()
        for (meldaVex in tbPasses) {
            if (meldaVex.type.equals("globalPass")) {
                coursePassList.add(meldaVex)
                // The count rises by one for each globalPass in the list.
                courseResponse.coursePassMetadata?.setPassCount(courseResponse.coursePassMetadata.getPassCount() + 1)

                // Title, id, prices, validity and expiry are overwritten on each matching pass, so
                // they end up holding the last globalPass in list order.
                setPassPrices(
                    courseResponse,
                    meldaVexRepo,
                    tbPasses
                )
                courseResponse.coursePassMetadata.setPassTitle(meldaVex.title)
                courseResponse.coursePassMetadata.setCourseIdOFSinglePass(meldaVex._id)
                courseResponse.coursePassMetadata.setNewFullPriceOfSinglePass(meldaVex.cost)
                courseResponse.coursePassMetadata.setOldFullPriceOfSinglePass(meldaVex.oldCost)
                courseResponse.coursePassMetadata.setCouponApplied(couponApplied)
                courseResponse.coursePassMetadata.setCouponCode(couponCode)
                courseResponse.coursePassMetadata.setValidity(meldaVex.validity)
                courseResponse.coursePassMetadata.setExpiry(meldaVex.expiry)
                // The best pass is the valid global pass with the lowest price per month, and ties
                // keep the earlier one. For example, with 300 and 250 per month the 250 pass wins.
                if (meldaVexRepo.isValidPass(meldaVex)) {
                    if (bestPass == null) {
                        bestPass = meldaVex
                    } else {
                        if (meldaVexRepo.pricePerMonth(meldaVex) < meldaVexRepo.pricePerMonth(bestPass)) {
                            bestPass = meldaVex
                        }
                    }
                }
            }
        }
        // If no global pass is valid, bestPass is null and no offers metadata is set.
        setOffersMetadata(courseResponse, bestPass)
        // add data to course response
        courseResponse.coursePassMetadata.setCoursePassList(coursePassList)
    }

    /**
     * Sends an enroll request; the flags are the reverse of requestNewBatch.
     */
    fun enrollCourse(courseId: String): p<Enroll> {
        val body = PostCourseEnrollmentRequestBody()

        body.setNewBatchRequest(false)
        body.setEnrollRequest(true)

        return service.enrollCourse(courseId, body)
    }

    fun enrollCourseWithBody(courseId: String, courseEnrollBody: CourseEnrollBody): p<CourseEnrollResponse> {
        return service.enrollCourseWithBody(courseId, courseEnrollBody)
    }

    fun requestNewBatch(courseId: String): p<Enroll> {
        val body = PostCourseEnrollmentRequestBody()

        body.setNewBatchRequest(true)
        body.setEnrollRequest(false)

        return service.requestNewBatch(courseId, body)
    }

    /**
     * Registers a demo module under the entity type "module", identified by module, section and
     * product ids.
     */
    fun registerDemoModule(
        moduleId: String,
        sectionId: String,
        productId: String
    ): j<DemoRegisteredResponse> {
        val params = RegisterModuleParams()

        params.moduleId = moduleId
        params.sectionId = sectionId
        params.productId = productId

        return service.registerDemoEntity("module", params).s()
    }

    suspend fun fetchCoveredExams(): CoveredExamsResponse = service.getCoveredExams()

    suspend fun fetchExamContent(courseId: String, examId: Long): CourseExamContentList = service.getExamContent(courseId, examId)

    /**
     * The class URL response carries a JSON object keyed by course id. The entry for this course
     * is passed to Common.buildClassUrl, and it is null when the key is absent.
     */
    fun fetchClassUrl(courseId: String): p<String> {
        return service.getClassUrls().k {
            // An anonymous TypeToken subclass keeps the generic Map type, which would be erased at
            // runtime, so Gson can deserialize into it.
            val token = object : TypeToken<Map<String?, String?>?>() {
            }.type
            val data = Gson().fromJson<Map<String?, String?>>(
                it.data,
                token
            )
            Common.buildClassUrl(courseId, data[courseId])
        }
    }

    /**
     * The companion object is named ModuleCounter, so applyClassProgress calls countModules
     * through that name.
     */
    companion object ModuleCounter {

        /**
         * Total module count used as the denominator for completion. Each missing category counts
         * as 0, for example 2 doubt, 5 live, 3 quiz, 1 test, 8 video and 1 notes make 20.
         */
        fun countModules(item: Item): Int {
            if (item.metadata == null || item.metadata.moduleCount == null) {
                return 0
            }
            val moduleCount = item.metadata.moduleCount
            val doubtClassCount = moduleCount.doubtClass ?: 0
            val liveClassCount = moduleCount.liveClass ?: 0
            val quizCount = moduleCount.quiz ?: 0
            val testCount = moduleCount.test ?: 0
            val videoCount = moduleCount.video ?: 0
            val notesCount = moduleCount.notes ?: 0
            return doubtClassCount + liveClassCount + quizCount +
                    testCount + videoCount + notesCount
        }
    }

    /**
     * Matches the type case-insensitively. Types other than Quiz, Test, Notes and Practice give
     * -1, which is not a resource id.
     */
    private fun getUnlockStringRes(type: String): Int {
        return when {
            type.equals("Quiz", true) -> {
                R.string.unlock_quiz
            }
            type.equals("Test", true) -> {
                R.string.unlock_test
            }
            type.equals("Notes", true) -> {
                R.string.unlock_notes
            }
            type.equals("Practice", true) -> {
                R.string.unlock_practice
            }
            else -> -1
        }
    }

    private fun entityHasAccess(courseModuleDetailsData: CourseModuleDetailsData): Boolean {
        return courseModuleDetailsData.entity.hasAccess
    }

    /**
     * Same type mapping as getUnlockStringRes, but with start or view text; unknown types also
     * give -1.
     */
    private fun getStartStringRes(type: String): Int {
        return when {
            type.equals("Quiz", true) -> {
                R.string.start_quiz
            }
            type.equals("Test", true) -> {
                R.string.start_test
            }
            type.equals("Notes", true) -> {
                R.string.view_notes
            }
            type.equals("Practice", true) -> {
                R.string.start_practice
            }
            else -> -1
        }
    }

    /**
     * A missing access flag always gives the unlock text. With access and no test state, the start
     * text is set. Otherwise the CTA set by the caller stays as it is.
     */
    private fun buildModuleDetails(courseResponse: CourseModuleResponse,
                                   testState: TestStateResponse?): CourseModuleDetailsData {
        if (!entityHasAccess(courseResponse.data)) {
            //if not given access
            courseResponse.data.module_cta = getUnlockStringRes(courseResponse.data.entity.type)
        } else if (testState == null) {
            // no resume needed
            courseResponse.data.module_cta = getStartStringRes(courseResponse.data.entity.type)
        }
        return courseResponse.data
    }

    /**
     * Passes the already-enriched response through unchanged.
     */
    private fun wrapCourse(courseResponse: CourseResponse): j<CourseResponse> {
        return j.j(l<CourseResponse> { e ->
            e.e(courseResponse)
            e.b()
        })
    }

    /**
     * Every section is built from the same items list in a fixed order: header, description,
     * features, syllabus, instructors, FAQ, reviews, banner.
     */
    private fun buildOverview(courseResponse: CourseResponse): j<CourseOverview> {
        return j.j(l<CourseOverview> {
            val product = courseResponse.data.product
            val overview = CourseOverview()
            val items = overview.items
            addHeader(product, items)
            addDescription(product, items)
            addFeatures(product, items)
            addSyllabus(product, items)
            // Instructors come from the response data rather than the product.
            addInstructors(courseResponse.data.instructors, items)
            addFaq(product, items)
            addReviews(product, items)
            addBanner(product, items)
            it.e(overview)
            it.b()
        })
    }

    /**
     * Demo sections are reordered in place before the response is added, so the returned list
     * holds the reordered object.
     */
    private fun buildDemoList(courseResponse: CourseDemoResponse, classProgress: ClassProgress): List<Any> {
        var list = ArrayList<Any>()

        prepareDemoSections(courseResponse)

        list.add(courseResponse)
        list.add(classProgress)
        return list
    }

    /**
     * dateToConsider must be set before sorting, because DateComparator and sortDemoSections read
     * it. ZOOM and JITSI modules use startTime, and all others use availableFrom.
     */
    private fun prepareDemoSections(courseResponse: CourseDemoResponse): CourseDemoResponse {

        for (item in courseResponse.data.sectionModule)
           item.dateToConsider = if (item.type.equals(SectionModuleType.ZOOM) or item.type.equals(SectionModuleType.JITSI)) item.startTime else item.availableFrom
        sortSectionModules(courseResponse)
        return sortDemoSections(courseResponse)
    }


    /**
     * Moves ZOOM and JITSI modules for which Common.getDaysDifference against server curTime
     * yields 0 to the front. Both groups keep their date order. For example, a sorted list of
     * older video, live module at that day difference, later JITSI becomes live module, older
     * video, later JITSI.
     */
    private fun sortDemoSections(courseResponse: CourseDemoResponse): CourseDemoResponse {
        val instant = Common.parseDate(courseResponse.curTime)
        val calendar = Calendar.getInstance()
        calendar.time = instant

        // The first list collects the modules moved to the front; all others keep their relative
        // order behind them.
        val renleRel = ArrayList<SectionModule>()
        val otherModules = ArrayList<SectionModule>()


        for (item in courseResponse.data.sectionModule) {

            if (Common.getDaysDifference(Common.parseDate(item.dateToConsider), calendar.time) == 0 && (item.type.equals(SectionModuleType.ZOOM) || item.type.equals(SectionModuleType.JITSI))) {
                renleRel.add(item)
            }
            else otherModules.add(item)
        }

        val listFinal = ArrayList<SectionModule>()

        listFinal.addAll(renleRel)
        listFinal.addAll(otherModules)

        // The section module list is replaced with the new list instead of being reordered in
        // place.
        courseResponse.data.sectionModule = listFinal

        return courseResponse
    }

    /**
     * sortWith on a mutable list is stable, so modules with equal dates keep their received order.
     */
    private fun sortSectionModules(courseResponse: CourseDemoResponse) {
        courseResponse.data.sectionModule.sortWith(DateComparator)
    }

    /**
     * Orders modules by parsed dateToConsider, earliest first, parsing both dates again on every
     * comparison.
     */
    internal object DateComparator : Comparator<SectionModule> {
        override fun compare(item1: SectionModule, item2: SectionModule): Int {
            val datefirstModule= item1.dateToConsider
            val datesecondModule= item2.dateToConsider
            return Common.parseDate(datefirstModule).compareTo(Common.parseDate(datesecondModule))
        }
    }
}
