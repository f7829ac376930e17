/*
 * Animation tooling type that also gives access to its underlying Transition.
 */
package animation.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;

public interface TransitionHolder<T> extends ComposeAnimation {

    public Transition<T> getTransition();
}
