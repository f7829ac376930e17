/*
 * Invoking it stores a notification in app preferences for the exam id and event name it was built
 * with.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences

internal class ExamEventNotificationSender(
    private val examId: String,
    private val eventName: String
) {

    suspend operator fun invoke() {
        AppPreferences.addExamEventNotification(examId, eventName)
    }
}
