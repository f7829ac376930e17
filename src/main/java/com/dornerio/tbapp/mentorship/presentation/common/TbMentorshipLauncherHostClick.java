/*
 * Zero-argument click handler singleton given to the sample launcher card; invoking it runs
 * onClick, which takes no action, and returns Unit.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: TbMentorshipLauncherComponentUI.kt */
public final class TbMentorshipLauncherHostClick extends Lambda implements Function0 {
    public static final TbMentorshipLauncherHostClick INSTANCE = new TbMentorshipLauncherHostClick();

    public TbMentorshipLauncherHostClick() {
        // Passes arity 0 to kotlin.jvm.internal.Lambda, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
