/*
 * Supplies a do-nothing one-argument callback: invoke unboxes its argument as a Number to int,
 * ignores it and returns Unit, and the shared INSTANCE serves as the default item-selection
 * listener.
 */
package app.alnolia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultFaqExpandedCallback extends Lambda implements Function1 {
    public static final DefaultFaqExpandedCallback INSTANCE = new DefaultFaqExpandedCallback();

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public DefaultFaqExpandedCallback() {
        super(1);
    }

    public final void invoke(int i11) {
    }
}
