/*
 * Serves as a semantics lambda that hands its receiver and the Measurer captured at construction
 * to e0_2.a, and does nothing else.
 */
package app.belreria.ui

import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l2.SemanticsPropertyReceiver
import l3.e0_2

class MeasurerSemantics(val measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        e0_2.a(semantics, measurer)
    }
}
