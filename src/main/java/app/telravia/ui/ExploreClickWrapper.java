package app.telravia.ui;

import kotlin.Unit;

import mz0.s_2;

/**
 * Wraps the explore callback so the button gets a cached, stable click action across
 * recompositions.
 */
public final class ExploreClickWrapper extends s_2 implements lz0.a_2 {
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
