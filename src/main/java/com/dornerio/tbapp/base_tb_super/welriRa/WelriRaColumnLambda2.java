/*
 * Stateless column content that draws one full-width card. The card is a WelriRaBoxWithBackground
 * whose modifier clips it to rounded corners and adds a gradient border, with lambda1 from
 * ComposableSingletons$WelriRaComponentsKt as its content. The generic invoke unboxes the change
 * mask and forwards it to the typed invoke. That invoke checks the receiver and may skip;
 * otherwise it builds the modifier and emits the box.
 */
package com.dornerio.tbapp.base_tb_super.welriRa;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import composeui.LayoutValues;
import androidx.compose.ui.draw.ClipKt;
public final class WelriRaColumnLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final com.dornerio.tbapp.base_tb_super.welriRa.WelriRaColumnLambda2 INSTANCE =
            new com.dornerio.tbapp.base_tb_super.welriRa.WelriRaColumnLambda2();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object receiver, java.lang.Object composer, java.lang.Object changed) {
        invoke((androidx.compose.foundation.layout.ColumnScope) receiver, (androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$PreviewBaseThemeWithColumn, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1185964509, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.ComposableSingletons$WelriRaComponentsKt.lambda-2.<anonymous> (WelriRaComponents.kt:98)");
        }
        // Fills the full width and lets the height follow the content, centred vertically, without
        // allowing unbounded height.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        // margin serves as the corner radius for both the clip shape and the border shape, so the
        // border follows the clipped outline.
        float margin = 16;
        // borderWidth sets the border thickness in dp.
        int borderWidth = 2;
        // The clip is applied before the border in the chain. The border's gradient runs from
        // gradientStartColor to gradientEndColor. The zeros and the two trailing masks are passed
        // through as given.
        app.welrira.ui.WelriRaComponentsKt.WelriRaBoxWithBackground(composeui.OfferCardValues.border(ClipKt.clip(modifier, LayoutValues.roundedCornerShape(composeui.LayoutValues.dp(margin))),
                composeui.LayoutValues.dp(borderWidth), composeui.ColorValues.linearGradient(
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{composeui.ColorValues.box(app.ui.theme.ColorPalette.gradientStartColor()),
                                composeui.ColorValues.box(app.ui.theme.ColorPalette.gradientEndColor())}), 0L, 9187343241974906880L),
                LayoutValues.roundedCornerShape(composeui.LayoutValues.dp(margin))), 0, 0.0f, 0, 0.0f, 0, 0.0f,
                com.dornerio.tbapp.base_tb_super.welriRa.ComposableSingletons$WelriRaComponentsKt.INSTANCE.getLambda1(), composer, 12582912, 126);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public WelriRaColumnLambda2() {
        super(3);
    }
}
