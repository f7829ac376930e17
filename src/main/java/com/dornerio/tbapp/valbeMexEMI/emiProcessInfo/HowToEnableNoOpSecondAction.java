/*
 * Gives a second shared zero-argument callback of the same shape: invoke runs an empty perform and
 * returns Unit.INSTANCE. HowToEnableStepsLambda passes it as the last callback to
 * HowToEnableScreen.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Second no-op callback for the how-to-enable screen. */
public final class HowToEnableNoOpSecondAction extends Lambda implements Function0 {

    public static final HowToEnableNoOpSecondAction INSTANCE = new HowToEnableNoOpSecondAction();

    public HowToEnableNoOpSecondAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
