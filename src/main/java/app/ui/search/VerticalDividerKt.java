/*
 * Draws a full-height vertical line in Compose as a Box with a fixed width and background colour,
 * optionally shifted by start padding. Omitted arguments are filled in: no extra modifier, the
 * theme's onSurface colour at 0.24 alpha, hairline thickness and zero padding. Per-argument change
 * flags decide whether the body can be skipped, and a restart lambda calls the function again with
 * the resolved arguments.
 */
package app.ui.search;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;




import kotlin.jvm.internal.Lambda;


import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/* compiled from: VerticalDivider.kt */
public final class VerticalDividerKt {
    /**
     * defaults bits 1, 2, 4 and 8 mark modifier, color, thickness and startPadding as omitted;
     * changed holds three bits per argument from bit 1, with bit 0 as the force flag.
     */
    public static final void VerticalDivider(Modifier modifier, long color, float thickness, float startPadding, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(1522778471);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x70) == 0) {
            // A defaulted colour is marked unchanged (16) without asking the composer, since its
            // value comes from the theme below.
            dirty |= (defaults & 2) == 0 && startedComposer.changed(color) ? 32 : 16;
        }
        int thicknessDefault = defaults & 4;
        if (thicknessDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(thickness) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(startPadding) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the unchanged marker in all four slots; with the force bit clear
        // and skipping allowed, the previous output stays.
        if ((dirty & 0x16db) == 1170 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startDefaults();
            // On a forced rerun with valid stored defaults, the default block is skipped and the
            // values passed in, already resolved on the earlier run, are used.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    color = ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)), 0.24F);
                }
                if (thicknessDefault != 0) {
                    // Zero thickness is the hairline marker resolved below.
                    thickness = 0.0F; // Dp.Hairline
                }
                if (paddingDefault != 0) {
                    startPadding = LayoutValues.dp(0);
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1522778471, changed, -1, "com.dornerio.tbapp.ui.VerticalDivider (VerticalDivider.kt:22)");
            }
            // Padding is added only when non-zero, to keep the modifier chain short otherwise.
            Modifier paddingModifier = startPadding != 0.0F
                    ? LayoutValues.padding(Modifier.Companion, startPadding, 0.0F, 0.0F, 0.0F)
                    : Modifier.Companion;
            startedComposer.startReplaceableGroup(1825912562);
            // a hairline thickness is drawn one pixel wide
            float width = Float.compare(thickness, 0.0F) == 0 /* thickness == Dp.Hairline */ ? LayoutValues.dp(1.0F / startedComposer.consume(CompositionLocalsKt.getLocalDensity()).getDensity()) : thickness;
            startedComposer.endReplaceableGroup();
            // Padding comes before width and background in the chain, so the padded strip stays
            // uncoloured and the width applies to the line itself.
            BoxKt.Box(LayoutValues.background(LayoutValues.width(SizeKt.fillMaxHeight(currentModifier.then(paddingModifier), 1.0F), width), color),
                    startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Resolved values are copied into effectively final locals for the restart class to
        // capture.
        float paddingArg = startPadding;
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier modifierArg = currentModifier;
            long colorArg = color;
            float thicknessArg = thickness;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // changed | 1 forces the rerun past the skip check, and defaults is passed
                    // again.
                    VerticalDividerKt.VerticalDivider(modifierArg, colorArg, thicknessArg, paddingArg, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
