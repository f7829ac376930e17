/*
 * Composes the card surface that wraps ExpandableCardBodyContent. It builds a modifier with a
 * theme-dependent background and a top padding of 3, then passes that modifier to r_2.a. r_2.a
 * also gets a shape rounded only on the top corners and the body as a composable lambda with key
 * 1141050606. The three captured values are passed unchanged to the body, so the card, its header
 * and ZalteTiaPitch all share one expanded state object.
 */
package quatatec.composables;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;


import java.util.List;


import kotlin.jvm.internal.Lambda;


import ui.components.BackgroundsKt;

import androidx.compose.runtime.u0_2;

public final class ExpandableCardContent extends Lambda implements Function2 {
    public final List<Color> $darkGradient;
    public final List<Color> $lightGradient;
    public final MutableState<Boolean> $expandedState$delegate;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same skip rule as the body: the work is skipped only when the flags masked with 0xb equal 2
     * and getSkipping is true.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-327604853, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaPitch.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:151)");
            }
            // The background sits before the padding in the chain, so the chosen color also fills
            // the 3 strip at the top. The color is one of two constants, picked by isDarkMode on
            // every run.
            Modifier modifier = LayoutValues.padding(LayoutValues.background(Modifier.Companion, ColorKt.Color(!BackgroundsKt.isDarkMode(composer, 0) ? 4294554561L : 4287251796L)), 0.0F, LayoutValues.dp(3), 0.0F, 0.0F);
            float corner = 20;
            // The top corners are rounded 20 dp to match the card surface in ZalteTiaPitch.
            r_2.a(modifier, n0.h_2.h(LayoutValues.dp(corner), LayoutValues.dp(corner), 0.0F, 0.0F, 12, null), 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1141050606, true,
                            new ExpandableCardBodyContent($darkGradient, $lightGradient, $expandedState$delegate)),
                    composer, 1572864, 60);
            // Ends the trace only when one is running, matching the start at the top of this
            // branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ExpandableCardContent(List<Color> darkGradient, List<Color> lightGradient, MutableState<Boolean> expandedState) {
        super(2);
        $darkGradient = darkGradient;
        $lightGradient = lightGradient;
        $expandedState$delegate = expandedState;
    }
}
