/*
 * Supplies the enter transition for a navigation destination: a fade-in driven by a spring
 * animation spec. The class holds no state, so callers share one instance.
 */
package mentorship.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeInTransitionLambda extends Lambda<EnterTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance is enough because invoke reads no fields.
     */
    public static final FadeInTransitionLambda instance = new FadeInTransitionLambda();

    public FadeInTransitionLambda() {
        super(1);
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        // The scope is only null-checked and is not otherwise used. Each call builds a new
        // EnterTransition.
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        // fadeIn's defaults: spring(stiffness = StiffnessMediumLow) and an initial alpha of 0.
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f);
    }
}
