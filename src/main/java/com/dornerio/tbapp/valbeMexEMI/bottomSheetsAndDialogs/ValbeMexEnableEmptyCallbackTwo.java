/*
 * Does nothing when invoked and returns Unit. Its INSTANCE is the seventh argument that
 * ValbeMexEnableSheetContentLambda passes to ValbeMexHowItWorksInformationBottomSheetUI.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValbeMexEnableEmptyCallbackTwo extends Lambda implements Function0 {
    public static final ValbeMexEnableEmptyCallbackTwo INSTANCE = new ValbeMexEnableEmptyCallbackTwo();

    public ValbeMexEnableEmptyCallbackTwo() {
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
