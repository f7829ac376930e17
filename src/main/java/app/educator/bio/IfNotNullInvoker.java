/*
 * Zero-argument callback that passes the captured text to a one-argument handler, but only when
 * the text is not null. With null text it does nothing and the handler is never called.
 */
package app.educator.bio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/* compiled from: EducatorBioSection.kt */
public final class IfNotNullInvoker extends Lambda implements Function0 {
    public final Function1<String, Unit> $onNotNull;
    public final String $text;

    public IfNotNullInvoker(String str, Function1<? super String, Unit> function1) {
        super(0);
        this.$text = str;
        this.$onNotNull = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        String str = this.$text;
        // Example: text "Physics" calls the handler with "Physics", while null text skips the call
        // and invoke still returns Unit.
        if (str != null) {
            this.$onNotNull.invoke(str);
        }
    }
}
