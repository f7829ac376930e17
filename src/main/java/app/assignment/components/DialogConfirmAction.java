/*
 * Zero-argument callback that forwards each invocation to the onConfirm it was built with. Each
 * call runs onConfirm once and returns Unit.
 */
package app.assignment.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> onConfirm;

    public DialogConfirmAction(Function0<Unit> onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.onConfirm.invoke();
    }

}
