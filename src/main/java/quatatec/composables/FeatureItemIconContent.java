/*
 * Draws a feature's icon at a fixed 60 by 60 size, with an empty content description. It is the
 * content lambda that IncludedInZalteTiaFeatureItem passes to r0.r_2.a for the icon tile. It
 * captures the drawable id and the item's full change flags, and it skips only when its own flags
 * masked with 0xb equal 2 and the composer allows skipping.
 */
package quatatec.composables;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;



import kotlin.jvm.internal.Lambda;

public final class FeatureItemIconContent extends Lambda implements Function2 {
    /**
     * Drawable resource id of the feature icon, passed straight to painterResource.
     */
    public final int $iconRes;
    /**
     * The calling item's full change flags. Only the iconRes slot, bits 10 to 12, is read here.
     */
    public final int $changed;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(74448715, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.IncludedInZalteTiaFeatureItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:271)");
            }
            // Shifting right by 9 and masking with 0xe moves the item's iconRes bits (0x1c00) into
            // the first slot passed to painterResource. For example, 2048 >> 9 & 0xe gives 4, and
            // 1024 gives 2.
            Painter painter = PainterResources_androidKt.painterResource($iconRes, composer, $changed >> 9 & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            float iconSize = 60;
            ImageKt.Image(painter, "", LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), null, null, 0.0F, null,
                    composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public FeatureItemIconContent(int iconRes, int changed) {
        super(2);
        $iconRes = iconRes;
        $changed = changed;
    }
}
