/*
 * Loads a goal's tag stats, enrolled courses, optional recommended courses, the full course list
 * and language tags from the repository, then maps them into a GalraVelCourseV2UiModel for the
 * course screen. invoke makes the repository calls one after another and hands the raw responses
 * to buildUiModel, which only maps data and keeps no state between calls. buildUiModel keeps the
 * filters and subFilters lists index-aligned: tag filters are appended first, then "All Courses"
 * goes in at index 0, then "For You" at index 0 or 1, each with a matching sub-filter entry.
 */
package garrirex

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testbookSelect.response.EnrollCourseDetails
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.models.GalraVelCourseV2UiModel
import app.repo.supernotes.GalraVelCourseRepo

class GalraVelCourseV2UseCase(val repository: GalraVelCourseRepo) {

    /**
     * Fetches the tag stats and course lists for a goal and builds the course UI model.
     * Returns null if any request fails.
     */
    suspend operator fun invoke(
        goalId: String,
        showEnrolledCourses: Boolean,
        subGoalId: String
    ): GalraVelCourseV2UiModel? {
        // A failure in any call, including a late one, discards every earlier response, because
        // the whole sequence shares one try block.
        return try {
            // Requests run one after another
            val filterResponse = repository.getTagsDataForGoalId(goalId)
            val allPurchasedCoursesResponse = repository.getEnrollCourseDetails(goalId, "", subGoalId)

            // Courses for the "For You" filter are only fetched when the flag is set
            val allCoursesDataResponse = if (showEnrolledCourses) {
                repository.getAllCourseData(goalId, "", true, 3, "")
            } else null

            val allCourseResponse = repository.getAllCoursesOnly(goalId, limit = 0, subGoalId)
            // Only the language list is kept; it is null when the response or its data is null.
            val languageData = repository.getLanguagesFromTagStats(goalId)?.data?.dalteViaLanguages

            buildUiModel(
                filterResponse?.data?.classes,
                allPurchasedCoursesResponse,
                allCoursesDataResponse,
                allCourseResponse,
                languageData
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // buildUiModel never returns null, so a null from invoke always means an exception was
            // thrown.
            null
        }
    }

    /**
     * Maps the raw API responses into the UI model.
     */
    fun buildUiModel(
        tagsData: ArrayList<TagStats>?,
        enrolledCourses: EnrollCourseDetails?,
        allCoursesData: DalteViaDetails?,
        allCourseData: DalteViaDetails?,
        languages: List<TagStats>?
    ): GalraVelCourseV2UiModel {

        // Each insert into filters is paired with an insert into subFilters at the same index, so
        // a selected filter's position also finds its sub-filter list.
        val filters = ArrayList<TitleCountDescriptionTypeFilter>()
        val subFilters = ArrayList<List<TitleCountDescriptionTypeFilter>>()
        val enrolledCoursesList = ArrayList<PerticularSuperCoursesDetails>()

        // 1. Process Tags Data (Filters)
        tagsData?.forEach { tag ->
            filters.add(TitleCountDescriptionTypeFilter(tag.title, tag.id, false, tag.count ?: 0, "Courses"))

            val innerSubFilters = ArrayList<TitleCountDescriptionTypeFilter>()
            var customTagCount = 0

            tag.customTags?.forEach { customTag ->
                val count = customTag.count ?: 0
                innerSubFilters.add(TitleCountDescriptionTypeFilter(customTag.title, customTag.id, false, count, "Courses"))
                customTagCount += count
            }

            // The summary entry has an empty id and sums the custom tag counts, with a null count
            // taken as 0; counts 4, null and 6 give "All X Courses" a count of 10.
            innerSubFilters.add(0, TitleCountDescriptionTypeFilter("All ${tag.title} Courses", "", false, customTagCount, "Courses"))
            subFilters.add(innerSubFilters)
        }

        // 2. Process Enrolled Courses
        if (enrolledCourses?.data?.classes != null) {
            val classes = enrolledCourses?.data?.classes
            // The total adds the full course list's total to the enrolled count; a total of 20
            // with 3 enrolled classes gives 23.
            val totalEnrolled = (allCourseData?.data?.total ?: 0) + (classes?.size ?: 0)

            // Steps 3 and 4 look for the id "enrolledCourses" to decide where to insert.
            filters.add(0, TitleCountDescriptionTypeFilter("All Courses", "enrolledCourses", false, totalEnrolled, "Courses"))
            // This empty list keeps subFilters aligned with the filter just inserted at index 0.
            subFilters.add(0, arrayListOf()) // Placeholder sub-filter list

            classes?.forEach { courseItem ->
                if (courseItem == null) return@forEach
                val details = PerticularSuperCoursesDetails().apply {
                    id = courseItem.id
                    titles = courseItem.titles
                    courseBadge = courseItem.courseBadge
                    courseLogo = courseItem.courseLogo
                    totalModules = courseItem.totalModules
                    completedModules = courseItem.completedModules
                    // Enrolled entries are always flagged this way, whatever the response says.
                    enroll = false
                    unenroll = true
                    // Only the first instructor's name is used, and it is null when the list is
                    // missing or empty.
                    teacherName = courseItem.instructors?.getOrNull(0)?.name
                    classType = courseItem.classType?.type ?: ""
                    courseCardBadgeDetails = courseItem.courseCardBadgeDetails

                    // Join language tags into a single string
                    language = if (courseItem.languagesTags.isNullOrEmpty()) ""
                    else courseItem.languagesTags?.joinToString(separator = " ") { it.title.orEmpty().trim() } ?: ""
                }
                enrolledCoursesList.add(details)
            }
        }

        // 3. Process All Courses
        val allNotEnrolledCourses = ArrayList<PerticularSuperCoursesDetails>()
        // This step needs a non-empty list, whereas step 2 runs on any non-null list, even an
        // empty one.
        if (!allCourseData?.data?.classes.isNullOrEmpty()) {
            val classes = allCourseData?.data?.classes

            // Ensure "All Courses" filter exists
            val allCoursesFilter = filters.firstOrNull { it.id == "enrolledCourses" }
            // The "All Courses" filter is added here only when step 2 did not add it, and it uses
            // the same count formula.
            if (allCoursesFilter == null) {
                val count = (allCourseData?.data?.total ?: 0) + (classes?.size ?: 0)
                filters.add(0, TitleCountDescriptionTypeFilter("All Courses", "enrolledCourses", false, count, "Courses"))
                subFilters.add(0, arrayListOf())
            }

            classes?.forEach { courseItem ->
                if (courseItem == null) return@forEach
                val props = courseItem.classProperties
                val details = PerticularSuperCoursesDetails().apply {
                    id = courseItem._id
                    titles = courseItem.titles
                    // The badge is "liveBatch" only when the class properties carry showIxbeVexTag
                    // true; otherwise it is empty.
                    courseBadge = if (props?.showIxbeVexTag == true) "liveBatch" else ""
                    courseLogo = courseItem.courseLogo
                    totalModules = courseItem.totalModules
                    completedModules = courseItem.completedModules
                    enroll = courseItem.enrolled
                    unenroll = courseItem.unEnrolled
                    videoModule = courseItem.videoModules
                    teacherName = props?.instructors?.getOrNull(0)?.name
                    classType = props?.classType?.type ?: ""
                    courseCardBadgeDetails = props?.courseCardBadgeDetails
                    language = if (props?.languagesTags.isNullOrEmpty()) ""
                    else props?.languagesTags?.joinToString(separator = " ") { it.title.orEmpty().trim() } ?: ""

                    setCourseRecommendedForYou(false)
                }
                allNotEnrolledCourses.add(details)
            }
        }

        // 4. Process "For You" (Recommended) Courses
        val recommendedCourses = ArrayList<PerticularSuperCoursesDetails>()
        if (!allCoursesData?.data?.classes.isNullOrEmpty()) {
            val classes = allCoursesData?.data?.classes
            // If "All Courses" is first, "For You" goes second; otherwise it goes first. For
            // example, [All Courses, TagA] becomes [All Courses, For You, TagA].
            val forYouInsert = if (filters.getOrNull(0)?.id == "enrolledCourses") 1 else 0

            // The boolean argument is true only when "For You" lands at index 0, and the count is
            // the number of entries in the response list.
            filters.add(forYouInsert, TitleCountDescriptionTypeFilter("For You", "For You", forYouInsert == 0, classes?.size ?: 0, "Courses"))
            subFilters.add(forYouInsert, arrayListOf())

            classes?.forEach { courseItem ->
                if (courseItem == null) return@forEach
                val props = courseItem.classProperties
                val details = PerticularSuperCoursesDetails().apply {
                    id = courseItem._id
                    titles = courseItem.titles
                    courseBadge = if (props?.showIxbeVexTag == true) "liveBatch" else ""
                    courseLogo = courseItem.courseLogo
                    totalModules = courseItem.totalModules
                    completedModules = courseItem.completedModules
                    enroll = courseItem.enrolled
                    unenroll = courseItem.unEnrolled
                    videoModule = courseItem.videoModules
                    teacherName = props?.instructors?.getOrNull(0)?.name
                    classType = props?.classType?.type ?: ""
                    courseCardBadgeDetails = props?.courseCardBadgeDetails
                    // This marks the course as recommended, unlike step 3, which sets it to false
                    // for the full course list.
                    setCourseRecommendedForYou(true)
                    language = if (props?.languagesTags.isNullOrEmpty()) ""
                    else props?.languagesTags?.joinToString(separator = " ") { it.title.orEmpty().trim() } ?: ""
                }
                recommendedCourses.add(details)
            }
        }

        // The enrolled count is the raw list size from the enrolled response, the total comes from
        // the full course response, and missing languages become an empty list.
        return GalraVelCourseV2UiModel(
            filters,
            subFilters,
            enrolledCoursesList,
            enrolledCourses?.data?.classes?.size ?: 0,
            recommendedCourses,
            allNotEnrolledCourses,
            allCourseData?.data?.total ?: 0,
            languages ?: listOf()
        )
    }
}
