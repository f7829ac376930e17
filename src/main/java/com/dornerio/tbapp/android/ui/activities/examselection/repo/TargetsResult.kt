package com.dornerio.tbapp.android.ui.activities.examselection.repo

import com.dornerio.tbapp.model.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse

/** The backend's answers when exams were added and removed together. */
data class TargetsResult(
    val postTargetResponse: PostTargetResponse?,
    val deleteTargetResponse: DeleteTargetResponse
)
