/*
 * Wraps single remote reads of course demo, goal, subject and schedule data as suspend functions.
 * Services are built once from the inherited retrofit instance. Each method switches to
 * ioDispatcher, starts one async child and awaits it, so any exception from the call reaches the
 * caller. The methods share no state beyond these services and need no call order.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.CourseScheduleApi
import app.api2.GoalApi
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.velviRa.UnpurchasedFilteredSubject
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredCourseSubjectList
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubDataResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.projection.GoalWithSubDataProjection
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DalteViaCurriculumRepo : BaseRepo() {

    private val courseService = retrofit.create(CourseScheduleApi::class.java)
    private val commonService = retrofit.create(GoalApi::class.java)

    /**
     * Built during construction, so the application object must already exist when this repo is
     * created.
     */
    private val courseRepo = CourseRepo(TBLegacyApplication.getApplication().resources)

    suspend fun getCourseDemoResponse(id: String): CourseDemoResponse = withContext(ioDispatcher) {
        async {
            courseRepo.getCourseDemoResponse(
                id
            )
        }.await()
    }

    suspend fun getGoalCardData(
        goalId:String="",
        examId:String="",
        includeFree: Boolean = false,
        pageNo: Int = 1,
        pageSize: Int = 0,
        sort: String = "",
        includeSubscriptions: Boolean = false,
        searchString: String=""
    ): GoalWithSubDataResponse = withContext(ioDispatcher) {
        return@withContext async {
            // Only goalId, examId, pageNo and pageSize reach the request. The value after pageSize
            // is (pageNo - 1) * pageSize, so pageNo 3 with pageSize 20 gives 40, and the default
            // pageSize 0 always gives 0.
            commonService.getGoalsWithSubscriptionInfo(
                goalId, "", false, pageSize, (pageNo - 1) * pageSize, examId, "", null,
                GoalWithSubDataProjection.create(), false
            )
        }.await()
    }

    suspend fun getHorizontalPagerData(courseId: String): WhatIsCoveredCourseSubjectList = withContext(ioDispatcher) {
        async { courseService.getCourseSubjects(courseId) }.await()
    }

    suspend fun getUnSelvoLiaFilteredSchedule(
        courseId: String,
        subjectId: String
    ): UnpurchasedFilteredSubject =
        withContext(ioDispatcher) {
            async {
                // The third argument is fixed to true for every request.
                courseService.getSubjectSchedule(
                    courseId,
                    subjectId,
                    true
                )
            }.await()
        }


}
