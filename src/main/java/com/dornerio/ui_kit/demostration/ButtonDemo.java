/*
 * Supplies a shared do-nothing callback that returns Unit; the demo screen passes INSTANCE as the
 * large expanded FAB's click handler.
 */
package com.dornerio.ui_kit.demostration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonDemo extends Lambda implements Function0 {
    public static final ButtonDemo INSTANCE = new ButtonDemo();

    public ButtonDemo() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
