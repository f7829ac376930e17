/*
 * Supplies the row content "Continue your preparation" for a section header; it is lambda2 of
 * ComposableSingletons$WelriRaPostPurchaseScreenUIKt. WelriRaFeatureItemLambda passes this body to
 * SectionHeaderWelriRa. The text is built as an AnnotatedString with no spans and drawn with the
 * theme's onSurface color and body-medium typography.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;

import composeui.ColorValues;
import composeui.KitValues;

public final class WelriRaContinuePrepHeaderLambda extends Lambda implements Function3 {
    public static final WelriRaContinuePrepHeaderLambda INSTANCE = new WelriRaContinuePrepHeaderLambda();

    public WelriRaContinuePrepHeaderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Casts the receiver to RowScope because the header calls this body inside its row.
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$SectionHeaderWelriRa, Composer composer, int changed) {
        // Throws on a null row receiver before any work is done.
        Intrinsics.checkNotNullParameter($this$SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // Example: changed = 16 gives 16 & 81 = 16, so a skipping composer jumps to the group end
        // and the text is not redrawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // 2029449256 is the key the holder registers for lambda2.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2029449256, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt.lambda-2.<anonymous> (WelriRaPostPurchaseScreenUI.kt:173)");
        }
        // No style is pushed, so the whole string has one style; unlike the common header, this
        // text building is not wrapped in a replaceable group.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append("Continue your preparation");
        AnnotatedString text = builder.toAnnotatedString();
        // The color is read from MaterialTheme each time the body runs, so a theme change recolors
        // the text on recomposition.
        KitValues.text(text, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getBodyMedium(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
