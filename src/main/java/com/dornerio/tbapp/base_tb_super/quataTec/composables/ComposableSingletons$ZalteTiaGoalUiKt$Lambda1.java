/*
 * Draws the logo drawable as a square 48 dp image. Lambda2 uses it as the content of its rounded
 * surface, reaching it through the holder's getLambda1. The image is emitted unless the change
 * flags and the composer both allow a skip.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$ZalteTiaGoalUiKt$Lambda1 extends Lambda implements Function2 {
    public static final ComposableSingletons$ZalteTiaGoalUiKt$Lambda1 INSTANCE = new ComposableSingletons$ZalteTiaGoalUiKt$Lambda1();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 2 with a skipping composer leaves the previous image in place. Any other
        // masked value, such as 0, draws it again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(523968228, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ComposableSingletons$ZalteTiaGoalUiKt.lambda-1.<anonymous> (ZalteTiaGoalUi.kt:81)");
            }
            // The same drawable shown as the larger logo at the top of the page.
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_logo,
                    composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // One value used for both width and height, so the image stays square.
            float size = 48;
            // Width is applied first and height on top, both 48 dp.
            ImageKt.Image(painter, "", LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(size)), LayoutValues.dp(size)), null, null, 0.0F, null, composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ComposableSingletons$ZalteTiaGoalUiKt$Lambda1() {
        // Arity 2 matches the Function2 bridge above.
        super(2);
    }
}
