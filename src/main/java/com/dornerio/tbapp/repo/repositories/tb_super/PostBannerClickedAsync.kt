/*
 * Posts the lead body held in a shared reference to the goal lead endpoint and returns the Enroll
 * response.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.student.Enroll
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import kotlin.jvm.internal.Ref

class PostBannerClickedAsync(
    private val repo: ObreDexLandingRepo,
    private val ref: Ref.ObjectRef<PostLeadBody>
) {
    suspend operator fun invoke(): Enroll {
        return repo.goalApiService.postLeadForGoal(ref.element)
    }
}
