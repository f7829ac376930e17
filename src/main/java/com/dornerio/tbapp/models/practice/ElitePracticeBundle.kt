/*
 * Packs a single eliteId into an Android Bundle under the key ELITE_ID.
 */
package com.dornerio.tbapp.models.practice

import android.os.Bundle
import androidx.core.os.bundleOf

data class ElitePracticeBundle(val eliteId: String) {

    companion object {
        const val ELITE_ID = "eliteId"
    }

    fun getParamsAsBundle(): Bundle {
        return bundleOf(ELITE_ID to eliteId)
    }

}
