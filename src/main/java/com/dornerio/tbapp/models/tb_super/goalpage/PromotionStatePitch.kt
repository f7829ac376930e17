/*
 * Holds two availability flags, one for Super and one for Global Pass.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class PromotionStatePitch(
        val availableInSuper: Boolean,
        val availableInGlobalPass: Boolean
)
