/*
 * Stateless composable body that draws ImproveYourScoreContent and is held as one shared instance.
 * The composer calls the generic invoke with a Composer and a boxed change mask. That invoke
 * unboxes the mask, forwards it to the typed invoke and returns Unit. The typed invoke may skip
 * the group; otherwise it brackets the content call with trace events when tracing is on.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch;

public final class ImproveYourScoreLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ImproveYourScoreLambda1 INSTANCE =
            new com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ImproveYourScoreLambda1();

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
            androidx.compose.runtime.ComposerKt.traceEventStart(-1858302821, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ComposableSingletons$ImproveYourScoreViewHolderKt.lambda-1.<anonymous> (ImproveYourScoreViewHolder.kt:32)");
        }
        landing.ImproveYourScoreContentKt.ImproveYourScoreContent(composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public ImproveYourScoreLambda1() {
        // The arity of 2 passed to the base class matches the Composer and mask parameters.
        super(2);
    }
}
