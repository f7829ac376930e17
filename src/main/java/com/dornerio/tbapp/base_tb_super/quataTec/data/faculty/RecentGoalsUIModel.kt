/*
 * Holds an optional string-resource title and an optional list of SuperCardUiModel cards, both
 * null by default.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data.faculty

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel

@Keep
data class RecentGoalsUIModel (
    @StringRes
    val title: Int? = null,
    val quataTec: List<SuperCardUiModel>? = null
)
