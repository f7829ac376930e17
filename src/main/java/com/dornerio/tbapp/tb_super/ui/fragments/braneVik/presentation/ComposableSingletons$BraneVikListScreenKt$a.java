/*
 * Supplies an empty ColumnScope content block, registered as lambda1 in
 * ComposableSingletons$BraneVikListScreenKt, whose receiver is named ModalBottomSheetLayout; when
 * it runs it only opens and closes a trace section, so it emits no UI.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$a extends Lambda implements Function3 {
    /**
     * One shared instance is enough, and the registration wraps this object rather than a new one
     * per composition.
     */
    public static final ComposableSingletons$BraneVikListScreenKt$a INSTANCE = new ComposableSingletons$BraneVikListScreenKt$a();

    public ComposableSingletons$BraneVikListScreenKt$a() {
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope ModalBottomSheetLayout, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
        // The body runs unless i & 81 equals exactly 16 and the composer is skipping; for i = 16
        // while skipping it goes to skipToGroupEnd, while i = 17 gives 17 & 81 = 17 and runs.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key -607661411 matches the key given to composableLambdaInstance for
                // lambda1.
                ComposerKt.traceEventStart(-607661411, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.ComposableSingletons$BraneVikListScreenKt.lambda-1.<anonymous> (BraneVikListScreen.kt:95)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
