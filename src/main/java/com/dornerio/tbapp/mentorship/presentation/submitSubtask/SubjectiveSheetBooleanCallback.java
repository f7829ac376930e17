/*
 * Shared callback that accepts a boolean and does nothing. The preview passes it where the bottom
 * sheet expects a boolean handler.
 */
package com.dornerio.tbapp.mentorship.presentation.submitSubtask;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SubjectiveSheetBooleanCallback extends Lambda implements Function1 {
    public static final SubjectiveSheetBooleanCallback instance = new SubjectiveSheetBooleanCallback();

    public SubjectiveSheetBooleanCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument; a non-Boolean argument throws ClassCastException.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
    }
}
