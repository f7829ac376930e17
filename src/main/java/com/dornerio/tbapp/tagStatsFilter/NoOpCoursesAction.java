/*
 * Zero-argument function whose invoke does nothing and returns Unit; CoursesChipContent passes it
 * as the chip action.
 */
package com.dornerio.tbapp.tagStatsFilter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpCoursesAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCoursesAction INSTANCE = new NoOpCoursesAction();

    public NoOpCoursesAction() {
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
