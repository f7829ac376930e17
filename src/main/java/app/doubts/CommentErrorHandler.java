/*
 * Serves as the single error callback for comment deletion: invoke casts the argument to
 * Throwable, ignoreError does nothing with it, and Unit is returned.
 */
package app.doubts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CommentErrorHandler extends Lambda implements Function1 {
    public static final CommentErrorHandler instance = new CommentErrorHandler();

    public CommentErrorHandler() {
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
