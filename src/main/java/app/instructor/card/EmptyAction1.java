/*
 * A shared no-op callback: calling invoke runs the empty invokeVoid and returns Unit.
 * GetInstructorCard uses it for the guest speaker title.
 */
package app.instructor.card;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyAction1 extends Lambda implements Function0 {
    public static final EmptyAction1 INSTANCE = new EmptyAction1();

    public EmptyAction1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
