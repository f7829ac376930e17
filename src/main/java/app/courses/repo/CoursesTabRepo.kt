/*
 * Builds the mixed row lists for a courses tab. It fetches student pass details, pass offers,
 * enrolled classes, preparation courses, subject tags, category counts and a referral card, then
 * flattens them into lists of Any for display. loadHomeItems runs those requests together with
 * RxJava and hands the results to buildHomeItems, which caches them in this instance's fields.
 * getCourseItems, getCoursesBySubjectId and the build...List methods later rebuild rows from those
 * cached lists, so buildHomeItems must run before them because studentsResponse is lateinit. The
 * enrolledSelected, popularSelected and classesSelected flags choose a short preview or the full
 * list for each section, and this class only ever sets them to true.
 */
package app.courses.repo

import android.content.res.Resources

import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.course.CategoriesResponse
import com.dornerio.tbapp.models.course.CategoryData
import com.dornerio.tbapp.models.course.allCourses.CategoryCountResponse
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse
import com.dornerio.tbapp.models.course.category.CourseCategoryRequest
import com.dornerio.tbapp.android.courses.coursesCategory.model.CoursesCategoryResponse
import com.dornerio.tbapp.models.courses.courseSubjects.GetSubjectTagsResponse
import com.dornerio.tbapp.models.courses.courseSubjects.SubjectTag
import com.dornerio.tbapp.models.courses.courseSubjects.SubjectTagsList
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.AllClassesData
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import com.dornerio.tbapp.models.viewType.EnrolledCoursesTitleItem
import com.dornerio.tbapp.models.viewType.PopularCoursesTitleItem
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.utils.CoursesUtil
import com.dornerio.tbapp.utils.PassUtil

import app.selvolia.dashboard.CoursePassRepo

import io.intercom.android.sdk.UserAttributes
import io.reactivex.Single

import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import app.config.AppPreferences

import app.api2.CoursesApi2

import app.scheduler.RxSchedulers

import analytics.init.AnalyticsInitializer

/**
 * Holds the cached section lists between calls, so one instance must serve the whole tab for the
 * build methods to see earlier results. It is not synchronized, and it is written both from Rx
 * background callbacks and from ioDispatcher coroutines.
 */
class CoursesTabRepo(private val resources: Resources) : BaseRepo() {
    private val referralsRepo = ReferralsRepo()
    private val coursesService = retrofit.create(CoursesApi2::class.java)
    /**
     * Rows for the user's enrolled classes as emitted by getAllClassesItems, including its title
     * row; replaced on each buildHomeItems call.
     */
    var enrolledItems = mutableListOf<Any>()
    /**
     * Title plus every preparation course, shown once enrolledSelected is true.
     */
    private var completeCourses = mutableListOf<Any>()
    /**
     * Set to true by addPassNotice when a notice row is added or the student data is missing;
     * nothing here sets it back to false, and getItemCount uses it.
     */
    var passNoticeShown: Boolean = false
    /**
     * After buildHomeItems this holds the subject-tag rows, not preparation courses;
     * buildEnrolledCoursesList and buildClassesList read it as the subject-tag section.
     */
    var popularCourses = mutableListOf<Any>()
    /**
     * Must be assigned by buildHomeItems before any method that calls addPassNotice with it, or
     * reading it throws.
     */
    lateinit var studentsResponse: UserPassDetailsData
    var categoryCountItems = mutableListOf<Any>()
    var referralCard: ReferralCardResponse? = null
    /**
     * Becomes true the first time buildCoursesItems receives non-null classes; getCourseItems then
     * rebuilds from cache instead of calling the network.
     */
    var coursesLoaded: Boolean = false
    private var enrolledSelected: Boolean = false
    var popularSelected: Boolean = false
    var classesSelected: Boolean = false
    /**
     * Kept from buildHomeItems and passed back into addPassNotice.
     */
    var cheapestPassItems: List<Any> = ArrayList()
    /**
     * Preview of the preparation section: the title, up to three courses, and a view-more row when
     * there are more than three.
     */
    private var defaultCourses = mutableListOf<Any>()
    /**
     * Title row plus one SubjectTagsList that holds every tag with a nonzero count.
     */
    var allSubjectTags: ArrayList<Any> = arrayListOf()
    private var selectedSubjectId: String? = ""
    /**
     * Full course list from the last subject-course response.
     */
    var courseList = mutableListOf<Any>()
    /**
     * Subject-course rows shown when classesSelected is false: either all courses (three or fewer)
     * or the first three plus a view-more row.
     */
    var subjectTagCourses = mutableListOf<Any>()
    /**
     * Subject id of the first tag that survives the zero-count filter;
     * getDataUsingFirstSubjectTagId uses it as its default.
     */
    private var firstSubjectTagId: String? = ""
    /**
     * Subject-tag section as shown when the full list is not selected: the title, at most six tags
     * and an optional view-more row.
     */
    var subjectTagPreview = mutableListOf<Any>()

    /**
     * JSON object whose keys name the category fields; getCategoryCount2 sends it with the
     * request.
     */
    fun getCategoryCountFieldSpec() = """{"categoryId":1,"categoryName":1,"count":1}"""

    fun getCategoryCount2(): Single<CategoryCountResponse> = coursesService.getCategoryCounts(getCategoryCountFieldSpec())

    fun getPopularCoursesResponse(): Single<PopularCoursesResponse> = coursesService.getCourseVariants()

    /**
     * Waits for the category-count request and then emits a new empty list whatever the response
     * holds, so categoryCountItems adds no rows. An error from the request still fails the Single.
     */
    fun getCategoryCountItems(): Single<ArrayList<Any>> = getCategoryCount2().map { arrayListOf<Any>() }

    /**
     * Nested JSON spec for getCoursesCategory. Enrolled and unenrolled entries list different
     * class fields, and only the enrolled side asks for live video start time and progress counts.
     */
    fun getCoursesFieldSpec() = """{"enrolled":{"class":{"numPurchased":1,"_id":1,"titles":1,"postNote":1,"cost":1,"classProperties":{"classType":{"type":1,"classFrom":1},"privateDiscussionUrl":1,"showLiveCourseTag":1},"isDemoModuleAvail":1},"liveVideo":{"startTime":1},"progress":{"count":1,"totalCount":1}},"unenrolled":{"class":{"isFree":1,"numPurchased":1,"_id":1,"courseLogo":1,"titles":1,"classProperties":{"classType":{"lastEnrollmentDate":1,"type":1},"showLiveCourseTag":1},"isDemoModuleAvail":1}}}"""

    /**
     * Builds both the full and the preview subject-tag sections from one response. It returns the
     * full section when popularSelected is true and the preview otherwise, and it refreshes
     * subjectTagPreview only in the preview case.
     */
    private fun buildSubjectTagItems(subjectTagList: List<SubjectTag>, curTime: String?): ArrayList<Any> {
        val items = ArrayList<SubjectTag>()
        val tags = subjectTagList.toMutableList()
        // Iterate over a copy so removing empty tags does not break the iteration
        val subItems = tags.toList()
        subItems.forEach { if (it.count == 0) tags.remove(it) }
        // When no tag has a nonzero count, the id is left null. This id is what
        // getDataUsingFirstSubjectTagId loads courses for.
        firstSubjectTagId = tags.firstOrNull()?.subjectId
        // The same title object starts both the full and the preview section.
        val titleItem = PopularCoursesTitleItem()
        titleItem.titleInt = R.string.subject_mastery_courses
        allSubjectTags.clear()
        allSubjectTags.add(titleItem)
        allSubjectTags.add(SubjectTagsList(tags as ArrayList<SubjectTag>))
        // Keeps the first six tags for the preview, in response order.
        tags.forEachIndexed { index, tag ->
            if (index < 6) {
                items.add(tag)
            }
        }
        val subTagList = ArrayList<Any>()
        subTagList.add(titleItem)
        subTagList.add(SubjectTagsList(items))
        // View-more is added only past six tags. With nine tags the preview shows six, and the row
        // is built with 9 - 5 = 4.
        if (tags.size > 6) {
            subTagList.add(ViewMoreItemViewType(0, "", "subjectTags", true, tags.size - 5))
        }
        if (popularSelected) {
            return allSubjectTags
        } else {
            subjectTagPreview = subTagList
            return subTagList
        }
    }

    /**
     * Annotates each course in place with days left until its last enrollment date, measured
     * against the server's curTime. It returns a new list with every course in the same order.
     */
    private fun buildPopularCourses(courseList: ArrayList<Course>, curTime: String?): ArrayList<Course> {
        val popularCourses = ArrayList<Course>()
        courseList.forEach { course ->
            val endDate = Common.parseServerTime(course.classProperties.classType.lastEnrollmentDate)
            val currentDate = Common.parseServerTime(curTime)
            // DateUtil.daysCeil receives the enrollment end date first and the current server time
            // second.
            val daysLeft = DateUtil.daysCeil(endDate, currentDate)
            course.classProperties.classType.daysLeftInt = R.string.pass_days_left
            course.classProperties.classType.daysLeftPopularCourseValue = daysLeft
            course.classProperties.classType.curTime = curTime
            popularCourses.add(course)
        }
        return popularCourses
    }

    /**
     * Null tag data yields an empty list, so no subject-tag section is shown and firstSubjectTagId
     * is not updated.
     */
    fun getSubjectTagItems(): Single<ArrayList<Any>> {
        return getSubjectTags().map { response ->
            val items = ArrayList<Any>()
            if (response.data != null)
                items.addAll(buildSubjectTagItems(response.data!!, response.curTime))
            items
        }
    }

    /**
     * Mutates each enrolled class in place with a progress percentage and live-class status
     * fields, and returns the same list object.
     */
    private fun updateEnrolledCourses(myCourses: ArrayList<EnrolledClassData>, curTime: String?): ArrayList<EnrolledClassData> {
        myCourses.forEach { myCourse ->
            val total = myCourse.progress.totalCount.toFloat()
            val completed = myCourse.progress.count.toFloat()
            // Rounded percentage: 3 of 8 done gives 37.5, which rounds to 38.
            myCourse.progressPercentage = Math.round(completed / total * 100)
            // The string CoursesUtil returns picks which display fields are set. The three named
            // cases each set their own field, and any other value is treated as a next-class label
            // shown under next_live_class.
            val status = CoursesUtil.getLiveStatus(resources, curTime, myCourse.liveVideo.startTime, myCourse.liveVideo.duration)
            when (status) {
                "live_class_expired" -> {
                    myCourse.nextLiveClassStatus = status
                }
                "live_now" -> {
                    myCourse.nextLiveClassStatusInt = R.string.live_class_in_progress
                }
                "live_in_x_time" -> {
                    myCourse.nextLiveClassStatus = ""
                    myCourse.nextLiveClassTimeLeft = CoursesUtil.getTimeDifference(myCourse.liveVideo.startTime, curTime)
                }
                else -> {
                    myCourse.nextLiveClassStatusValue = status
                    myCourse.nextLiveClassStatusInt = R.string.next_live_class
                }
            }
        }
        return myCourses
    }

    /**
     * Returns the response's own list when it has entries. Null or empty data gives a new empty
     * list, so callers always get a non-null list.
     */
    private fun filterCategories(categoriesData: CategoriesResponse): ArrayList<CategoryData> {
        return if (categoriesData.data != null && categoriesData.data!!.size > 0) {
            categoriesData.data!!
        } else {
            ArrayList()
        }
    }

    /**
     * Builds a category screen: enrolled classes under a my_courses title, followed by unenrolled
     * classes. Unenrolled entries are first annotated with days left to enroll.
     */
    private fun buildCategoryItems(it: CoursesCategoryResponse, name: String?): ArrayList<Any> {
        val items = ArrayList<Any>()
        if (it.data.unenrolled != null && it.data.unenrolled!!.size > 0) {
            it.data.unenrolled!!.forEach { unenrolledClassData ->
                val endDate = Common.parseServerTime(unenrolledClassData.course.classProperties.classType.lastEnrollmentDate)
                val currentDate = Common.parseServerTime(it.curTime)
                val daysLeft = DateUtil.daysCeil(endDate, currentDate)
                unenrolledClassData.course.classProperties.classType.daysLeftInt = R.string.pass_days_left
                unenrolledClassData.course.classProperties.classType.daysLeftValue = daysLeft
            }
        }
        if (it.data.enrolled != null && it.data.enrolled!!.size > 0) {
            val enrolledData = updateEnrolledCourses(it.data.enrolled!!, it.curTime)
            val myCourses = TitleItem()
            myCourses.titleInt = R.string.my_courses
            items.add(myCourses)
            items.addAll(enrolledData)
        }
        // The category-name title is added only when an enrolled section already exists. With no
        // enrolled classes and two unenrolled ones the result is just those two rows.
        if (!it.data.unenrolled.isNullOrEmpty()) {
            if (!items.isNullOrEmpty()) {
                val titleItem = TitleItem()
                titleItem.setTitle(name)
                items.add(titleItem)
            }
            items.addAll(it.data.unenrolled!!)
        }
        return items
    }

    /**
     * First call goes to the network for the first subject tag. After courses have loaded once,
     * later calls rebuild from cached lists without a request.
     */
    suspend fun getCourseItems(): List<Any> {
        return if (coursesLoaded) {
            buildAllItems()
        } else {
            getDataUsingFirstSubjectTagId()
        }
    }

    /**
     * Runs the seven home requests on the background scheduler and combines them with Single.zip.
     * It emits only once every source succeeds, and an error in any source fails the whole result.
     * The combiner receives results in argument order and caches them through buildHomeItems.
     */
    fun loadHomeItems(): Single<ArrayList<Any>> {
        return Single.zip(getStudentDetails().subscribeOn(RxSchedulers.background()),
                getCheapestCoursePassItems()?.subscribeOn(RxSchedulers.background()),
                getAllClassesItems().subscribeOn(RxSchedulers.background()),
                getCompletePreparationItems().subscribeOn(RxSchedulers.background()),
                getSubjectTagItems().subscribeOn(RxSchedulers.background()),
                getCategoryCountItems().subscribeOn(RxSchedulers.background()),
                getReferralCard().subscribeOn(RxSchedulers.background()),
                { student: UserPassDetailsData, cheapestCoursePassItems: List<Any>, enrolledCoursesItems: ArrayList<Any>,
                  popularCoursesItems: List<Any>, subjectTagsItems: ArrayList<Any>, categoryCountItems: ArrayList<Any>,
                  referralCard: ReferralCardResponse ->
                    buildHomeItems(student, cheapestCoursePassItems, enrolledCoursesItems, popularCoursesItems,
                            subjectTagsItems, categoryCountItems, referralCard)
                })
    }

    fun getCategories(): Single<ArrayList<CategoryData>> {
        return coursesService.getCourseCategories(getCategoriesFieldSpec()).map { categoriesData ->
            return@map filterCategories(categoriesData)
        }
    }

    private fun getCategoriesFieldSpec(): String {
        return """{"categoryId":1,"categoryName":1,"count":1}"""
    }

    fun getSubjectTags(): Single<GetSubjectTagsResponse> = coursesService.getSubjectTags()

    fun getSelectedSubjectId(): String? = selectedSubjectId

    /**
     * Tags the user in Intercom with the pass product type and expiry, only when
     * AnalyticsInitializer reports ready. A missing expiry is sent as an empty value rather than
     * skipped.
     */
    private fun setIntercomPassAttributes(studentsResponse: UserPassDetailsData) {
        if (AnalyticsInitializer.isReady()) {
            val expiry = studentsResponse.data?.passExpiry ?: ""
            val userAttributes = UserAttributes.Builder()
                    .withCustomAttribute("productType", "pass")
                    .withCustomAttribute("productExpiryDate", expiry)
                    .build()
            IntercomUtil.updateUser(userAttributes)
        }
    }

    /**
     * Adds a row for each enrolled item, the complete-course count, and two fixed rows, minus one
     * without a pass notice. With 4 enrolled, 5 default course rows and no notice: 4 + 1 + 6 + 1 -
     * 1 = 11.
     */
    fun getItemCount(): Int {
        // One row less when no pass notice was shown
        return getEnrolledCount() + 1 + getCompleteCourseCount() + 1 - if (passNoticeShown) 0 else 1
    }

    /**
     * Counts the list currently on show plus one extra row. For example, 5 default course rows
     * give 6.
     */
    fun getCompleteCourseCount(): Int {
        return (if (enrolledSelected) completeCourses.size else defaultCourses.size) + 1
    }

    fun getEnrolledCount(): Int {
        return enrolledItems.size
    }

    fun getReferralCard(): Single<ReferralCardResponse> {
        // Requests the referral page for the "course" context through a repo created with this
        // instance.
        return referralsRepo.getReferralPage("", "", "course")
    }

    fun getCheapestCoursePassItems(): Single<List<Any>>? {
        // Creates a new CoursePassRepo on each call and passes through its nullable Single.
        return CoursePassRepo(resources).getCheapestCoursePassItems()
    }

    /**
     * Loads the preparation courses and refills both completeCourses and defaultCourses. It emits
     * whichever one enrolledSelected selects. When the response has no classes, both lists keep
     * their earlier contents.
     */
    private fun getCompletePreparationItems(): Single<List<Any>> {
        val completePreparationItems = ArrayList<Any>()
        return getPopularCoursesResponse().map { response ->
            if (!response.data.classes.isNullOrEmpty()) {
                val courses = buildPopularCourses(response.data.classes!!, response.curTime)
                val titleItem = PopularCoursesTitleItem()
                titleItem.titleInt = R.string.complete_preparation_courses
                completePreparationItems.clear()
                completePreparationItems.add(titleItem)
                completePreparationItems.addAll(courses)
                completeCourses.clear()
                defaultCourses.clear()
                defaultCourses.add(titleItem)
                // completeCourses gets its own copy, so it does not change when
                // completePreparationItems is reused.
                completeCourses = completePreparationItems.toMutableList()
                // The three-item preview with a "view more" row is built only when there are more
                // than 3 courses. With 3 or fewer, defaultCourses holds the title and all of them.
                if (courses.size > 3) {
                    for (pos in 0 until 3) {
                        defaultCourses.add(courses[pos])
                    }
                    // Five courses give a default list of the title, three courses and this row,
                    // while completeCourses holds the title and all five.
                    defaultCourses.add(ViewMoreItemViewType(0, "", "completeCourses"))
                } else {
                    defaultCourses.addAll(courses)
                }
            }
            if (enrolledSelected) completeCourses else defaultCourses
        }
    }

    /**
     * Adds a pass-expiry notice row only for a successful response whose data shows an active
     * global pass and whose built notice asks to be shown. A successful response with null data
     * marks the notice as shown without adding a row. The third parameter is not read.
     */
    private fun addPassNotice(items: ArrayList<Any>, studentsResponse: UserPassDetailsData, cheapestPassItems: List<Any>) {
        if (studentsResponse.success) {
            if (studentsResponse.data != null) {
                if (studentsResponse.data.hasActiveGlobalPass == true) {
                    val notice = PassUtil.buildPassExpiryNotice(studentsResponse)
                    if (notice?.showExpiryNotice == true) {
                        items.add(notice)
                        passNoticeShown = true
                    }
                }
            } else {
                passNoticeShown = true
            }
        }
    }

    /**
     * Caches every home result in the fields that the later build methods read, sends pass
     * attributes to Intercom, and returns the first screen: an optional pass notice followed by
     * the enrolled rows.
     */
    fun buildHomeItems(studentsResponse: UserPassDetailsData, cheapestPassPurchases: List<Any>, enrolledCoursesItems: ArrayList<Any>, popularCoursesItems: List<Any>, subjectTagItems: ArrayList<Any>, categoryCountItems: ArrayList<Any>, referralCard: ReferralCardResponse): ArrayList<Any> {
        val arrayList = ArrayList<Any>()
        this.enrolledItems = enrolledCoursesItems
        this.popularCourses.clear()
        // Clearing first empties the previous list object before the field is pointed at the new
        // subject-tag list.
        this.popularCourses = subjectTagItems
        this.categoryCountItems = categoryCountItems
        this.studentsResponse = studentsResponse
        this.referralCard = referralCard
        setIntercomPassAttributes(studentsResponse)
        cheapestPassItems = cheapestPassPurchases
        addPassNotice(arrayList, studentsResponse, cheapestPassPurchases)
        arrayList.addAll(enrolledCoursesItems)
        return arrayList
    }

    fun getStudentDetails(): Single<UserPassDetailsData> {
        return StudentRepo().loadUserPassDetails()
    }

    /**
     * The page number goes in the second argument, and the first is always 0.
     */
    fun getAllClasses(pageNumber: Int): Single<AllClassesData> {
        return coursesService.getAllClassesPage(0, pageNumber)
    }

    /**
     * Emits the user's non-premium enrolled classes under a my_courses title, and stores the
     * enrolled count in AppPreferences along the way.
     */
    fun getAllClassesItems(pageNumber: Int = 0): Single<ArrayList<Any>> {
        return getAllClasses(pageNumber).map { response ->
            var arrayList = arrayListOf<Any>()
            if (response.data != null) {
                var coursesCount = 0
                // When curTime or the enrolled list is missing, nothing is annotated, 0 is stored
                // as the count and the result stays empty.
                val enrolledClasses = if (response.curTime != null && response.data != null && response.data!!.enrolledClasses != null) {
                    coursesCount = response.data!!.enrolledClasses!!.size
                    updateEnrolledCourses(response.data!!.enrolledClasses!!, response.curTime)
                } else {
                    null
                }
                // The stored count includes premium classes. With 4 enrolled classes of which 1 is
                // premium, 4 is saved while the list holds a title and 3 rows.
                AppPreferences.setCoursesCount(coursesCount)
                arrayList = if (enrolledClasses.isNullOrEmpty()) {
                    arrayList
                } else {
                    if (response.data != null && response.data!!.enrolledClasses != null) {
                        for (item in response.data!!.enrolledClasses!!) {
                            // A null isPremium counts as not premium, so that class is kept.
                            if (item.classes.isPremium == null || item.classes.isPremium == false) {
                                arrayList.add(item)
                            }
                        }
                    }
                    // The title goes in at index 0 only when at least one class passed the filter,
                    // so there is no title over an empty section.
                    if (!arrayList.isNullOrEmpty()) {
                        val title = EnrolledCoursesTitleItem()
                        title.setTitleInt(R.string.my_courses)
                        arrayList.add(0, title)
                    }
                    arrayList
                }
            }
            arrayList
        }
    }

    fun getEmptyItems(): ArrayList<Any> {
        return arrayListOf<Any>()
    }

    /**
     * Assembles the full tab from cached sections plus a subject-course response, and caches those
     * courses for later rebuilds. A null response or null classes leaves the course caches and
     * coursesLoaded as they were.
     */
    private fun buildCoursesItems(response: PopularCoursesResponse?): List<Any> {
        val items = ArrayList<Any>()
        addPassNotice(items, studentsResponse, cheapestPassItems)
        items.addAll(enrolledItems)
        if (enrolledSelected) {
            items.addAll(completeCourses)
        } else {
            items.addAll(defaultCourses)
        }
        if (popularSelected) {
            items.addAll(allSubjectTags)
        } else {
            items.addAll(subjectTagPreview)
        }
        if (response?.data?.classes != null) {
            // courseList always ends up holding every returned course, whichever branch runs
            // below.
            courseList = response.data.classes!!.toMutableList()
            // Three or fewer courses are shown in full, with no view-more row, and they are cached
            // as both the preview and the full list.
            if (response.data.classes!!.size <= 3) {
                items.addAll(response.data.classes!!)
                subjectTagCourses.clear()
                subjectTagCourses.addAll(response.data.classes!!)
                courseList.clear()
                courseList.addAll(response.data.classes!!)
                coursesLoaded = true
            } else {
                if (classesSelected) {
                    items.addAll(response.data.classes!!)
                    courseList.clear()
                    courseList.addAll(response.data.classes!!)
                    coursesLoaded = true
                } else {
                    coursesLoaded = true
                    subjectTagCourses.clear()
                    // Five courses with classesSelected false add three course rows and a
                    // view-more row, both to the screen and to subjectTagCourses, while courseList
                    // keeps all five.
                    for (i in 0 until 3) {
                        items.add(response.data.classes!![i])
                        subjectTagCourses.add(response.data.classes!![i])
                    }
                    subjectTagCourses.add(ViewMoreItemViewType(0, "", "subjectTagsCourses", false))
                    items.add(ViewMoreItemViewType(0, "", "subjectTagsCourses", false))
                }
            }

        }
        items.addAll(getEmptyItems())
        items.addAll(categoryCountItems)
        return items
    }

    /**
     * Passes the request fields and the enrolled/unenrolled field spec to the category endpoint,
     * then shapes the response with buildCategoryItems using the request's category name.
     */
    fun getCoursesCategory2(courseCategoryRequest: CourseCategoryRequest): Single<ArrayList<Any>> {
        return coursesService.getCoursesCategory(courseCategoryRequest.categoryId,
                courseCategoryRequest.segregateUnpurchased,
                courseCategoryRequest.addClassProgress,
                courseCategoryRequest.addLiveVideo,
                getCoursesFieldSpec(),
                courseCategoryRequest.classType
        ).map { response ->
            return@map buildCategoryItems(response, courseCategoryRequest.categoryName)
        }
    }

    /**
     * Puts a synthetic "-1" entry first, labelled from app strings, ahead of network categories
     * copied with SOURCE_NETWORK. The list is created once per call, outside map.
     */
    fun getCategoriesWithAll(): Single<ArrayList<CategoryData>> {
        val courseList = ArrayList<CategoryData>()
        return getCategories().map { list ->
            courseList.add(CategoryData("-1", "", 0, R.string.title_all_courses,
                    CategoryData.SOURCE_APP_STRINGS))
            for (item in list) {
                courseList.add(CategoryData(item.categoryId, item.categoryName, item.count, null,
                        CategoryData.SOURCE_NETWORK))
            }
            courseList
        }
    }

    /**
     * Stores the id before the request, so getSelectedSubjectId reflects the new choice even if
     * the request fails. The request runs on the inherited ioDispatcher and is awaited right away.
     */
    suspend fun getCoursesBySubjectId(id: String?): List<Any> {
        selectedSubjectId = id
        return withContext(ioDispatcher) {
            val popularCourses = async { coursesService.getSubjectPopularCourses(id) }
            val popularCoursesResponse = popularCourses.await()
            buildCoursesItems(popularCoursesResponse)
        }
    }

    /**
     * When there is no usable first tag, the tab is built without a subject-course section and
     * without a request. coursesLoaded then stays unchanged, so the next getCourseItems tries this
     * path again.
     */
    suspend fun getDataUsingFirstSubjectTagId(): List<Any> {
        selectedSubjectId = firstSubjectTagId
        if (firstSubjectTagId.isNullOrEmpty()) return buildCoursesItems(null)
        return withContext(ioDispatcher) {
            val popularCourses = async { coursesService.getSubjectPopularCourses(firstSubjectTagId) }
            val popularCoursesResponse = popularCourses.await()
            buildCoursesItems(popularCoursesResponse)
        }
    }

    /**
     * Rebuilds the tab from caches only, in the same section order as buildCoursesItems. Unlike
     * buildCoursesItems, it can add the referral card.
     */
    private fun buildAllItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        addPassNotice(items, studentsResponse, cheapestPassItems)
        items.addAll(enrolledItems)
        if (enrolledSelected) {
            items.addAll(completeCourses)
        } else {
            items.addAll(defaultCourses)
        }
        if (popularSelected) {
            items.addAll(allSubjectTags)
        } else {
            items.addAll(subjectTagPreview)
        }
        if (classesSelected) {
            items.addAll(courseList)
        } else {
            items.addAll(subjectTagCourses)
        }
        // The card is added only for a paid student whose card has a non-null, non-empty id.
        if (referralCard?.data != null && AppPreferences.getIsStudentPaidUser()) {
            if (referralCard?.data?.card != null && referralCard?.data?.card!!.id != null && referralCard?.data?.card!!.id != "") {
                referralCard?.let { items.add(it) }
            }
        }
        items.addAll(getEmptyItems())
        items.addAll(categoryCountItems)
        return items
    }

    /**
     * Permanently switches the preparation section to the full list. The subject-tag preview comes
     * from popularCourses, which buildHomeItems filled, and no referral card is added.
     */
    fun buildEnrolledCoursesList(): ArrayList<Any> {
        enrolledSelected = true
        val items = ArrayList<Any>()
        items.clear()
        addPassNotice(items, studentsResponse, cheapestPassItems)
        items.addAll(enrolledItems)
        items.addAll(completeCourses)
        if (popularSelected) {
            items.addAll(allSubjectTags)
        } else {
            items.addAll(popularCourses)
        }
        if (classesSelected) {
            items.addAll(courseList)
        } else {
            items.addAll(subjectTagCourses)
        }
        items.addAll(categoryCountItems)
        return items
    }

    /**
     * Permanently switches the subject-course section to the full list and always appends
     * courseList, whatever its current contents.
     */
    fun buildClassesList(): ArrayList<Any> {
        classesSelected = true
        val items = ArrayList<Any>()
        items.clear()
        addPassNotice(items, studentsResponse, cheapestPassItems)
        items.addAll(enrolledItems)
        if (enrolledSelected) {
            items.addAll(completeCourses)
        } else {
            items.addAll(defaultCourses)
        }
        if (popularSelected) {
            items.addAll(allSubjectTags)
        } else {
            items.addAll(popularCourses)
        }
        items.addAll(courseList)
        items.addAll(categoryCountItems)
        return items
    }

    /**
     * Permanently switches to the full subject-tag list. Later calls to buildSubjectTagItems will
     * then return the full section, and subjectTagPreview stops being refreshed.
     */
    fun buildSubjectTagsList(): ArrayList<Any> {
        popularSelected = true
        val items = ArrayList<Any>()
        items.clear()
        addPassNotice(items, studentsResponse, cheapestPassItems)
        items.addAll(enrolledItems)
        if (enrolledSelected) {
            items.addAll(completeCourses)
        } else {
            items.addAll(defaultCourses)
        }
        items.addAll(allSubjectTags)
        if (classesSelected) {
            items.addAll(courseList)
        } else {
            items.addAll(subjectTagCourses)
        }
        items.addAll(categoryCountItems)
        return items
    }
}
