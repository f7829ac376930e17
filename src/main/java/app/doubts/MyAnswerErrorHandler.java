/*
 * Handles errors from deleteAnswer in the "my_answer" case as a singleton Kotlin function that
 * casts to Throwable, discards it and returns Unit.
 */
package app.doubts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class MyAnswerErrorHandler extends Lambda implements Function1 {
    public static final MyAnswerErrorHandler instance = new MyAnswerErrorHandler();

    public final void ignoreError(Throwable it) {
    }

    public MyAnswerErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.ignoreError((Throwable) o);
        return Unit.INSTANCE;
    }
}
