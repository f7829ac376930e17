package app.telravia.ui;

import ignore.a0_2;

import mz0.s_2;

/**
 * Wraps the explore callback so the button gets a cached, stable click action across
 * recompositions.
 */
public final class ExploreClickWrapper extends s_2 implements lz0.a_2 {
    public final lz0.a_2<a0_2> onExploreClick;

    @Override
    public Object invoke() {
        handleClick();
        return a0_2.a;
    }

    public final void handleClick() {
        onExploreClick.invoke();
    }

    public ExploreClickWrapper(lz0.a_2<a0_2> onExploreClick) {
        super(0);
        this.onExploreClick = onExploreClick;
    }
}
