package app.telravia.ui;

import kotlin.Unit;

import mz0.s_2;

/**
 * Adapts a no-argument callback into the function type that ClickableKt expects. It is cached so
 * the click lambda stays stable between compositions.
 */
public final class ViewAllClickWrapper extends s_2 implements lz0.a_2 {
    public final kotlin.jvm.functions.Function0<Unit> onViewAllClick;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        onViewAllClick.invoke();
    }

    public ViewAllClickWrapper(kotlin.jvm.functions.Function0<Unit> onViewAllClick) {
        super(0);
        this.onViewAllClick = onViewAllClick;
    }
}
