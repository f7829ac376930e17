/*
 * A stateless zero-argument callback shared through INSTANCE. invoke calls onClick, whose body is
 * empty, and returns Unit so the object satisfies Function0<Unit>.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoalPitchItemOnClick extends Lambda<Unit> implements Function0<Unit> {
    public static final GoalPitchItemOnClick INSTANCE = new GoalPitchItemOnClick();

    public GoalPitchItemOnClick() {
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
