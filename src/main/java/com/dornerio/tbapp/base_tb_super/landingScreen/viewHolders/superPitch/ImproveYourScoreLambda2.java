/*
 * Stateless composable body that wraps lambda1 from
 * ComposableSingletons$ImproveYourScoreViewHolderKt in BaseTheme, so the score content renders
 * under that theme. The composer calls the generic invoke, which unboxes the change mask and
 * forwards it to the typed invoke. The typed invoke skips when allowed; otherwise it traces and
 * emits the themed content.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch;

public final class ImproveYourScoreLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ImproveYourScoreLambda2 INSTANCE =
            new com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ImproveYourScoreLambda2();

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
            androidx.compose.runtime.ComposerKt.traceEventStart(-2129563176, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ComposableSingletons$ImproveYourScoreViewHolderKt.lambda-2.<anonymous> (ImproveYourScoreViewHolder.kt:31)");
        }
        // lambda1 is read at each call, not captured, so the theme always wraps whatever the
        // static field holds at that moment. The 6 is the change mask passed to BaseTheme.
        app.ui.theme.BaseThemeKt.BaseTheme(com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ComposableSingletons$ImproveYourScoreViewHolderKt.INSTANCE.getLambda1(), composer, 6);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public ImproveYourScoreLambda2() {
        super(2);
    }
}
