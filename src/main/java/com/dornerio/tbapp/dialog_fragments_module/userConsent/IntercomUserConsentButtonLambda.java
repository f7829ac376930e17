/*
 * Draws the label of a consent dialog button in Compose: the okay_got_it string resource in the
 * current local text style. The generic invoke unboxes the Object arguments and calls the typed
 * invoke. That method either skips unchanged content or emits the text, with trace events around
 * it when tracing is on.
 */
package com.dornerio.tbapp.dialog_fragments_module.userConsent;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

public final class IntercomUserConsentButtonLambda extends Lambda implements Function3 {
    public static final IntercomUserConsentButtonLambda INSTANCE = new IntercomUserConsentButtonLambda();

    public IntercomUserConsentButtonLambda() {
        // Arity 3 matches the RowScope, Composer and changed-flags arguments of Function3.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The changed flags arrive boxed, so they are read through Number.intValue; the result is
        // always Unit.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped through skipToGroupEnd only when the masked flags equal 16 and the
        // composer reports it may skip. Otherwise the text is emitted again.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518752355, $changed, -1, "com.dornerio.tbapp.dialog_fragments_module.userConsent.ComposableSingletons$IntercomUserConsentDialogFragmentKt.lambda-1.<anonymous> (IntercomUserConsentDialogFragment.kt:135)");
            }

            composeui.MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.okay_got_it, $composer, 0), (androidx.compose.ui.text.TextStyle) $composer.consume(TextKt.getLocalTextStyle()), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

}
