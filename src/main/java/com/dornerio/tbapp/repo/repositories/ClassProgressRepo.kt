/*
 * Fetches a student's class schedule progress from the progress API, caches the resulting class
 * summary in the local database, and reads or updates per-module video watch progress from that
 * summary. getClassSummaries chooses between the schedule endpoint and the lesson endpoint,
 * reshapes a lesson reply into the schedule response form through toScheduleResponse, and then
 * extractClasses stores the summary before returning it. Watch-progress lookups walk the sections
 * and modules of either the cached summary or a freshly fetched one. Network calls take the
 * student id from AppPreferences unless the caller passes one in.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseProgressApi
import app.config.AppPreferences
import app.database.dao.ClassSummaryDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.course.lesson.GetLessonProgress
import com.dornerio.tbapp.models.misc.ClassProgressData
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.selvoLia.ClassProgressModuleList
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ClassProgressRepo : BaseRepo() {

    private val progressApi = getRetrofit().create(CourseProgressApi::class.java)
    /**
     * This database cache is written by extractClasses and updateWatchProgress and read by
     * getClassSummary and updateWatchProgress.
     */
    private var progressDao: ClassSummaryDao = AppDatabase.getInstance().classSummaryDao()

    fun getClassProgressRx(classId: String): Single<SelvoLiaScheduleProgressResponse> {
        val studentId = AppPreferences.getUserId()
        return progressApi.getSelvoLiaScheduleProgressRx(classId, studentId)
    }

    suspend fun getClassProgressForStudent(classId: String?): SelvoLiaScheduleProgressResponse {
        val studentId = AppPreferences.getUserId()
        return progressApi.getSelvoLiaScheduleProgress(classId, studentId)
    }

    suspend fun getLessonProgress(lessonId: String?): GetLessonProgress {
        // A null lessonId throws a NullPointerException here, before any request is sent.
        return progressApi.getLessonProgress(lessonId!!)
    }

    // Builds a schedule progress response from the first lesson summary; null on any failure.
    private fun toScheduleResponse(
        progress: GetLessonProgress?,
        classId: String?
    ): SelvoLiaScheduleProgressResponse? {
        return try {
            // Only the first lesson summary is used, so an empty list or a null anywhere in the
            // chain makes the whole result null.
            val lesson = progress?.data?.lessonSummary?.getOrNull(0)
            lesson?.let { summary ->
                val module = ClassProgressModuleList(summary._id, summary.modules, null)
                // A null classId makes `!!` throw, and the catch below turns that into a null
                // result.
                val classSummary = ClassSummary(summary._id, "", arrayListOf(module), classId!!, summary.lastActivity, summary.sid)
                val data = ClassProgressData(classSummary, 0, "")
                SelvoLiaScheduleProgressResponse(true, data, progress.curTime.orEmpty())
            }
        } catch (exception: Exception) {
            null
        }
    }

    private fun extractClasses(response: SelvoLiaScheduleProgressResponse?): ClassSummary? {
        if (response == null) return null
        val classes = response.data.classes
        // Each fetched summary is stored before it is returned, so later getClassSummary and
        // getWatchProgress calls read this copy.
        progressDao.insertClassSummary(classes)
        return classes
    }

    fun getClassSummary(classId: String): ClassSummary? {
        return progressDao.getClassSummaryByClassId(classId)
    }

    fun getWatchProgress(classId: String, moduleId: String): Long? {
        val classSummaryData = getClassSummary(classId)
        return findWatchProgress(classSummaryData, moduleId)
    }

    /** The stored watch progress of module moduleId in class classId, read when subscribed; 0 when none. */
    fun getProgress(classId: String, moduleId: String): Single<Long> {
        return Single.fromCallable { getWatchProgress(classId, moduleId) ?: 0L }
    }

    private fun findWatchProgress(classSummaryData: ClassSummary?, moduleId: String?): Long {
        // Starts at 0, and when several modules share moduleId the last match that has a watch
        // progress wins: matches holding 30 and then 45 return 45.
        var progress: Long = 0
        classSummaryData?.sections?.forEach { section ->
            section?.modules?.forEach { module ->
                if (module?.id == moduleId) {
                    module.videoEvent?.watchProgress?.let { progress = it.toLong() }
                }
            }
        }
        return progress
    }

    fun updateWatchProgress(classId: String, moduleId: String, localWatchedMs: Long) {
        val classSummaryData = progressDao.getClassSummaryByClassId(classId)
        classSummaryData?.sections?.forEach { section ->
            section?.modules?.forEach { module ->
                if (module?.id == moduleId) {
                    // Every matching module that has a video event is updated, and modules without
                    // one keep no progress.
                    module.videoEvent?.watchProgress = localWatchedMs
                }
            }
        }
        // The whole edited summary is written back, and nothing is written when the class has no
        // cached summary.
        classSummaryData?.let { progressDao.insertClassSummary(it) }
    }

    /**
     * Get raw API response for schedule progress.
     *
     * @param classId The class ID
     * @param studentId The student ID
     * @return Raw API response
     */
    suspend fun getScheduleProgress(classId: String?, studentId: String?): SelvoLiaScheduleProgressResponse {
        return progressApi.getSelvoLiaScheduleProgress(classId, studentId)
    }

    suspend fun getClassSummaries(classId: String?, lessonId: String?, isLessonBasedPractice: Boolean): ClassSummary? {
        return withContext(ioDispatcher) {
            // Calling async and then await at once runs the chosen fetch sequentially on the IO
            // dispatcher. An exception from either API call reaches the caller, while failures
            // inside toScheduleResponse become null.
            val response = async {
                return@async if (!isLessonBasedPractice) {
                    getClassProgressForStudent(classId)
                } else {
                    val progress = getLessonProgress(lessonId)
                    toScheduleResponse(progress, classId)
                }
            }.await()
            // A null response from the lesson path returns null here and leaves the cache
            // untouched.
            return@withContext extractClasses(response)
        }
    }

    suspend fun getVideoWatchProgress(
        classId: String?,
        moduleId: String?,
        lessonId: String?,
        isLessonBasedPractice: Boolean
    ): Long {
        // Always fetches from the network and caches again rather than reading the stored copy. A
        // null summary yields 0.
        return withContext(ioDispatcher) {
            return@withContext findWatchProgress(
                getClassSummaries(
                    classId,
                    lessonId,
                    isLessonBasedPractice
                ), moduleId
            )
        }
    }

}
