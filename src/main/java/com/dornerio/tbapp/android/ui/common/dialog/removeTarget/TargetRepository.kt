package com.dornerio.tbapp.android.ui.common.dialog.removeTarget

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo

/**
 * The repository RemoveExamDialogViewModel removes exams (targets) through; it hands the ids on to
 * the students service, which takes them comma-joined.
 */
class TargetRepository : BaseRepo() {

    private val studentsRepo = StudentsRepo()

    suspend fun deleteTargets(targetIds: ArrayList<String>) = studentsRepo.deleteTargets(targetIds)
}
