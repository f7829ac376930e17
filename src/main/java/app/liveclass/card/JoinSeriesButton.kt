/*
 * Supplies the content of a Row for the join-series control: a 14 dp icon drawn on a coloured
 * background, a 3 dp spacer, then a label. Every visual choice is switched on isJoined. When it is
 * false, the row shows ic_add and join_series_text on the action background. When it is true, it
 * shows ic_tick and joined_text, and both the icon tint and the text use the done content colour.
 * The Composer p2 and the change flags p3 come from the caller that invokes this lambda.
 */
package app.liveclass.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import kotlin.jvm.internal.Lambda
import r0.d3_2
import r0.e1_2
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

class JoinSeriesButton(
    val isJoined: Boolean
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed since the last composition
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Trace start and trace end are each guarded by isTraceInProgress, so the pair stays
            // matched whether tracing is on or off.
            if (isTraceInProgress()) {
                traceEventStart(514277047, p3, -1,
                    "com.dornerio.tbapp.masterclass.v2.ui.common.components.LiveClassItemCard.<anonymous>.<anonymous>.<anonymous> (LiveClassItemCardUI.kt:431)")
            }
            val painter = painterResource(if (!isJoined) R.drawable.ic_add else R.drawable.ic_tick, p2, 0)
            val baseModifier = Modifier
            val modifier = n1.g_2.a(baseModifier.size(14.dp), n0.h_2.i())
            val background: Color
            // Each colour branch sits in its own replaceable group with a distinct key, so the
            // composer can tell the two paths apart when isJoined changes between compositions.
            if (!isJoined) {
                p2.startReplaceableGroup(-508294192)
                background = ColorPalette.actionBackground(e1_2.a.a(p2, e1_2.b))
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(-508294040)
                background = e1_2.a.a(p2, e1_2.b).n()
                p2.endReplaceableGroup()
            }
            val backgroundModifier = modifier.background(background)
            val contentScale = d2.e_2.a.f()
            val tint: Color
            // Unlike the background branches above, these two groups are opened inside each branch
            // and closed by the single endReplaceableGroup after the if. Any new branch must open
            // exactly one group to keep the groups balanced.
            if (!isJoined) {
                p2.startReplaceableGroup(-508293808)
                tint = e1_2.a.a(p2, e1_2.b).m()
            } else {
                p2.startReplaceableGroup(-508293765)
                tint = ColorPalette.doneContentColor(e1_2.a.a(p2, e1_2.b))
            }
            p2.endReplaceableGroup()
            // A colour filter is always passed here, so the icon is recoloured in both states;
            // ReminderButton instead passes null once a reminder is set.
            Image(painter, null, backgroundModifier, null, contentScale, 0.0f, ColorFilter.tint(tint),
                p2, 24632, 40)
            Spacer(baseModifier.size(3.dp), p2, 6)
            // The string resource id follows isJoined the same way the icon does: true selects
            // joined_text and false selects join_series_text.
            val label = k2.f_2.b(if (isJoined) R.string.joined_text else R.string.join_series_text, p2, 0)
            val style = TypographyKt.buttonTextStyle()
            val textColor: Color
            if (!isJoined) {
                p2.startReplaceableGroup(-508293344)
                textColor = e1_2.a.a(p2, e1_2.b).m()
            } else {
                p2.startReplaceableGroup(-508293301)
                textColor = ColorPalette.doneContentColor(e1_2.a.a(p2, e1_2.b))
            }
            // This call closes whichever group the branch above opened.
            p2.endReplaceableGroup()
            d3_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, p2, 0, 0, 65530)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
