/*
 * Adapts the caller's onCrossClick into the zero-argument lambda that a clickable modifier takes.
 * Each invocation runs that callback once and returns Unit.
 */
package ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onCrossClick;

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        onCrossClick.invoke();
    }

    public ClearClickAction(Function0<Unit> onCrossClick) {
        super(0);
        this.onCrossClick = onCrossClick;
    }
}
