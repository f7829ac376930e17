package com.dornerio.ui_kit.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content lambda that calls the fragment's SetupUI; it holds a reference to the fragment for
 * as long as the composition keeps it.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    public final BaseComposeFragment fragment;

    public ComposeContentLambda(BaseComposeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the changed mask reports unchanged inputs and the composer is skipping;
        // otherwise SetupUI runs again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key the lambda is registered under in onCreateView.
                ComposerKt.traceEventStart(956186601, changed, -1, "com.dornerio.ui_kit.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BaseComposeFragment.kt:24)");
            }
            this.fragment.SetupUI(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
