/*
 * Holds two shared composable lambdas for the WelriRa components. lambda1 is box content that
 * draws a column of labels. lambda2 is column content that places lambda1 inside a
 * WelriRaBoxWithBackground with rounded corners and a gradient border. Both are built at class
 * initialization with composableLambdaInstance from a key, false and a stateless singleton.
 */
package com.dornerio.tbapp.base_tb_super.welriRa;

public final class ComposableSingletons$WelriRaComponentsKt {
    public static final com.dornerio.tbapp.base_tb_super.welriRa.ComposableSingletons$WelriRaComponentsKt INSTANCE =
            new com.dornerio.tbapp.base_tb_super.welriRa.ComposableSingletons$WelriRaComponentsKt();

    public static kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda1 =
            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1596793195, false,
                    com.dornerio.tbapp.base_tb_super.welriRa.WelriRaBoxLambda1.INSTANCE);

    /**
     * lambda2 has no getter. WelriRaColumnLambda2 reaches lambda1 through getLambda1 at call time.
     */
    public static kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda2 =
            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1185964509, false,
                    com.dornerio.tbapp.base_tb_super.welriRa.WelriRaColumnLambda2.INSTANCE);

    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda1() {
        return lambda1;
    }
}
