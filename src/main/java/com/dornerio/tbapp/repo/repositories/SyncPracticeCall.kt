/*
 * Tells the practice API to sync the practice identified by the bundle's module id, parent id and
 * parent type, in that argument order.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class SyncPracticeCall(private val repo: CytaNoRepo, private val bundle: CytaNoNewBundle) {
    suspend operator fun invoke(): BaseResponse<String> {
        return repo.getPracticeApi().syncPractice(bundle.moduleId, bundle.parentId, bundle.parentType)
    }
}
