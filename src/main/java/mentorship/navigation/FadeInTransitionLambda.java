package mentorship.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless enter transition that fades the destination in.
 */
public final class FadeInTransitionLambda extends Lambda<EnterTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final FadeInTransitionLambda instance = new FadeInTransitionLambda();

    public FadeInTransitionLambda() {
        super(1);
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        // Mask 3 leaves both the animation spec and the initial alpha of 0 at their defaults.
        return EnterExitTransitionKt.fadeIn$default(null, 0.0f, 3, null);
    }
}
