/*
 * A one-argument Kotlin function object that prints the stack trace of the Exception it is given
 * and returns Unit; its shared INSTANCE serves as an error callback.
 */
package app.placeholder.widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final void logError(Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast, so any input that is not an Exception throws ClassCastException.
        logError((Exception) obj);
        return Unit.INSTANCE;
    }
}
