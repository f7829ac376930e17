/*
 * Holds two shared composable lambdas for the score section. lambda1 draws
 * ImproveYourScoreContent, and lambda2 draws lambda1 inside BaseTheme. Each is built once, at
 * class initialization, by passing a key, false and a stateless lambda singleton to
 * ComposableLambdaKt.c. Callers then read the same static instance.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch;

public final class ComposableSingletons$ImproveYourScoreViewHolderKt {
    public static final com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ComposableSingletons$ImproveYourScoreViewHolderKt INSTANCE =
            new com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ComposableSingletons$ImproveYourScoreViewHolderKt();

    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda1 =
            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.c(-1858302821, false,
                    com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ImproveYourScoreLambda1.INSTANCE);

    /**
     * lambda2 has no getter and is read directly as a public static field. Its body fetches
     * lambda1 through getLambda1 each time it is invoked.
     */
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda2 =
            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.c(-2129563176, false,
                    com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.superPitch.ImproveYourScoreLambda2.INSTANCE);

    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda1() {
        return lambda1;
    }
}
