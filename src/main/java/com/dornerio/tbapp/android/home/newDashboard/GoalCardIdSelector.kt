/*
 * Extracts a SuperCardUiModel's id, widened to Any to fit a (SuperCardUiModel) -> Any slot.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel

object GoalCardIdSelector : (SuperCardUiModel) -> Any {
    override fun invoke(message: SuperCardUiModel): Any {
        return message.id
    }
}
