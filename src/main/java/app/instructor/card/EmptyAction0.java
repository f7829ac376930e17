/*
 * A shared no-op callback: calling invoke runs the empty invokeVoid and returns Unit.
 * GetInstructorCard uses it for the instructor title.
 */
package app.instructor.card;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyAction0 extends Lambda implements Function0 {
    public static final EmptyAction0 INSTANCE = new EmptyAction0();

    public EmptyAction0() {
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
