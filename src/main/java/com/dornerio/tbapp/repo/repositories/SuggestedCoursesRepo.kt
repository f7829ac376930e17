/*
 * Fetches suggested courses for an exam on the IO dispatcher and turns them into a display list:
 * getAllSuggestedCourses requests them, then prepareSuggested attaches each course's label data,
 * prepares it and adds either its program form or the course itself, as programMode selects.
 */
package com.dornerio.tbapp.repo.repositories

import android.content.res.Resources
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesData
import kd0.GsonProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import to.a_2

class SuggestedCoursesRepo(resources: Resources, private val programMode: Boolean) : TestBookSelectRepo(resources) {
    /**
     * Shared across calls and cleared at the start of each call, so each call returns only the
     * courses it collected.
     */
    private val items = mutableListOf<Any>()

    private fun prepareSuggested(data: UpcomingClassesData?): List<Any> {
        items.clear()
        // The labels JSON string is decoded by Gson into a map keyed by course _id; if data or
        // labels is null, every course gets resolveLabelData(null).
        val labels =
            data?.labels?.let { GsonProvider.gson.fromJson<Map<String, LabelData>>(it, object : a_2<Map<String, LabelData>>() {}.d()) }
        data?.suggestedCourse?.forEach { course ->
            course?.let {
                it.labelData = resolveLabelData(labels?.get(it._id))
                prepareCourse(it, programMode)
                if (programMode) {
                    items.add(it.toProgram())
                } else {
                    if (programMode) {
                        items.add(it.toProgram())
                    } else {
                        items.add(it)
                    }
                }
            }
        }

        // toList hands back a copy, so the next call's clear cannot empty a list already returned.
        return items.toList()
    }

    suspend fun getAllSuggestedCourses(examId: Long): List<Any> {
        return withContext(getIoDispatcher()) {
            val suggestedCourses = async { getCoursesRepo().getSuggestedCourses(examId.toString(), "10", isExams = programMode) }
            // A null response or null data still clears items and yields an empty list.
            prepareSuggested(suggestedCourses.await()?.data)
        }
    }
}
