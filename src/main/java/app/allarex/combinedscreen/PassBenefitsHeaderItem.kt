/*
 * Shows the benefits list under a heading as one lazy-list item. The heading text depends on the
 * product type.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import allarex.commoncomposable.BenefitsHeader
import kotlin.jvm.functions.Function3

class PassBenefitsHeaderItem(
    private val benefits: List<String>,
    private val productType: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * "talneVik" gets the Pro heading; every other productType, including an empty string, gets
     * the plain "Pass Benefits -" heading.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        BenefitsHeader(
            benefits, when (productType) {
                "talneVik" -> "Pass Pro Benefits -"
                else -> "Pass Benefits -"
            }
        )
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
