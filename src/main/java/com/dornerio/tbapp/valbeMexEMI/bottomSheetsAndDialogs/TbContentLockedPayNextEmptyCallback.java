/*
 * Does nothing when invoked and returns Unit. TbContentLockedPayNextUpscLambda passes its single
 * INSTANCE as the fourth argument to tbContentLockedPayNextEMIDialogUI.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TbContentLockedPayNextEmptyCallback extends Lambda implements Function0 {
    public static final TbContentLockedPayNextEmptyCallback INSTANCE = new TbContentLockedPayNextEmptyCallback();

    public TbContentLockedPayNextEmptyCallback() {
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
