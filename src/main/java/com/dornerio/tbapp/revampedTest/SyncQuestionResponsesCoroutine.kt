/*
 * Posts the buffered question responses for the current test attempt. Unsent answers in
 * responseDetailsMap are merged into the body before the post and cleared after it succeeds. On
 * any exception, the body's responses are put back into the map so a later sync can retry them.
 * After a successful submit, a mentorship attempt also completes its subtask, and live data
 * receives the task name and, when notifyPostSync is set, the server response.
 */
package com.dornerio.tbapp.revampedTest

import app.common.OneShotEvent
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody

suspend fun TestAttemptSharedViewModel.syncQuestionResponses(body: QuestionResponseBody, notifyPostSync: Boolean) {
    try {
        // Both kinds of submit call loadUnsyncedQuestions first, before the buffered responses are
        // merged in.
        if (body.task == "submit" || body.task == "sectionalSubmit") loadUnsyncedQuestions()
        body.responses.putAll(responseDetailsMap)


        val postResponse = repo.postQuestionResponses(
            testId = testAttemptDetails.testId,
            questionResponseBody = body,
            parentId = testAttemptDetails.parentId,
            parentType = testAttemptDetails.parentType,
            lessonIdTest = testAttemptDetails.lessonId,
            attempts = testAttemptDetails.attemptsCompleted + 1
        )

        body.responses.forEach {
            removeQuestion(it.key)
        }

        if (body.task == "submit" && postResponse.success == true) {
            if (testAttemptDetails.isFromMentorship) {
                val mentorshipResposne = repo.completeMentorshipSubtask(testAttemptDetails.goalId ?: "", testAttemptDetails.mentorshipSubtaskParams?.mentorshipTaskId ?: "", testAttemptDetails.mentorshipSubtaskParams?.mentorshipSubtaskId ?: "")
                if (mentorshipResposne?.success == true) {
                    calculatorLive.value = OneShotEvent(true)
                }
            }
        }
        responseDetailsMap.clear()
        currentLangStateLive.value = body.task
        if (notifyPostSync) postSyncLive.value = postResponse
        if (body.task == "submit") {
            isOnlineLive.value = true
            isRemTimeExpired = true
        }
        isTimerStarted = false
    } catch (e: Exception) {
        e.printStackTrace()

        // The body already holds the merged map entries, so restoring them keeps every unsent
        // answer for the next attempt.
        responseDetailsMap.putAll(body.responses)
    }
}
