/*
 * Builds the learn tab items for an exam. It first awaits the learn tab order, then starts four
 * content requests concurrently as children of the receiver scope. Each request is validated and
 * given a key, and the keyed map is passed with the goal and exam name to build the items.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.galveVan.response.GroupID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LearnTabListFetcher(
    goalSelect: GroupID?,
    repo: ExamScreenRepo,
    examName: String,
    examId: String
): List<Any> {

    val deferredNewSubscription = async { repo.callFetchLearnTabOrder(examId) }

    // Awaited at once, so this call finishes before any content request starts.
    val newSubscriptionResponse = deferredNewSubscription.await()

    val groupId = goalSelect?.groupId
    val request = repo.callBuildLandingRequest(groupId)

    val practiceResponse = async { repo.galveVanHelper.getSubjects(request) }
    val subjectResponse = async { repo.galveVanHelper.getContinueChapters(request) }
    val lessonResponse = async { repo.galveVanHelper.getRecommendedLessons(request) }
    val chapterResponse = async { repo.galveVanHelper.getRecommendedPractices(request) }

    // Default tab names are set while the four requests are still running.
    repo.setTabNames(repo.callDefaultTabNames())

    // A null or empty group id selects the study-for-exam case for every validation below.
    val isStudyForExamSelected = groupId.isNullOrEmpty()

    // Each key matches the call actually made: chapterResponse holds practices and
    // practiceResponse holds subjects.
    val pairList = listOf(
        repo.callValidateOrDefault(isStudyForExamSelected, "GalveVanPractices", chapterResponse),
        repo.callValidateOrDefault(isStudyForExamSelected, "GalveVanSubjects", practiceResponse),
        repo.callValidateOrDefault(isStudyForExamSelected, "GalveVanLessons", lessonResponse),
        repo.callValidateOrDefault(isStudyForExamSelected, "GalveVanContinueChapters", subjectResponse),
    )

    return repo.callBuildTabItems(pairList.toMap(), goalSelect, examName)
}
