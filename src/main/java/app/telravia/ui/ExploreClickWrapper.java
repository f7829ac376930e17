/*
 * Wraps a no-argument callback as a Kotlin Function0 that calls onExploreClick and returns Unit.
 * pitchView remembers one instance per onExploreGoalClick, so the explore button keeps the same
 * action while that callback stays unchanged.
 */
package app.telravia.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ExploreClickWrapper extends Lambda implements Function0 {
    public final kotlin.jvm.functions.Function0<Unit> onExploreClick;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        onExploreClick.invoke();
    }

    public ExploreClickWrapper(kotlin.jvm.functions.Function0<Unit> onExploreClick) {
        super(0);
        this.onExploreClick = onExploreClick;
    }
}
