/*
 * Holds both LessonsCardUi lambdas as static fields, each built at class load by
 * composableLambdaInstance under the key its body traces with. lambda1 is the "Watch now" row
 * content and lambda2 is the sample card.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$LessonsCardUiKt {
    public static final ComposableSingletons$LessonsCardUiKt INSTANCE = new ComposableSingletons$LessonsCardUiKt();

    /**
     * This field and lambda2 are public and not final, so reassigning either one replaces the
     * shared instance for all later readers.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1527352930, false, ComposableSingletons$LessonsCardUiKt$a.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2098184684, false, ComposableSingletons$LessonsCardUiKt$b.INSTANCE);

    /**
     * Only lambda1 has a getter here. lambda2 is reachable only through its public static field.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
