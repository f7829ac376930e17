/*
 * Holds an AnimatedVisibility Boolean transition for animation tooling, tagged with the
 * ANIMATED_VISIBILITY type and a fixed set of two c3.a_2 states built at construction.
 * getTransitionObject looks inside the wrapped transition for a nested Transition.
 */
package animation.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A container class for Compose AnimatedVisibility.
 */
public final class ComposeAnimatedVisibility implements ComposeAnimation {
    public final ComposeAnimationType type;
    public final Set<c3.a_2> animationStates;
    public final Transition<Boolean> transition;
    public final String label;

    /**
     * Returns element 0 of the collection from getTransition().o() only if it is a Transition; an
     * empty collection or an element of any other type yields null.
     */
    public final Transition<Object> getTransitionObject() {
        Object first = kotlin.collections.CollectionsKt.getOrNull(getTransition().o(), 0);
        if (first instanceof Transition == false) {
            first = null;
        }
        return (Transition<Object>) first;
    }

    public Transition<Boolean> getTransition() {
        return this.transition;
    }

    public ComposeAnimatedVisibility(Transition<Boolean> animationObject, String label) {
        Set<c3.a_2> states;
        Intrinsics.checkNotNullParameter(animationObject, "animationObject");
        // label is stored as given and may be null; toAnimatedVisibility substitutes a default
        // before calling.
        this.label = label;
        this.type = ComposeAnimationType.ANIMATED_VISIBILITY;
        c3.a_2[] stateArray = new c3.a_2[2];
        c3.a_2.a_3 companion = c3.a_2.b;
        stateArray[0] = c3.a_2.c(companion.a());
        stateArray[1] = c3.a_2.c(companion.b());
        states = kotlin.collections.SetsKt.setOf(stateArray);
        this.animationStates = states;
        this.transition = animationObject;
    }
}
