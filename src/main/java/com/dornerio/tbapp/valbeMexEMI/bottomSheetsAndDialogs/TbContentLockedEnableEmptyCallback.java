/*
 * Does nothing when invoked and returns Unit. TbContentLockedEnableSscLambda passes its single
 * INSTANCE as the fifth argument to EnableAutoEmiDialogUI.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TbContentLockedEnableEmptyCallback extends Lambda implements Function0 {
    public static final TbContentLockedEnableEmptyCallback INSTANCE = new TbContentLockedEnableEmptyCallback();

    public TbContentLockedEnableEmptyCallback() {
        // Arity 0 matches Function0, which takes no arguments.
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
