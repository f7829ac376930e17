/*
 * Callback that runs exactly one of two actions each time it is invoked: onTrue if condition was
 * true at construction, onFalse otherwise.
 */
package app.assignment.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConditionalAction extends Lambda implements Function0 {
    public final boolean condition;

    public final Function0<Unit> onTrue;

    public final Function0<Unit> onFalse;

    public ConditionalAction(boolean condition, Function0<Unit> onTrue, Function0<Unit> onFalse) {
        super(0);

        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // condition is a final copy, so a later change in the caller's value has no effect until a
        // new ConditionalAction is built.
        if (this.condition) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }

    }
}
