/*
 * Holds one shared composable lambda, built once when the class loads, that wraps
 * RenewPassOfferPreviewContent under a fixed key, so callers reuse the same instance.
 */
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RenewPassOfferUIKt {
    public static final ComposableSingletons$RenewPassOfferUIKt INSTANCE = new ComposableSingletons$RenewPassOfferUIKt();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2117783609, false, RenewPassOfferPreviewContent.INSTANCE);

    public ComposableSingletons$RenewPassOfferUIKt() {
    }
}
