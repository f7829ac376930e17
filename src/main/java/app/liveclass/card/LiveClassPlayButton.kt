/*
 * Supplies the content of a Row for the play control: a 16 dp play-triangle image, a 3 dp spacer,
 * then the given title in the title text style. It has no state branches, so it opens no
 * replaceable groups of its own. Its only inputs beyond the composer are title and mask0.
 */
package app.liveclass.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import kotlin.jvm.internal.Lambda
import r0.d3_2
import app.ui.theme.TypographyKt

class LiveClassPlayButton(
    val title: String,
    val mask0: Int
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed since the last composition
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(425447917, p3, -1,
                    "com.dornerio.tbapp.masterclass.v2.ui.common.components.LiveClassItemCard.<anonymous>.<anonymous>.<anonymous> (LiveClassItemCardUI.kt:401)")
            }
            val painter = painterResource(R.drawable.ic_play_triangle, p2, 0)
            val baseModifier = Modifier
            // No colour filter is passed, so the drawable keeps its own colours.
            Image(painter, null, n1.g_2.a(baseModifier.size(16.dp), q1.b1_2.a()), null,
                d2.e_2.a.f(), 0.0f, null, p2, 25016, 104)
            Spacer(baseModifier.size(3.dp), p2, 6)
            // The expression mask0 shr 12 and 0xe keeps bit positions 13 to 15 of mask0, counting
            // from 0, and passes them as an int argument. For example, 0x6000 shifts to 6 and
            // masks to 6.
            d3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.titleTextStyle(), p2, mask0 shr 12 and 0xe, 0, 65534)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
