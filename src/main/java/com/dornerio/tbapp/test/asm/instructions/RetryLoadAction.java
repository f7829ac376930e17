/*
 * A no-argument action that asks the fragment's shared view model to load the instructions again
 * for the language it currently holds. The fragment's error handler attaches it to the retry
 * button, and it reads the view model through the fragment's static accessor.
 */
package com.dornerio.tbapp.test.asm.instructions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.test.ASMTestSharedViewModel;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final ASMTestInstructionsFragment $fragment;

    public RetryLoadAction(ASMTestInstructionsFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final void retry() {
        // Both lookups read the same field, and each throws if the view model has not been
        // initialized yet.
        ASMTestSharedViewModel viewModel = ASMTestInstructionsFragment.access$getViewModel$p(this.$fragment);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asmTestSharedViewModel");
            viewModel = null;
        }

        ASMTestSharedViewModel languageSource = ASMTestInstructionsFragment.access$getViewModel$p(this.$fragment);
        if (languageSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asmTestSharedViewModel");
            languageSource = null;
        }

        String language = languageSource.getLanguage();
        // The language is read at click time, so a retry uses whatever language the view model
        // holds at that moment.
        viewModel.loadInstructionsForLanguage(language);
    }

    @Override
    public Object invoke() {
        this.retry();
        return Unit.INSTANCE;
    }
}
