/*
 * Supplies the content of a Row for the reminder control: a 14 dp bell icon on a coloured
 * background, a 3 dp spacer, then a label. Every choice is made from isReminderSet. Each test
 * compares it with false, so only false gives the remind_me state, while true and null both give
 * the reminder_set state. In the false state the bell drawable depends on dark mode and is tinted.
 * Otherwise a tick-bell drawable, also picked by dark mode, keeps its own colours.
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
import ui.components.BackgroundsKt
import kotlin.jvm.internal.Lambda
import r0.d3_2
import r0.e1_2
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

class ReminderButton(
    val isReminderSet: Boolean?
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed since the last composition
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2024955335, p3, -1,
                    "com.dornerio.tbapp.masterclass.v2.ui.common.components.LiveClassItemCard.<anonymous>.<anonymous>.<anonymous> (LiveClassItemCardUI.kt:491)")
            }
            val bellIcon: Int
            // Dark mode is read inside each branch. For example, false in dark mode gives
            // ic_reminder_bell_black, and null in light mode gives
            // ic_bell_tick_notification_light.
            if (isReminderSet == false) {
                p2.startReplaceableGroup(-508291013)
                bellIcon = if (BackgroundsKt.isDarkMode(p2, 0)) R.drawable.ic_reminder_bell_black
                else R.drawable.ic_bell_blue_white
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(-508290833)
                bellIcon = if (BackgroundsKt.isDarkMode(p2, 0)) R.drawable.ic_bell_tick_notification_dark
                else R.drawable.ic_bell_tick_notification_light
                p2.endReplaceableGroup()
            }
            val painter = painterResource(bellIcon, p2, 0)
            val baseModifier = Modifier
            val modifier = n1.g_2.a(baseModifier.size(14.dp), n0.h_2.i())
            val background: Color
            // Background colours follow the same rule: false gets the action background, and true
            // or null gets the other theme colour.
            if (isReminderSet == false) {
                p2.startReplaceableGroup(-508290234)
                background = ColorPalette.actionBackground(e1_2.a.a(p2, e1_2.b))
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(-508290082)
                background = e1_2.a.a(p2, e1_2.b).n()
                p2.endReplaceableGroup()
            }
            val backgroundModifier = modifier.background(background)
            val contentScale = d2.e_2.a.f()
            // A single group wraps the tint choice for both outcomes. A null filter leaves the
            // drawable's own colours, unlike JoinSeriesButton, which always tints.
            p2.startReplaceableGroup(-508289909)
            val tintColor = if (isReminderSet == false) ColorFilter.tint(e1_2.a.a(p2, e1_2.b).m()) else null
            p2.endReplaceableGroup()
            Image(painter, null, backgroundModifier, null, contentScale, 0.0f, tintColor, p2, 24632, 40)
            Spacer(baseModifier.size(3.dp), p2, 6)
            // Because the test is == false, a null isReminderSet selects reminder_set, not
            // remind_me.
            val label = k2.f_2.b(if (isReminderSet == false) R.string.remind_me else R.string.reminder_set, p2, 0)
            val style = TypographyKt.buttonTextStyle()
            val textColor: Color
            // Each branch opens one group, and the shared endReplaceableGroup after the if closes
            // it. Any added branch must open exactly one group to keep the groups balanced.
            if (isReminderSet == false) {
                p2.startReplaceableGroup(-508289320)
                textColor = e1_2.a.a(p2, e1_2.b).m()
            } else {
                p2.startReplaceableGroup(-508289277)
                textColor = ColorPalette.doneContentColor(e1_2.a.a(p2, e1_2.b))
            }
            p2.endReplaceableGroup()
            d3_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, p2, 0, 0, 65530)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
