/*
 * Zero-argument callback that does nothing and returns Unit, shared as one instance wherever a
 * Function0 is required but no action is wanted.
 */
package app.pass.header;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }

}
