/*
 * Acts as a shared one-argument Kotlin function for errors from the "answers" deletion. invoke
 * casts its argument to Throwable, passes it to the empty ignoreError and returns Unit.
 */
package app.doubts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AnswerErrorHandler extends Lambda implements Function1 {
    public static final AnswerErrorHandler instance = new AnswerErrorHandler();

    public AnswerErrorHandler() {
        super(1);
    }

    public final void ignoreError(Throwable it) {
    }

    @Override
    public Object invoke(Object o) {
        this.ignoreError((Throwable) o);
        return Unit.INSTANCE;
    }
}
