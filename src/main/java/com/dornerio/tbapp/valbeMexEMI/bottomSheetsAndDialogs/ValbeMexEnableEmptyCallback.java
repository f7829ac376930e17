/*
 * Does nothing when invoked and returns Unit. Its INSTANCE is the sixth argument that
 * ValbeMexEnableSheetContentLambda passes to ValbeMexHowItWorksInformationBottomSheetUI.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValbeMexEnableEmptyCallback extends Lambda implements Function0 {
    public static final ValbeMexEnableEmptyCallback INSTANCE = new ValbeMexEnableEmptyCallback();

    public ValbeMexEnableEmptyCallback() {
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
