/*
 * A one-argument function object that uses its navigation scope only for a null check and returns
 * a fade-out. It is shared through INSTANCE because it keeps no state.
 */
package mentorship.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless exit transition that fades the destination out, the counterpart of
 * FadeInTransitionLambda.
 */
public final class ExitTransitionLambda extends Lambda<ExitTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ExitTransitionLambda INSTANCE = new ExitTransitionLambda();

    public ExitTransitionLambda() {
        // The 1 is the function's arity and matches its single scope parameter.
        super(1);
    }

    /**
     * Each call builds a new fade-out on a spring with a damping ratio of 1.0, so alpha settles at
     * 0 without overshooting.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        // A null scope throws NullPointerException naming the parameter before any transition is
        // built.
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        // fadeOut's defaults: spring(stiffness = StiffnessMediumLow) and a target alpha of 0.
        return EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
    }
}
