/*
 * Does nothing when invoked and returns Unit. Its INSTANCE is the second argument to
 * PendingEMIeMandateSetupBottomSheetUI.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TbPendingEMIeMandateNoOp extends Lambda implements Function0 {
    public static final TbPendingEMIeMandateNoOp INSTANCE = new TbPendingEMIeMandateNoOp();

    public TbPendingEMIeMandateNoOp() {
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
