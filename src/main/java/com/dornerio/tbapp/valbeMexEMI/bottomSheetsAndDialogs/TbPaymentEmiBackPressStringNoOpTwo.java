/*
 * Accepts one String and does nothing with it. The boxed invoke casts its argument and returns
 * Unit, and one shared INSTANCE is passed to the back-press sheet as its second String callback.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TbPaymentEmiBackPressStringNoOpTwo extends Lambda implements Function1 {
    public static final TbPaymentEmiBackPressStringNoOpTwo INSTANCE = new TbPaymentEmiBackPressStringNoOpTwo();

    public TbPaymentEmiBackPressStringNoOpTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Rejects a null string by throwing, even though nothing else is done with it.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
