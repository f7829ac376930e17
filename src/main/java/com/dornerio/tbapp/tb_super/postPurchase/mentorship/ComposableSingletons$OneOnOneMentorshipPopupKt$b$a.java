/*
 * Supplies a Boolean callback that unboxes its argument and does nothing with it; the sibling
 * lambda passes its INSTANCE as the callback argument of MentorInfo.
 */
package com.dornerio.tbapp.tb_super.postPurchase.mentorship;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$OneOnOneMentorshipPopupKt$b$a extends Lambda implements Function1 {
    public static final ComposableSingletons$OneOnOneMentorshipPopupKt$b$a INSTANCE = new ComposableSingletons$OneOnOneMentorshipPopupKt$b$a();

    public ComposableSingletons$OneOnOneMentorshipPopupKt$b$a() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException here, and a null one throws
        // NullPointerException on unboxing.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
    }
}
