package animation.compose;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityKt {

    /**
     * Wraps an AnimatedVisibility transition, falling back to the label "AnimatedVisibility".
     *
     * @return [ComposeAnimatedVisibility] object of an AnimatedVisibility transition.
     */
    public static final ComposeAnimatedVisibility toAnimatedVisibility(Transition<Boolean> $this$toAnimatedVisibility) {
        // Falls back to the fixed label when the transition has none.
        Intrinsics.checkNotNullParameter($this$toAnimatedVisibility, "<this>");
        String label = $this$toAnimatedVisibility.getLabel();
        return new ComposeAnimatedVisibility($this$toAnimatedVisibility, label == null ? "AnimatedVisibility" : label);
    }
}
