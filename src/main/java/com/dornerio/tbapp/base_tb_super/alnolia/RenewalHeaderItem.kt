/*
 * Exposes a goal renewal header as a lazy list item that composes GoalRenewalHeaderUI with the
 * header given at construction.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRenewalHeader

class RenewalHeaderItem(private val header: GoalRenewalHeader) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        GoalRenewalHeaderUI(header)
    }
}
