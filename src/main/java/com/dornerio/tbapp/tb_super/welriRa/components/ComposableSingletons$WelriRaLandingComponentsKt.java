/*
 * Holds the landing composable lambdas, each built once during class initialisation by
 * composableLambdaInstance with tracked set to false, a fixed key and the stateless INSTANCE of
 * the matching lambda class. Callers read them through the getters or the public static fields,
 * and since those fields are not final, reassigning one changes what every later read returns.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$WelriRaLandingComponentsKt {

    public static final ComposableSingletons$WelriRaLandingComponentsKt INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt();

    /**
     * Each key here equals the trace key inside the wrapped lambda class.
     */
    public static Function4<PagerScope, Integer, Composer, Integer, Unit> pagerItem = (Function4) ComposableLambdaKt.composableLambdaInstance(-167166683, false, ComposableSingletons$WelriRaLandingComponentsKt$a.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> eliteCtaButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1205290134, false, ComposableSingletons$WelriRaLandingComponentsKt$b.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> faqHeaderContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1432956081, false, ComposableSingletons$WelriRaLandingComponentsKt$c.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getEliteCtaButtonContent() {
        return eliteCtaButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getFaqHeaderContent() {
        return faqHeaderContent;
    }
}
