/*
 * Shared zero-argument action that does nothing, passed by the preview as the bottom sheet's first
 * action callback.
 */
package com.dornerio.tbapp.mentorship.presentation.submitSubtask;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SubjectiveSheetNoOpAction extends Lambda implements Function0 {
    public static final SubjectiveSheetNoOpAction instance = new SubjectiveSheetNoOpAction();

    public SubjectiveSheetNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        // Returns Unit, as Function0 requires.
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
