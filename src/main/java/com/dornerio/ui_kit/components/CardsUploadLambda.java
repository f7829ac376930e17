/*
 * Draws the filled file-upload vector icon with the "File Upload" content description,
 * LayoutValues.padding of 6 dp and the ColorPalette.fileUploadIconTint colour. The icon and tint
 * are looked up on every run that is not skipped, then handed to MaterialValues.icon together with
 * the composer. ComposableSingletons$CardsKt exposes its INSTANCE as cardUploadLambda under key
 * -758727973, the same key as the trace call below.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FileUploadKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;
import composeui.MaterialValues;

public final class CardsUploadLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.CardsUploadLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // Example: $changed 0x2 with a skipping composer skips. With 0xA, bit 3 is set, 0xA & 0xb
        // is 0xA, and the icon is drawn.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-758727973, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$CardsKt.lambda-2.<anonymous> (Cards.kt:231)");
        }
        androidx.compose.ui.graphics.vector.ImageVector imageVector = FileUploadKt.getFileUpload(Icons.Filled.INSTANCE);
        long l = ColorPalette.fileUploadIconTint();
        MaterialValues.icon(
                imageVector,
                "File Upload",
                LayoutValues.padding(androidx.compose.ui.Modifier.Companion, LayoutValues.dp(6)),
                l,
                $composer,
                3504
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public CardsUploadLambda() {
        super(2);
    }
    static {
        CardsUploadLambda cardsuploadlambda = new CardsUploadLambda();
        INSTANCE = cardsuploadlambda;
    }
}
