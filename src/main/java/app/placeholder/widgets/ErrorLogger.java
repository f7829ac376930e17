package app.placeholder.widgets;

import kotlin.Unit;

import lz0.l_2;

import mz0.s_2;

public final class ErrorLogger extends s_2 implements l_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    /**
     * Failures are only printed to the stack trace, not reported or rethrown.
     */
    public final void logError(Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException if handed a Throwable that is not an Exception.
        logError((Exception) obj);
        return Unit.INSTANCE;
    }
}
