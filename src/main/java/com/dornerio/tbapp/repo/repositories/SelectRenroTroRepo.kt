/*
 * Fetches course, subject, schedule and class-day data from a Retrofit API and two other
 * repositories, running independent requests concurrently on the IO dispatcher and merging the
 * results for the caller. Each public suspend method starts its requests with async inside
 * withContext, awaits them all, then hands the results to a private combine or prepare step. The
 * daily-plan path decodes a JSON day-to-modules map, orders it by date, wraps each day in
 * DailyPlanDayModules, keeps that list in the dailyPlanModules field and then adds per-day
 * completion counts to it. The class-days path decodes a similar JSON map but returns only its
 * date keys in order.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseScheduleApi
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.velviRa.UnpurchasedFilteredSubject
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredCourseSubjectList
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DailyPlanDayModules
import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DateAndDetailsModuleSelect
import com.dornerio.tbapp.network.BaseRepo
import di.RepoModule
import java.text.SimpleDateFormat
import java.util.SortedMap
import app.gson.GsonProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelectRenroTroRepo : BaseRepo() {

    private val service = retrofit.create(CourseScheduleApi::class.java)
    private val courseRepo = CourseRepo(RepoModule.application.resources)
    /**
     * Replaced on every daily-plan call and holds the same list object that is set on the returned
     * response, so the progress counts added to it show up in that response.
     */
    private var dailyPlanModules = ArrayList<DailyPlanDayModules>()
    suspend fun getCourseSubjectDataList(courseId: String): List<Any> =
        withContext(ioDispatcher) {
            val courseSubjectListDeferred = async {
                service.getCourseSubjects(
                    courseId
                )
            }

            val courseInfoDeferred = async {
                service.getCourseById(
                    courseId
                )
            }

            val courseDemoResponseDeferred = async { courseRepo.getCourseDemoResponse(courseId) }

            // If any request throws, withContext rethrows it and cancels the sibling requests, so
            // no partial list is returned.
            val courseSubjectResponse = courseSubjectListDeferred.await()
            val courseDetailsResponse = courseInfoDeferred.await()
            val courseDemoResponse = courseDemoResponseDeferred.await()

            return@withContext combineCourseSubjects(
                courseSubjectResponse,
                courseDetailsResponse,
                courseDemoResponse
            )
        }

    private fun combineCourseSubjects(
        resp: WhatIsCoveredCourseSubjectList,
        courseResp: CourseResponse,
        demoModule: CourseDemoResponse,
    ): List<Any> {
        // The result has the course response at index 0, the demo response at index 1, then the
        // non-null subjects in API order. For example, three subjects with one null give a list of
        // four items.
        val combinedList = ArrayList<Any>()
        val dataList = ArrayList<Any>()

        combinedList.add(courseResp)
        combinedList.add(demoModule)
        resp.data?.subjects?.forEach {
            if (it != null) {
                dataList.add(it)
            }
        }

        combinedList.addAll(dataList)
        return combinedList
    }

    suspend fun getSubjectFilteredData(courseId: String, subject: String): List<Any> {
        return withContext(ioDispatcher) {
            val renroTroListDeferred = async {
                service.getSubjectSchedule(
                    courseId,
                    subject,
                    false
                )
            }

            val courseInfoDeferred = async { service.getCourseById(courseId) }

            val courseDemoResponseDeferred =
                async { courseRepo.getCourseDemoResponse(courseId) }

            val courseModuleListResponse = renroTroListDeferred.await()
            val courseDetailsResponse = courseInfoDeferred.await()
            val courseDemoResponse = courseDemoResponseDeferred.await()


            return@withContext combineUnpurchasedSections(
                courseModuleListResponse,
                courseDetailsResponse,
                courseDemoResponse
            )
        }
    }

    private fun combineUnpurchasedSections(
        resp: UnpurchasedFilteredSubject,
        courseResp: CourseResponse,
        demoModule: CourseDemoResponse,
    ): List<Any> {
        // The order differs from combineCourseSubjects: course first, then the non-null sections,
        // then the demo response last. For example, two sections give a list holding the course,
        // the first section, the second section and then the demo.
        val combinedList = ArrayList<Any>()
        combinedList.add(courseResp)
        resp.data?.sections?.forEach {
            if (it != null) {
                combinedList.add(it)
            }
        }

        combinedList.add(demoModule)
        return combinedList
    }

    // Keys are dates in "dd-MM-yyyy" form and are ordered chronologically.
    private fun sortDayKeysByDate(map: Map<String, String>): SortedMap<String, String> {
        // The comparator parses each key on every comparison, so a key not in this pattern throws
        // ParseException. Two keys written differently for the same day compare equal, so only one
        // of them stays in the sorted map.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        return map.toSortedMap(compareBy {
            dateFormat.parse(it)
        })
    }

    /**
     * Same date ordering and parse rules as sortDayKeysByDate, applied to the
     * day-to-module-id-list map.
     */
    private fun sortDayModulesByDate(map: Map<String, List<String>>): SortedMap<String, List<String>> {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        return map.toSortedMap(compareBy {
            dateFormat.parse(it)
        })
    }

    suspend fun getDateAndDetailsModuleSelect(
        courseId: String,
        batchId: String?,
    ): DateAndDetailsModuleSelect {
        return withContext(ioDispatcher) {
            val dateAndDetailsModuleSelectRespDeferred = async {
                // The batch argument sent here is an empty string, not batchId; batchId is only
                // attached to each day model afterwards.
                service.getClassDays(
                    courseId,
                    "",
                    true
                )
            }

            val classProgressResponseDeferred = async {
                // A new ClassProgressRepo is created on each call, and its summaries load
                // concurrently with the class days.
                ClassProgressRepo().getClassSummaries(
                    courseId, null, false
                )
            }

            val moduleSelectResp = dateAndDetailsModuleSelectRespDeferred.await()
            val classProgressResponse = classProgressResponseDeferred.await()

            return@withContext prepareDateAndDetailsData(
                moduleSelectResp,
                classProgressResponse,
                batchId
            )
        }

    }

    private suspend fun prepareDateAndDetailsData(
        moduleSelectResp: DateAndDetailsModuleSelect,
        classProgressResponse: ClassSummary?,
        batchId: String?,
    ):
            DateAndDetailsModuleSelect {
        return withContext(ioDispatcher) {
            val localDataList = ArrayList<DailyPlanDayModules>()
            val dateAndDetailsData = moduleSelectResp
            // dayModules arrives as a JSON string; if Gson yields null, the sorted map is null, no
            // days are added, and moduleDaysList becomes an empty list.
            dateAndDetailsData.data.dayModulesMap = GsonProvider.INSTANCE.getGson().fromJson(
                dateAndDetailsData.data.dayModules,
                object : TypeToken<Map<String, List<String>>>() {}.type
            )


            val localDayModuleMap: SortedMap<String, List<String>>? =
                dateAndDetailsData.data.dayModulesMap?.let {
                    sortDayModulesByDate(
                        it
                    )
                }


            localDayModuleMap?.forEach {
                val classModel = DailyPlanDayModules(it.key, it.value, batchId)
                localDataList.add(classModel)
            }

            moduleSelectResp.data.moduleDaysList = localDataList
            // Casts the list that was just assigned, so the field and the response share the same
            // objects.
            dailyPlanModules = moduleSelectResp.data.moduleDaysList as ArrayList<DailyPlanDayModules>

            val completedModulesList = getCompletedModuleIds(classProgressResponse)
            // This must run after moduleDaysList is set, because the counts are written into those
            // shared day objects.
            updateProgressCount(completedModulesList, dailyPlanModules)

            return@withContext moduleSelectResp
        }
    }

    /**
     * Only modules whose status is exactly "complete" are collected. A null summary gives an empty
     * list, and a completed module with a null id throws.
     */
    fun getCompletedModuleIds(classProgressResponse: ClassSummary?): List<String> {
        val completedModulesList = arrayListOf<String>()
        classProgressResponse?.sections?.forEach { sec ->
            sec.modules?.forEach { fetchedModule ->
                val status = fetchedModule.status
                if (status == "complete") {
                    completedModulesList.add(fetchedModule.id!!)
                }
            }
        }
        return completedModulesList.toList()
    }

    // Counts, per day, how many of its modules are already completed.
    private fun updateProgressCount(
        completedModulesList: List<String>,
        dayModules: ArrayList<DailyPlanDayModules>,
    ) {
        // Adds to whatever count each day already has. For example, if the completed ids are a and
        // b, a day holding a, b and c gains 2. A repeated id in the completed list is counted
        // again for every day that holds it.
        completedModulesList.forEach { id ->
            dayModules.forEach {
                if (it.moduleIdList.contains(id)) it.countOfProgress =
                    it.countOfProgress + 1
            }
        }
    }

    suspend fun getClassDays(
        courseId: String,
        batchId: String,
    ): List<String> {
        return withContext(ioDispatcher) {
            val dateAndDetailsModuleSelectRespDeferred = async {
                service.getClassDays(
                    courseId,
                    batchId,
                    true
                )
            }
            // The single request is awaited at once, so this works like a direct call on the IO
            // dispatcher.
            val moduleSelectResp = dateAndDetailsModuleSelectRespDeferred.await()
            return@withContext processClassData(moduleSelectResp)
        }
    }

    private fun processClassData(
        moduleSelectResp: DateAndDetailsModuleSelect,
    ): List<String> {
        val dateAndDetailsData = moduleSelectResp
        val localClassDayList = mutableListOf<String>()
        // The class-day map is decoded from JSON and sorted by date. Only its keys are kept, so
        // the result is a chronological list of date strings and the map values are dropped.
        val localClassDayMap = sortDayKeysByDate(
            GsonProvider.INSTANCE.getGson().fromJson(
                dateAndDetailsData.data.classDays,
                object : TypeToken<Map<String, String>>() {}.type
            )
        )
        localClassDayMap.forEach {
            localClassDayList.add(it.key)

        }
        return localClassDayList
    }
}
