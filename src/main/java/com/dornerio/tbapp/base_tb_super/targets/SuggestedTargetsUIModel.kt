package com.dornerio.tbapp.base_tb_super.targets

import androidx.annotation.Keep

/**
 * The suggested-targets section: its title (a string resource) and the target cards.
 */
@Keep
data class SuggestedTargetsUIModel(
    val title: Int? = null,
    val suggestedTargets: List<TargetUIModel>? = null,
)
