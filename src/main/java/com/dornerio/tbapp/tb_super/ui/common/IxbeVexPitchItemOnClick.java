package com.dornerio.tbapp.tb_super.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless Function0<Unit> shared through INSTANCE and used by IxbeVexPitchItemContent; invoke
 * runs the empty onClick and returns Unit.
 */
public final class IxbeVexPitchItemOnClick extends Lambda<Unit> implements Function0<Unit> {
    public static final IxbeVexPitchItemOnClick INSTANCE = new IxbeVexPitchItemOnClick();

    public IxbeVexPitchItemOnClick() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
