package com.dornerio.tbapp.onboarding.versionC.models

import com.dornerio.tbapp.models.onboarding.SuperGroupInfo

/**
 * A target the user selects in onboarding, sent from the target holders to OnboardingSharedViewModel.
 * position is the adapter position of the target's item (the list item to refresh).
 */
data class SelectTargetAction @JvmOverloads constructor(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val superGroups: List<SuperGroupInfo>?,
    val position: Int,
    val containsPath: Boolean,
    val isPaidExam: Boolean,
    val subtitle: String? = null
)
