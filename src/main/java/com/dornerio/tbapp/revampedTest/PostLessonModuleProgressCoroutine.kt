/*
 * Notifies the modules repository that a lesson entity in a course module is complete, ignoring
 * any exception the call throws.
 */
package com.dornerio.tbapp.revampedTest

import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository

suspend fun TestAttemptSharedViewModel.postLessonModuleProgress(courseId: String, moduleId: String, entityId: String, entityType: String, lessonId: String) = try {
    IxbeVexModulesRepository().notifyLessonEntityCompletion(courseId, moduleId, entityId, entityType, lessonId)
} catch (e: Exception) { }
