/*
 * Retry action for the passes error view: a no-argument function that asks the fragment's view
 * model to fetch the passes page again. The new states then flow through the fragment's LiveData
 * observer and redraw the compose content.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.ExamViewModel;

public final class RetryLoadLambda extends Lambda implements Function0 {
    public final ProMaxPitchInExamScreenFragment fragment;

    @Override
    public Object invoke() {
        onRetry();
        return Unit.INSTANCE;
    }

    public final void onRetry() {
        ExamViewModel viewModel = ProMaxPitchInExamScreenFragment.getExamViewModelFrom(fragment);
        // getExamViewModelFrom returns the raw field, so this throws if initViewModel has not run;
        // the null assignment is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examViewModel");
            viewModel = null;
        }

        viewModel.fetchPassesPageData();
    }

    public RetryLoadLambda(ProMaxPitchInExamScreenFragment fragment){
        super(0);
        this.fragment = fragment;
    }



}
