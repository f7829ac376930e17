/*
 * Zero-argument callback passed as the keep action of the sample sheet; invoking it runs perform,
 * which has an empty body, and returns Unit.
 */
package com.dornerio.ui_kit.commonUIs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeepSeriesAction extends Lambda implements Function0 {
    public static final KeepSeriesAction INSTANCE = new KeepSeriesAction();

    public KeepSeriesAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
