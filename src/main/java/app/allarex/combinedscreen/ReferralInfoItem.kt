/*
 * Wraps the ReferralInfo composable as a lazy-list row object. The referral data is passed
 * straight through, and invoke forwards the item scope, Composer and change flags.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import allarex.commoncomposable.ReferralInfo
import com.dornerio.tbapp.models.referral.ReferInformationItem
import kotlin.jvm.functions.Function3

class ReferralInfoItem(private val referInformationItem: ReferInformationItem?) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * A null referInformationItem is passed to ReferralInfo as null, not filtered out here, so the
     * row is always composed.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        ReferralInfo(referInformationItem)
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
