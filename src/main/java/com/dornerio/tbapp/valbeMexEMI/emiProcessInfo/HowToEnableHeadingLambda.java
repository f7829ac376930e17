package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import f0.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.TypographyKt;

/**
 * Lazy list item showing the prerequisites heading in the titleSmall style, followed by an 8 dp
 * gap.
 */
public final class HowToEnableHeadingLambda extends Lambda implements Function3 {

    public static final HowToEnableHeadingLambda INSTANCE = new HowToEnableHeadingLambda();

    public HowToEnableHeadingLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int changed) {
        // A changed mask of 16 under 81 means the scope is unchanged; a skipping composer then
        // keeps the previous output.
        if ((changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1829543100,
                        changed, -1,
                        "com.dornerio.tbapp.valbeMexEMI.emiProcessInfo.ComposableSingletons$EMIHowToEnableValbeMexScreenKt.lambda-2.<anonymous> (EMIHowToEnableValbeMexScreen.kt:148)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The text gets 16 dp horizontal padding and full width, with its colour taken from
            // the current theme; 65528 marks all unset arguments as defaults, so only text,
            // modifier, colour and style apply.
            d3_2.b(
                    "Things you will need to complete this process:",
                    SizeKt.h(PaddingKt.k(companion, Dp.l(16), 0.0f, 2, null), 0.0f, 1, null),
                    e1_2.a.a($composer, e1_2.b).i(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypographyKt.getTitleSmall(),
                    $composer,
                    54,
                    0,
                    65528);
            // The 8 dp gap separates the heading from the prerequisite list that follows.
            g1_2.a(SizeKt.i(companion, Dp.l(8)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
