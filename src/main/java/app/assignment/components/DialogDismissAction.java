/*
 * Zero-argument callback that forwards each invocation to the onDismiss it was built with. Each
 * call runs onDismiss once and returns Unit.
 */
package app.assignment.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;

    public DialogDismissAction(Function0<Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.onDismiss.invoke();
    }

}
