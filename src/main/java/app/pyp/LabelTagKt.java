/*
 * Draws a rounded title label in Compose whose text and background colours come from the data's
 * light or dark pair, chosen by the current dark-mode check. LabelTag opens a restart group, emits
 * the text only when the title is non-null, and closes the group. When the runtime returns a
 * scope, it is given a lambda that reruns LabelTag with the same data, so this label can be
 * recomposed on its own. Trace events wrap the body only while tracing is in progress.
 */
package app.pyp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.common.LabelTagData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import composeui.LayoutValues;
import composeui.MaterialValues;

public final class LabelTagKt {
    public static final void LabelTag(final LabelTagData labelTagData, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(labelTagData, "labelTagData");
        Composer startedComposer = composer.startRestartGroup(-1220702206);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1220702206, changed, -1, "com.dornerio.tbapp.base.ui.components.LabelTag (LabelTag.kt:18)");
        }
        String textColor = BackgroundsKt.isDarkMode(startedComposer, 0) ? labelTagData.getDarkTextColor() : labelTagData.getLightTextColor();
        String bgColor = BackgroundsKt.isDarkMode(startedComposer, 0) ? labelTagData.getDarkBgColor() : labelTagData.getLightBgColor();
        String title = labelTagData.getTitle();
        // A null title draws nothing, and the colour strings are then never parsed.
        if (title != null) {
            long textColorValue = ColorPalette.parseColor(textColor);
            // The 4 dp rounded background is applied first, and the 6 dp and 3 dp padding wraps
            // it; the text uses the overline style.
            MaterialValues.text(title, LayoutValues.padding(LayoutValues.background(Modifier.Companion, ColorPalette.parseColor(bgColor), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), LayoutValues.dp(6), LayoutValues.dp(3)), textColorValue, TypographyKt.getOverline(), startedComposer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer innerComposer, Integer force) {
                    invoke(innerComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // ORing 1 into changed asks the rerun to recompose even when the parameters
                    // look unchanged.
                    LabelTagKt.LabelTag(labelTagData, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
