/*
 * Does nothing when invoked and returns Unit. Its INSTANCE is the last callback that
 * TbPaymentEmiBackPressEmiPreviewLambda passes to tbPaymentEmiBackPressBottomSheetUI before the
 * composer.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TbPaymentEmiBackPressEmptyCallback extends Lambda implements Function0 {
    public static final TbPaymentEmiBackPressEmptyCallback INSTANCE = new TbPaymentEmiBackPressEmptyCallback();

    public TbPaymentEmiBackPressEmptyCallback() {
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
