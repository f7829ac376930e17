/*
 * Zero-argument function whose invoke does nothing and returns Unit; PrtCoursesChipContent passes
 * it as the chip action.
 */
package com.dornerio.tbapp.tagStatsFilter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpPrtAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpPrtAction INSTANCE = new NoOpPrtAction();

    public NoOpPrtAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
