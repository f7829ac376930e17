/*
 * Wraps content in a Material Surface whose modifier uses the theme background colour. The Surface
 * body comes from ComposableSingletons$CommonComponentsKt.getLambda19. It has the shape of a
 * (Composer, Int) content function.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleTextItem extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TitleTextItem INSTANCE = new TitleTextItem();

    public TitleTextItem() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // When the flags mark the inputs as unchanged and the composer may skip, the Surface is
        // not recomposed.
        if ((i11 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opened only while a trace is in progress and closed under the same check at
        // the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-7157196, i11, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-20.<anonymous> (CommonComponents.kt:672)");
        }
        // Passes null and zero values for the Surface's optional shape, colour, border and
        // elevation arguments, so its defaults apply; the content lambda is fetched from the
        // singleton holder.
        SurfaceKt.Surface(LayoutValues.background(Modifier.Companion, ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), null, 0L, 0L, null, 0.0f, ComposableSingletons$CommonComponentsKt.INSTANCE.getLambda19(), composer, 1572864, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
