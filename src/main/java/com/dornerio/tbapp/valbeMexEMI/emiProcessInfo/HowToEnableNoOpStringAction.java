/*
 * Provides a shared one-argument callback that accepts a String and discards it. The bridging
 * invoke casts its argument, so null passes but any non-String value throws ClassCastException. On
 * success it returns Unit.INSTANCE.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** No-op callback taking a {@link String} for the how-to-enable screen. */
public final class HowToEnableNoOpStringAction extends Lambda implements Function1 {

    public static final HowToEnableNoOpStringAction INSTANCE = new HowToEnableNoOpStringAction();

    public HowToEnableNoOpStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String ignored) {}
}
