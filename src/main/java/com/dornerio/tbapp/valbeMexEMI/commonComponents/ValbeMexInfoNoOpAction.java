/*
 * Supplies a zero-argument callback whose invoke runs the empty perform method and returns
 * Unit.INSTANCE, so a caller that needs a Function0 can pass the shared INSTANCE instead of
 * allocating a new one.
 */
package com.dornerio.tbapp.valbeMexEMI.commonComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback for {@link emi.ui.ValbeMexInfoRequiredKt#ValbeMexInfoRequiredWithHowToEnableView}.
 */
public final class ValbeMexInfoNoOpAction extends Lambda implements Function0 {
    public static final ValbeMexInfoNoOpAction INSTANCE = new ValbeMexInfoNoOpAction();

    public ValbeMexInfoNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
