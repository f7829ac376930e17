/*
 * Holds a shared zero-argument callback. invoke calls the empty perform and returns Unit.INSTANCE,
 * so HowToEnableStepsLambda can pass HowToEnableScreen a callback that does nothing.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** No-op callback for the how-to-enable screen. */
public final class HowToEnableNoOpAction extends Lambda implements Function0 {

    public static final HowToEnableNoOpAction INSTANCE = new HowToEnableNoOpAction();

    public HowToEnableNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
