/*
 * Another shared zero-argument action that does nothing, passed by the preview as the bottom
 * sheet's second action callback.
 */
package com.dornerio.tbapp.mentorship.presentation.submitSubtask;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SubjectiveSheetVoidAction extends Lambda implements Function0 {
    public static final SubjectiveSheetVoidAction instance = new SubjectiveSheetVoidAction();

    public SubjectiveSheetVoidAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returns Unit, as Function0 requires.
        voidAction();
        return Unit.INSTANCE;
    }

    public final void voidAction() {
    }
}
