package mentorship.presentation.common;

import kotlin.Unit;

import mz0.s_2;

/**
 * Zero-argument function that forwards to the wrapped onClick. The card remembers it as a stable
 * click handler.
 */
public final class OnClickAction extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> onClick;

    @Override
    public Object invoke() {
        callOnClick();
        return Unit.INSTANCE;
    }

    public final void callOnClick() {
        onClick.invoke();
    }

    public OnClickAction(lz0.a_2<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
