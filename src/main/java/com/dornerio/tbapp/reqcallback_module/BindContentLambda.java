/*
 * Outer composable body that a view holder installs into its ComposeView. It captures the view
 * model, item and expanded flag, and on each composition wraps a BindInnerLambda in TbAppTheme so
 * that the inner content draws under the app theme. The generic invoke unboxes the Composer and
 * change mask and forwards them to the typed invoke, which either composes or skips the whole
 * group.
 */
package com.dornerio.tbapp.reqcallback_module;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.BaseThemeKt;

import app.animation2.RequestCallbackViewModel;

public final class BindContentLambda extends Lambda implements Function2 {
    public final boolean $expanded;
    public final SyriLinCardPitchItem $item;
    public final RequestCallbackViewModel $requestCallbackViewModel;

    public BindContentLambda(RequestCallbackViewModel requestCallbackViewModel, SyriLinCardPitchItem syriLinCardPitchItem, boolean expanded) {
        super(2);
        this.$requestCallbackViewModel = requestCallbackViewModel;
        this.$item = syriLinCardPitchItem;
        this.$expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This is the Compose skip check. When the change mask reports unchanged inputs (masked
        // value 2) and the composer allows skipping, skipToGroupEnd reuses the previous output.
        // For example, changed = 2 with a skipping composer skips, while changed = 0 always
        // composes.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1486230387, changed, -1, "com.dornerio.tbapp.reqcallback_module.SuperRequestCallbackViewHolder.bind.<anonymous>.<anonymous> (SuperRequestCallbackViewHolder.kt:42)");
            }
            // Key 1198036624 is the same key BindInnerLambda passes to traceEventStart. The inner
            // lambda receives the three captured values unchanged.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1198036624, true, new BindInnerLambda(this.$requestCallbackViewModel, this.$item, this.$expanded)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
