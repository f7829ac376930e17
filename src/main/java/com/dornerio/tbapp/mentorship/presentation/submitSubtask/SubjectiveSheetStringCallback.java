/*
 * Shared callback that takes a string and discards it. The preview passes it as the bottom sheet's
 * string handler.
 */
package com.dornerio.tbapp.mentorship.presentation.submitSubtask;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SubjectiveSheetStringCallback extends Lambda implements Function1 {
    public static final SubjectiveSheetStringCallback instance = new SubjectiveSheetStringCallback();

    public SubjectiveSheetStringCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException; null passes through.
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
    }
}
