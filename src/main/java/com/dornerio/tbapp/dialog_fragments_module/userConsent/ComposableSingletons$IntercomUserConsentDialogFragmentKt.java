/*
 * Keeps one shared composable lambda for a button's content. It is built once in the static
 * initialiser from the consent button lambda singleton and handed out by getButtonContent.
 */
package com.dornerio.tbapp.dialog_fragments_module.userConsent;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IntercomUserConsentDialogFragmentKt {
    public static final ComposableSingletons$IntercomUserConsentDialogFragmentKt INSTANCE = new ComposableSingletons$IntercomUserConsentDialogFragmentKt();

    /**
     * The key given here is the same number the wrapped lambda passes to traceEventStart.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1518752355, false, IntercomUserConsentButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
