/*
 * Wraps a no-argument click callback as a function object, so that invoking it runs the wrapped
 * callback once and returns Unit.
 */
package app.alnolia.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionCallback extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public ActionCallback(Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onClick.invoke();
    }
}
