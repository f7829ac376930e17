/*
 * A stateless Function0<Unit> shared through INSTANCE and passed by GoalPitchItemContentAlt as its
 * callback; invoke runs the empty onClick and returns Unit.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoalPitchItemOnClickAlt extends Lambda<Unit> implements Function0<Unit> {
    public static final GoalPitchItemOnClickAlt INSTANCE = new GoalPitchItemOnClickAlt();

    public GoalPitchItemOnClickAlt() {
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
