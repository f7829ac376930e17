/*
 * Adapts the announcement view callback, which takes a string and a flag, to the untyped
 * two-argument function that the announcement card takes. The dashboard remembers it keyed on the
 * callback.
 */
package app.telnovia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickWrapper extends Lambda implements Function2 {
    public final Function2<String, Boolean, Unit> $onViewClicked;

    public ViewClickWrapper(Function2<? super String, ? super Boolean, Unit> onViewClicked) {
        super(2);
        this.$onViewClicked = (Function2<String, Boolean, Unit>) onViewClicked;
    }

    /**
     * A null string fails this check, so the callback only receives a non-null value.
     */
    public final void invoke(String value, boolean flag) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.$onViewClicked.invoke(value, flag);
    }

    @Override
    public Object invoke(Object value, Object flag) {
        // The flag is unboxed with booleanValue(), so a null second argument throws
        // NullPointerException before the callback runs.
        invoke((String) value, ((Boolean) flag).booleanValue());
        return Unit.INSTANCE;
    }
}
