/*
 * Loads dashboard suggested targets on ioDispatcher and wraps the raw response together with a
 * flat list of its targets for display.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.StudentActionApi
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.models.whatExam.WhatExamsResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WhatExamRepo : BaseRepo() {

    private val examService: StudentActionApi =
        getRetrofit().create(StudentActionApi::class.java)

    val studentsRepo: StudentsRepo = StudentsRepo()

    private fun toWhatExamsResponse(response: SuggestedTargetsResponse): WhatExamsResponse {
        val list = arrayListOf<Any>()

        // A null or empty targets list produces an empty list, never null, so WhatExamsResponse
        // always receives a list.
        response.targetsData.targets?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
            }
        }

        return WhatExamsResponse(response, list)
    }

    suspend fun getDashboardSuggestedTargets(): WhatExamsResponse {
        return withContext(ioDispatcher) {
            // The async block is awaited immediately, so the request runs to completion inside
            // withContext before the conversion starts.
            val data = async { examService.getSuggestedTargetsDashboard("") }
            toWhatExamsResponse(data.await())
        }
    }
}
