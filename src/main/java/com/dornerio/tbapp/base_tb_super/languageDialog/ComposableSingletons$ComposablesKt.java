/*
 * Keeps one shared composable lambda for the language dialog. It is built at class initialization
 * with composableLambdaInstance from a key, a false tracking flag and the LanguageDialogLambda1
 * singleton, and callers read it through getLambda1.
 */
package com.dornerio.tbapp.base_tb_super.languageDialog;

public final class ComposableSingletons$ComposablesKt {
    public static final com.dornerio.tbapp.base_tb_super.languageDialog.ComposableSingletons$ComposablesKt INSTANCE =
            new com.dornerio.tbapp.base_tb_super.languageDialog.ComposableSingletons$ComposablesKt();

    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> lambda1 =
            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1294997952, false,
                    com.dornerio.tbapp.base_tb_super.languageDialog.LanguageDialogLambda1.INSTANCE);

    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda1() {
        return lambda1;
    }
}
