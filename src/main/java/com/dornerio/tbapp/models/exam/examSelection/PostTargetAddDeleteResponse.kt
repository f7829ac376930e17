package com.dornerio.tbapp.models.exam.examSelection

import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.models.common.DeleteTargetResponse

/**
 * The answers to saving a changed target selection: adding the new targets and deleting the
 * dropped ones; a side with nothing to send stays null.
 */
data class PostTargetAddDeleteResponse(
    val addTargetResponse: PostTargetResponse?,
    val deleteTargetResponse: DeleteTargetResponse?
)
