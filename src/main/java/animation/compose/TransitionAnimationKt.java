package animation.compose;

import androidx.compose.animation.core.Transition;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionAnimationKt {

    /**
     * Wraps a [Transition] in a [TransitionAnimation] whose states are the enum constants of the
     * current state's class, or only the current state. Returns null when there is no current state.
     *
     * @return [TransitionAnimation] object of a transition animation.
     */
    public static final TransitionAnimation<?> toTransitionAnimation(Transition<?> $this$toTransitionAnimation) {
        Set states;
        Intrinsics.checkNotNullParameter($this$toTransitionAnimation, "<this>");
        TransitionAnimation result = null;
        Object currentState = $this$toTransitionAnimation.g();
        // Without a current state no wrapper is made and null is returned.
        if (currentState != null) {
            // For an enum state all its constants are offered; any other type offers only the
            // current state.
            Object[] enumConstants = currentState.getClass().getEnumConstants();
            if (enumConstants != null) {
                Intrinsics.checkNotNullExpressionValue(enumConstants, "enumConstants");
                states = ArraysKt.toSet(enumConstants);
                if (states == null) {
                    states = SetsKt.setOf(currentState);
                }
            } else {
                states = SetsKt.setOf(currentState);
            }
            String label = $this$toTransitionAnimation.h();
            result = new TransitionAnimation(
                    $this$toTransitionAnimation,
                    states,
                    label == null ? Reflection.b(currentState.getClass()).c() : label);
        }
        return result;
    }
}
