/*
 * Composable body that emits no UI of its own. When the composer does not skip it, it only opens
 * and closes a trace span keyed by the same number used when it was registered. The generic invoke
 * unboxes the change mask, forwards it and returns Unit.
 */
package com.dornerio.tbapp.base_tb_super.languageDialog;

public final class LanguageDialogLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final com.dornerio.tbapp.base_tb_super.languageDialog.LanguageDialogLambda1 INSTANCE =
            new com.dornerio.tbapp.base_tb_super.languageDialog.LanguageDialogLambda1();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1294997952, changed, -1, "com.dornerio.tbapp.base_tb_super.languageDialog.ComposableSingletons$ComposablesKt.lambda-1.<anonymous> (Composables.kt:82)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public LanguageDialogLambda1() {
        super(2);
    }
}
