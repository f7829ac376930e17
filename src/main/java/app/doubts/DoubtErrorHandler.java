/*
 * Provides one shared error callback for closing a doubt in the "doubt" case; invoke casts to
 * Throwable, ignores it, and returns Unit.
 */
package app.doubts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DoubtErrorHandler extends Lambda implements Function1 {
    public static final DoubtErrorHandler instance = new DoubtErrorHandler();

    public DoubtErrorHandler() {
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
