/*
 * Builds the mixed lists of view items a course screen renders. One list holds a course's info,
 * features, highlights and curriculum from a fetched course response, or holds goal data in goal
 * mode; a second list holds suggested upcoming classes. getSelectVideoResponse stores
 * includeExtras and goalMode on the instance, fetches the course (skipped in goal mode) and then
 * the goal data on the IO dispatcher, and passes both to buildVideoSelectResponse. That builder
 * reads goalMode and the selectionType left by earlier calls, so these fields carry state from one
 * call to the next. getSuggestedCourses requests ten classes from offset zero and runs them
 * through prepareSuggestedCourses, which attaches label styles and feature counts to each course.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseApi
import services.CoursesService
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.course.ClassType
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.testbookSelect.TBSelectUniqueFeaturesModel
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesData
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesResponse
import com.dornerio.tbapp.models.video.VideoSelectResponse
import com.dornerio.tbapp.models.viewType.InteractiveRenleRel
import com.dornerio.tbapp.models.viewType.StartLearningTitleView
import com.dornerio.tbapp.models.viewType.TbSelectUniqueFeatureHeading
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo
import com.dornerio.tbapp.resource_module.R
import com.google.gson.reflect.TypeToken
import app.gson.GsonProvider
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class VideoSelectRepo : BaseRepo() {
    /**
     * Each getSelectVideoResponse call overwrites includeExtras and goalMode, and
     * buildVideoSelectResponse reads goalMode later, so calling the builder directly uses whatever
     * the last fetch set.
     */
    var includeExtras = false
    var goalMode = false
    private val coursesApi = retrofit.create(CourseApi::class.java)
    val coursesService: CoursesService = retrofit.create(CoursesService::class.java)
    /**
     * Starts as "select" and persists across calls: goal mode sets it to "goalSubs", and only a
     * course whose first servesFrom is "select" or "skill" resets it, so any other course reuses
     * the previous value.
     */
    var selectionType = "select"

    private val tellaNiaRepo = TellaNiaRepo()

    /**
     * Packs the course into one VelviRaInfo item, with duration as a day count in text from
     * getClassDuration. Instructor, course, hasPurchased, quantity and numPurchased are passed as
     * empty strings instead of being read from the product.
     */
    private fun addVelviRaInfo(lst: MutableList<Any>, response: CourseResponse) {
        val product = response.data.product
        val id = product.id
        val title = product.titles
        val duration = getClassDuration(product.classProperties.classType)
        val date = product.classProperties.classType.classFrom
        val language = product.classProperties.languageInfo
        val instructor = ""
        val course = ""
        val summary = product.summary
        val curriculum = product.classProperties.curriculum
        val selectionProof = product.classProperties.selectionProof
        val logo = product.courseLogo
        val serverTime = response.curTime
        val hasPurchased = ""
        val isEnrollmentClosed = isEnrollmentClosed(response)
        val lastEnrollmentDate = product.classProperties.classType.lastEnrollmentDate
        val quantity = ""
        val numPurchased = ""
        val skill = product.isSkillCourse
        lst.add(
            VelviRaInfo(
                id,
                title,
                duration,
                date,
                language,
                instructor,
                course,
                summary,
                curriculum,
                selectionProof,
                logo,
                serverTime,
                hasPurchased,
                isEnrollmentClosed,
                lastEnrollmentDate,
                quantity,
                numPurchased,
                skill
            )
        )
    }

    /**
     * Adds the curriculum only when its url is non-null and non-empty. Before adding, it writes
     * downloadFileName onto the curriculum object inside the response, so the response itself
     * changes. A name "Syllabus" with titles "Physics" gives "Syllabus Physics"; a null or empty
     * name falls back to the fixed prefix.
     */
    private fun addCurriculum(lst: MutableList<Any>, response: CourseResponse) {
        val data = response.data
        val product: Product? = data.product
        if (product != null && product.classProperties.curriculum.url != null && product.classProperties.curriculum.url != "") {
            if (product.classProperties.curriculum.name.isNullOrEmpty())
                product.classProperties.curriculum.downloadFileName =
                    "Course Curriclum ${product.titles}"
            else
                product.classProperties.curriculum.downloadFileName =
                    "${product.classProperties.curriculum.name} ${product.titles}"

            val curriculum = product.classProperties.curriculum
            lst.add(CurriculumAndSelection(curriculum, null))
        }
    }

    /**
     * Turns each key-highlight detail into a pointer item of its app banner image and name, then
     * wraps them all in one CalveDexDetailPointerData item. Nothing is added when details are null
     * or empty.
     */
    private fun addKeyHighlights(response: CourseResponse, lst: MutableList<Any>) {
        val keyHighlights = response.data.product.classInfo.keyHighlights
        val details = keyHighlights?.details
        if (details != null && details.isNotEmpty()) {
            val highlights = ArrayList<CourseDetailPointerItem>()
            for (item in details) {
                highlights.add(
                    CourseDetailPointerItem(
                        item.image.bannerApp, item.name
                    )
                )
            }
            lst.add(CalveDexDetailPointerData(highlights))
        }
    }

    private fun addClassFeature(lst: MutableList<Any>, response: CourseResponse) {
        val classFeature = response.data.product.classInfo.classFeature
        if (classFeature != null)
            lst.add(classFeature)
    }

    /**
     * Closed when seats are sold out, when server time is past availTill, or when it is past the
     * last enrollment date. With numPurchased 50 and quantity 50 it is closed; quantity -1 skips
     * the seat check whatever numPurchased is. Any of the three dates that parses to null turns
     * off only its own comparison.
     */
    private fun isEnrollmentClosed(response: CourseResponse): Boolean {
        val product = response.data.product
        val endDate = parseDate(product.availTill)
        val currentDate = parseDate(response.curTime)
        val enrollmentEndDate = parseDate(product.classProperties.classType.lastEnrollmentDate)
        val numPurchased = product.numPurchased.toInt()
        val quantity = product.quantity.toInt()
        // A quantity of -1 means the seats are unlimited
        return (numPurchased >= quantity && product.quantity != -1) || (endDate != null && currentDate != null && currentDate > endDate) || (enrollmentEndDate != null && currentDate != null && currentDate > enrollmentEndDate)
    }

    /**
     * Sets a gradient background on the given LabelData itself, chosen by its condition. A null
     * label, or any condition not listed, returns null, so the course gets no label.
     */
    open fun applyLabelStyle(labelData: LabelData?): LabelData? {
        return labelData?.let {
            when {
                it.condition.equals("starts-in") || it.condition.equals("starting-soon") || it.condition.equals("class-started") ->
                    it.apply { background = R.drawable.bg_gradient_indigo_blue }
                it.condition.equals("enrollment-ends-in") ->
                    it.apply { background = R.drawable.bg_gradient_green }
                it.condition.equals("seats-left") ->
                    it.apply { background = R.drawable.bg_gradient_pink }
                else -> null
            }
        }
    }

    private fun buildUpcomingClassesList(data: UpcomingClassesData?): List<Any> {
        val lst = mutableListOf<Any>()
        prepareSuggestedCourses(data, lst)
        return lst
    }

    /**
     * Returns the days between classFrom and classTill as text, as counted by
     * DateUtil.daysBetween, or an empty string when classType is null. The !! throws a
     * NullPointerException if either date parses to null.
     */
    private fun getClassDuration(classType: ClassType?): String {
        if (classType != null) {
            val startDate = LibsCommon.toDate(classType.classFrom)
            val endDate = LibsCommon.toDate(classType.classTill)
            return DateUtil.daysBetween(startDate!!, endDate!!).toString()
        }
        return ""
    }

    /**
     * Offset and limit arrive as strings and are converted here. A non-numeric value throws
     * NumberFormatException, which getSuggestedCourses catches along with network errors.
     */
    suspend fun fetchSuggestedCourses(
        offset: String, limit: String, bodyQuery: String,
    ): UpcomingClassesResponse {
        return coursesService.getUpcomingClasses(
            offset.toLong(), limit.toInt(), bodyQuery
        )
    }

    suspend fun getSelectVideoResponse(
        goal: String, includeExtras: Boolean, goalMode: Boolean, pageType: String, id: String
    ): VideoSelectResponse? {
        this.includeExtras = includeExtras
        this.goalMode = goalMode

        return withContext(ioDispatcher) {
            // First, fetch the course response if goalMode is false
            val courseResponse = if (!this@VideoSelectRepo.goalMode) {
                // async followed at once by await makes the course fetch finish before the goal
                // fetch starts. Any exception becomes a null course response instead of failing
                // the whole call.
                async {
                    try {
                        coursesApi.getCourse(
                            goal,
                            true,
                            getProductFieldsQuery(),
                            this@VideoSelectRepo.includeExtras
                        )
                    } catch (e: Exception) {
                        null
                    }
                }.await()
            } else {
                null
            }

            // Then fetch the goal data
            val goalResponse = tellaNiaRepo.fetchGoalWithSubDataAsync(
                id, null, false, 3, 0, pageType, true, "masterClassSeries", null
            ).await()
            // The goal fetch has no try/catch here, so its exceptions reach the caller. A null
            // goal response simply gives null data.
            val data: GoalWithSubData? = goalResponse?.data

            // Return the built video select response
            buildVideoSelectResponse(courseResponse, data, null)
        }
    }

    /**
     * In goal mode the list holds only the goal data, or nothing when it is null; the course
     * response is dropped, and errResponse is passed through unchanged. Outside goal mode, null is
     * returned whenever there is no course response, whatever goal data was given.
     */
    fun buildVideoSelectResponse(
        response: CourseResponse?, data: GoalWithSubData?,
        errResponse: GoalResponse?
    ): VideoSelectResponse? {
        val lst = ArrayList<Any>()
        if (goalMode) {
            selectionType = "goalSubs"
            addGoalData(data, lst)
            return VideoSelectResponse(null, lst, errResponse)
        }
        val product = response?.data?.product
        // Only the first servesFrom entry decides the layout. An empty list, like any value other
        // than "select" or "skill", keeps the selectionType left by an earlier call.
        val servesFrom = product?.servesFrom?.firstOrNull()
        when (servesFrom) {
            "select" -> selectionType = "select"
            "skill" -> selectionType = "skill"
        }
        if (response != null) {
            // "select" adds info, class feature and curriculum; "skill" adds info, key highlights
            // and curriculum, in that order. Any other value, such as "goalSubs" left from a
            // goal-mode call, leaves the list empty but still returns the response.
            when (selectionType) {
                "select" -> {
                    addVelviRaInfo(lst, response)
                    addClassFeature(lst, response)
                    addCurriculum(lst, response)
                }
                "skill" -> {
                    addVelviRaInfo(lst, response)
                    addSkillInfo(lst, response)
                    addCurriculum(lst, response)
                }
            }
            // The purchased, career-program and skill-course flags fall back to false when their
            // source is missing.
            return VideoSelectResponse(
                response, lst, errResponse,
                response.data?.isPurchased ?: false,
                product?.isCareerProgram ?: false,
                product?.isSkillCourse ?: false
            )
        }

        return null
    }

    /**
     * Adds nothing when there are no suggested courses, so no headings appear without courses.
     * Otherwise it appends, in order: the title, the interactive-classes row, each non-null
     * course, the unique-feature heading, and the unique-feature items. The list passed in is
     * changed and also returned.
     */
    fun prepareSuggestedCourses(
        data: UpcomingClassesData?, list: MutableList<Any>
    ): MutableList<Any> {
        if (!data?.suggestedCourse.isNullOrEmpty()) {
            list.add(StartLearningTitleView(R.string.start_learning_with_tb_select))
            list.add(InteractiveRenleRel(R.string.intractive_live_classes))
            var labelData: Map<String, LabelData>? = null
            val labels = data?.labels
            if (labels != null) {
                // The TypeToken keeps the generic Map type so Gson builds LabelData values keyed
                // by course id. A course whose id has no entry gets a null label.
                val type = object : TypeToken<Map<String, LabelData>>() {}.type

                labelData = GsonProvider.instance().fromJson(labels, type)
            }
            data?.suggestedCourse?.forEach { course ->
                course?.let {
                    it.labelData = applyLabelStyle(labelData?.get(it._id))
                    applyClassFeatureCounts(it)
                    list.add(it)
                }
            }
            list.add(TbSelectUniqueFeatureHeading())
            list.addAll(TBSelectUniqueFeaturesModel.getUniqueFeaturesSectionInSingleObject())
        }
        return list
    }

    /**
     * Writes startsInDays only when the class starts after the current date; otherwise the field
     * is left as it was. Feature counts are then copied by exact, case-sensitive type match, and
     * unmatched types are ignored. "Questions" and "Practice Module" both write questionsCount, so
     * whichever comes later in the list wins.
     */
    open fun applyClassFeatureCounts(course: Course) {
        val fromDate = LibsCommon.toDate(course.classProperties.classType.classFrom)
        val currentDate = DateUtil.getCurrentDate()
        if (fromDate > currentDate) {
            course.classProperties.classType.startsInDays =
                daysBetweenDates(currentDate, fromDate).toString()
        }
        val features = course.classInfo.classFeature?.features
        if (features != null) {
            for (feature in features) {
                when {
                    feature?.type.equals("Live Class") -> course.liveClassCount =
                        feature?.count
                    feature?.type.equals("Notes") -> course.notesCount = feature?.count
                    feature?.type.equals("Questions") -> course.questionsCount =
                        feature?.count
                    feature?.type.equals("Practice Module") -> course.questionsCount =
                        feature?.count
                    feature?.type.equals("Video") -> course.videosCount = feature?.count
                    feature?.type.equals("Test") -> course.testCount = feature?.count
                }
            }
        }
    }

    private fun addGoalData(data: GoalWithSubData?, lst: MutableList<Any>) {
        if (data != null) {
            lst.add(data)
        }
    }

    private fun addSkillInfo(lst: MutableList<Any>, response: CourseResponse) {
        addKeyHighlights(response, lst)
    }

    /**
     * A field-projection JSON sent with the course request that selects which product fields the
     * server returns. The servesFrom, classProperties and classInfo fields it requests are what
     * the builders above read.
     */
    private fun getProductFieldsQuery(): String {
        return """{"hasPurchased":1,"hasUnEnrolled":1,"product":{"_id":1,"title":1,"titles":1,"type":1,"isClassCombo":1,"isJuspayTrans":1,"oldCost":1,"numPurchased":1,"minCost":1,"quantity":1,"cost":1,"costUpfront":1,"releaseDate":1,"availTill":1,"offerStart":1,"offerEnd":1,"createdby":1,"createdOn":1,"category":1,"isRecommended":1,"servesFrom":1,"purchaseInfo":1,"showSyllabus":1,"courseLogo":1,"classProperties":{"classType":1,"languageInfo":1,"languagesInfo":1,"showLiveCourseTag":1,"color":1,"curriculum":1,"slug":1,"selectionProof":1,"isCoachNotAvailable":1},"classInfo":{"introVideoUrl":1,"courseSellingImage":1,"facultiesImage":1,"classFeature":{"text":1,"features":{"name":1,"type":1,"count":1,"title":1}},"keyHighlights":1},"isDemoModuleAvail":1,"summary":{"module":1},"isPremium":1,"emis":1,"isSkillCourse":1,"isEmiAvailable":1,"isCareerProgram":1}}"""
    }

    /**
     * The argument order decides the sign: current date first, start date second, as
     * applyClassFeatureCounts passes them.
     */
    fun daysBetweenDates(currentDate: Date, startFromDate: Date): Int {
        return DateUtil.daysBetween(currentDate, startFromDate)
    }

    /**
     * Any failure in the fetch ends in an empty list, not an exception, because a null response
     * yields no suggested courses.
     */
    suspend fun getSuggestedCourses(): List<Any> {
        return withContext(ioDispatcher) {
            val suggestedCourses = async {
                try {
                    fetchSuggestedCourses("0", "10", getClassesQuery())
                } catch (e: Exception) {
                    null
                }
            }
            val upcomingClassesResponse = suggestedCourses.await()
            buildUpcomingClassesList(upcomingClassesResponse?.data)
        }
    }

    private fun parseDate(dateString: String): Date? {
        return LibsCommon.toDate(dateString)
    }

    /**
     * Projection for the upcoming-classes request. It includes the labels that
     * prepareSuggestedCourses parses, and the classType dates that applyClassFeatureCounts reads.
     */
    private fun getClassesQuery(): String {
        return """{"classes":{"_id":1,"titles":1,"releaseDate":1,"availTill":1,"offerStart":1,"offerEnd":1,"courseLogo":1,"classProperties":{"classType":{"type":1,"classFrom":1,"classTill":1,"lastEnrollmentDate":1},"showIxbeVexTag":1,"color":1},"classInfo":{"introVideoUrl":1,"velviRaImage":1,"classFeature":{"text":1,"features":{"name":1,"type":1,"description":1,"showInSummary":1,"count":1,"title":1}}},"summary":{"module":{"count":{"Doubt Class":1,"Live Class":1,"Notes":1,"Practice":1,"Quiz":1,"Test":1}}}},"labels":1}"""
    }
}
