/*
 * Draws a fixed-size drawable for the pro max title, picking a dark or light image from the
 * current theme. The typed invoke ignores its String argument beyond a null check and may skip
 * recomposition. Otherwise it emits exactly one Image, bracketed by optional trace events. The
 * untyped invoke only casts and forwards.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.commonComposables;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import ui.components.BackgroundsKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;


import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WhyTalneVikMaxIsMustLambda extends Lambda implements Function3 {
    public static final WhyTalneVikMaxIsMustLambda INSTANCE = new WhyTalneVikMaxIsMustLambda();

    public WhyTalneVikMaxIsMustLambda() {
        super(3);
    }

    /**
     * Casts the String and Composer, unboxes changed from any Number, and returns Unit.
     */
    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-584909776, changed, -1, "com.dornerio.tbapp.calnotor.talneVikMax.commonComposables.ComposableSingletons$WhyTalneVikMaxIsMustComposableKt.lambda-1.<anonymous> (WhyTalneVikMaxIsMustComposable.kt:154)");
        }
        // Each theme branch opens its own replaceable group with a distinct key, so switching
        // between dark and light mode replaces the image group rather than reusing it; start and
        // end calls must stay paired within each branch.
        if (BackgroundsKt.isDarkMode(composer, 0)) {
            composer.startReplaceableGroup(-1284815379);
            // The image is 45 dp wide by 16 dp tall, with width applied before height, and its
            // content description is a single space.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_pro_max_text_dark, composer, 0), " ", LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp(45)), LayoutValues.dp(16)), null, null, 0.0f, null, composer, 440, 120);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1284814983);
            // Same size and description as the dark branch; only the drawable differs.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_pro_max_text_light, composer, 0), " ", LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp(45)), LayoutValues.dp(16)), null, null, 0.0f, null, composer, 440, 120);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
