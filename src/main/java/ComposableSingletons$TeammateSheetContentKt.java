/*
 * Keeps two shared composable lambdas built once at class load: lambda1 wraps the teammate sheet
 * preview content, and lambda2 wraps a body that places lambda1 inside a Surface. Each lambda's
 * key is the same number its wrapped body passes to its trace start call.
 */
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TeammateSheetContentKt {
    public static final ComposableSingletons$TeammateSheetContentKt INSTANCE = new ComposableSingletons$TeammateSheetContentKt();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-267320602, false, TeammateSheetPreviewContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1599216802, false, TeammateSheetBodyLambda.INSTANCE);

    public ComposableSingletons$TeammateSheetContentKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
