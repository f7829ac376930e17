/*
 * Binds a repo and an exam id, so that invoking it returns the lessons model from
 * repo.callMasterclassLessons.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel

internal class MasterclassFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): LessonsModel {
        return repo.callMasterclassLessons(examId)
    }
}
