/*
 * A Kotlin one-argument function that takes a Throwable, ignores it and returns Unit, with a
 * shared instance for Java callers that need a do-nothing error callback.
 */
package app.scholarship.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoOpErrorHandler instance = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    public final void onError(Throwable error) {
    }

    @Override
    public Unit invoke(Throwable error) {
        onError(error);
        return Unit.INSTANCE;
    }
}
