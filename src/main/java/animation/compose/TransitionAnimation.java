/*
 * Pairs a Transition with the set of states it may take and a label, typed as TRANSITION_ANIMATION
 * for animation tooling, and exposes the transition through TransitionHolder.
 */
package animation.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionAnimation<T> implements ComposeAnimation, TransitionHolder<T> {
    public final ComposeAnimationType type;
    public final Set<Object> states;
    public final Transition<T> transition;
    public final String label;

    @Override
    public Transition<T> getTransition() {
        return this.transition;
    }

    public TransitionAnimation(Transition<T> animationObject, Set<? extends Object> states, String label) {
        Intrinsics.checkNotNullParameter(animationObject, "animationObject");
        Intrinsics.checkNotNullParameter(states, "states");
        this.label = label;
        this.type = ComposeAnimationType.TRANSITION_ANIMATION;
        this.transition = animationObject;
        // The states set is kept by reference and cast unchecked to Set<Object>; label is not
        // checked and may be null.
        this.states = (Set<Object>) states;
    }
}
