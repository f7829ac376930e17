/*
 * Does nothing when invoked and returns Unit. Its INSTANCE is the third argument to
 * PendingEMIeMandateSetupBottomSheetUI.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TbPendingEMIeMandateNoOpTwo extends Lambda implements Function0 {
    public static final TbPendingEMIeMandateNoOpTwo INSTANCE = new TbPendingEMIeMandateNoOpTwo();

    public TbPendingEMIeMandateNoOpTwo() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    public final void invokeEmpty() {
    }
}
