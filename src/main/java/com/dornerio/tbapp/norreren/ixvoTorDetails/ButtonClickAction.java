/*
 * Adapts a zero-argument submit callback into a click handler: invoke forwards to onClick, which
 * runs the wrapped callback once per call and then returns Unit to its caller.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onSubmit;

    public ButtonClickAction(Function0<Unit> function0) {
        super(0);
        this.$onSubmit = function0;
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.$onSubmit.invoke();
    }
}
