package app.dalnozo

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Unit

/**
 * Installs a ConstraintLayout Measurer as the designInfoProvider semantics property, exposing its
 * layout design information through the semantics tree.
 */
class MeasurerSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
