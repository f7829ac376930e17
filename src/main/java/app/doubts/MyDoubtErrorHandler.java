/*
 * Handles errors from the "my_answer" closeDoubt fallback; the shared instance casts the argument
 * to Throwable, leaves ignoreError empty, and returns Unit.
 */
package app.doubts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class MyDoubtErrorHandler extends Lambda implements Function1 {
    public static final MyDoubtErrorHandler instance = new MyDoubtErrorHandler();

    public MyDoubtErrorHandler() {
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
