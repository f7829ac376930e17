/*
 * Fetches suggested exam targets through a Retrofit interface and reshapes each response into a
 * mixed list for display. It also forwards single-target add and remove requests to a student
 * repository. Every method runs its work on the inherited IO dispatcher.
 */
package com.dornerio.tbapp.android.ui.activities.whatexam.repo

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.repos.StudentsRepo
import com.dornerio.tbapp.android.repos.TargetsApi
import com.dornerio.tbapp.android.ui.activities.whatexam.model.ShowMoreCard
import com.dornerio.tbapp.android.ui.activities.whatexam.model.SuggestedTargetsResponse2
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.model.common.RemoveSuggestedTargetResponse
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WhatExamRepo : BaseRepo() {
    private val apiService = retrofit.create(TargetsApi::class.java)

    private val studentsRepo = StudentsRepo()

    /**
     * Keeps the raw response beside a list of each target followed by one ShowMoreCard, so three
     * targets give four items; null or empty targets give an empty list with no card.
     */
    private fun buildSuggestedTargetResult2(suggestedTargetsResponse: SuggestedTargetsResponse) : SuggestedTargetsResponse2{
        val list: ArrayList<Any> = arrayListOf()
        suggestedTargetsResponse.targetsData.targets?.let {
            if(it.isNotEmpty()){
                it.forEach {
                    list.add(it)
                }
                // trailing card that lets the user browse more exams
                list.add(ShowMoreCard("For Showing More Exam Card"))
            }
        }

        return SuggestedTargetsResponse2(suggestedTargetsResponse,list)
    }


    suspend fun getDashboardSuggestedTargetResponse() : SuggestedTargetsResponse2 {
        return withContext(ioDispatcher) {
            // The request starts in async and is awaited at once, so the builder runs only after
            // the response arrives, and a failed request throws at await.
            val dataResponse = async {
                apiService.getDashboardSuggestedTargets("")
            }

            buildSuggestedTargetResult2(dataResponse.await())
        }
    }

    suspend fun getSuggestedTargetResponse() : SuggestedTargetsResponse2{
        return withContext(ioDispatcher) {
            // Same flow as the dashboard fetch, against the general suggestions call.
            val dataResponse = async {
                apiService.getSuggestedTargets("")
            }
            buildSuggestedTargetResult2(dataResponse.await())
        }
    }

    suspend fun postTarget(targetId: String) : PostTargetResponse {
        return withContext(ioDispatcher){
            // The students repository takes a list, so the single id is wrapped into a one-element
            // list.
            val targets: ArrayList<String> = arrayListOf(targetId)
            studentsRepo.postTargets(targets)
        }
    }

    suspend fun removeSuggestedTarget(targetId:String): RemoveSuggestedTargetResponse {
        return withContext(ioDispatcher) {
            // As in postTarget, the one id becomes a one-element list before removal.
            val targets:ArrayList<String> = arrayListOf(targetId)
            studentsRepo.removeSuggestedTargets(targets)
        }
    }
}
