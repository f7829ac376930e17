/*
 * Loads a goal's class listings, tag statistics and goal properties through a GoalApi service
 * built from the inherited retrofit instance. Most calls run inside safeAsync, await it and unwrap
 * the response's data, so the result is null when the awaited value is null. getGoalProperties
 * calls the service directly instead. Both class queries share the field projection from
 * getClassesQuery, and the tab-based wrappers turn a null tab into an empty string.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.domain.repo

import app.api2.GoalApi
import com.dornerio.tbapp.network.BaseRepo
import repository.GoalAllCoursesRepository

class GoalAllCoursesRepositoryImpl : BaseRepo(), GoalAllCoursesRepository {

    /**
     * Created once per repository instance and shared by every call below.
     */
    private val allCoursesService = retrofit.create(GoalApi::class.java)

    /**
     * Tag stats for one goal, filtered by tag and subject.
     */
    suspend fun getAllTagsForClasses(goalId:String, tagId:String, subjectId:String) =
        safeAsync { allCoursesService.getTagStatsForGoal(
            goalId, tagId,
            subjectId
        )}.await()?.data

    suspend fun getAllTagsV2ForClasses(goalId:String, tagId:String = "", subjectId:String) =
        safeAsync { allCoursesService.getTagStatsV2ForGoal(
            goalId, tagId,
            subjectId, ""
        )}.await()?.data

    /**
     * The JSON projection limits the page data to the goal's preferences and hasPreferences
     * properties, and with no safeAsync wrapper a thrown error reaches the caller.
     */
    suspend fun getGoalProperties(goalId: String) =
        allCoursesService.getGoalPageData(goalId, "{\"goal\":{\"properties\":{\"preferences\":1,\"hasPreferences\":1}}}", false).data?.goal?.goalProperties

    override suspend fun getAllClassesByTags(
        goalId: String,
        categoryId: String,
        tagId: String,
        subjectId: String,
        limit: Int,
        excluded: Boolean,
        pageId: Int,
        classType: String?
    ) =
        safeAsync {
            allCoursesService.getClassesByTags(goalId, categoryId, tagId, subjectId, limit, pageId,
            getClassesQuery(), excluded, classType)
        }.await()?.data


    /**
     * The tag stats (V2, with each tag's custom tags) of the goal's classes of the tab's class type.
     */
    suspend fun getAllClassesByTags(goalId: String, tab: String?) =
        getAllTagsV2ForClasses(goalId, "", tab.orEmpty())

    /**
     * A page of the goal's classes of the tab's class type; isPreferred asks for the student's
     * for-you classes.
     */
    suspend fun getCourses(customTagIds: String, goalId: String, tab: String?, isPreferred: Boolean, limit: Int) =
        safeAsync {
            allCoursesService.getClassesByTags(customTagIds, goalId, "", tab.orEmpty(), 0, limit,
                getClassesQuery(), isPreferred, "")
        }.await()?.data

    // Projection of the class fields requested from the server.
    private fun getClassesQuery(): String {
        // Keys set to 1 select fields, nested objects select only their listed subfields, and
        // total is requested beside the classes.
        return "{" +
                "\"classes\":" +
                "{" +
                "\"coachingName\":1," +
                "\"_id\":1," +
                "\"titles\":1," +
                "\"courseLogo\":1," +
                "\"preCourseLogo\":1," +
                "\"classInfo\":{" +
                "\"classFeature\":1" +
                "}," +
                "\"pitchPoints\":1," +
                "\"classProperties\":{" +
                "\"instructors\":1," +
                "\"languageInfo\":1," +
                "\"languagesTags\":1," +
                "\"courseBadge\":1," +
                "\"courseCardBadgeDetails\":1," +
                "\"classType\":1" + "}" + "}, \"total\": 1}"
    }

}
