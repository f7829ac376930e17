/*
 * Zero-argument click handler that passes the bestPass of the captured RecommendedGlobalPass to
 * onPassClick when it is invoked. It behaves the same as PassClickCallback.
 */
package app.allarex.combinedscreen

import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class RecommendedPassClickCallback(
    private val onPassClick: Function1<MeldaVex, Unit>,
    private val pass: RecommendedGlobalPass
) : Function0<Unit> {
    override fun invoke() {
        onPassClick(pass.bestPass)
    }
}
