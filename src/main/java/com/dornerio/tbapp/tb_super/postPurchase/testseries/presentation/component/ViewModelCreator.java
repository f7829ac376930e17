/*
 * Builds the TestViewModel for the fragment's factory by creating a repository from the fragment's
 * resources and wrapping it in the tab-list use case. The fragment must be attached when this
 * runs, because requireContext throws otherwise.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component;

import android.content.res.Resources;

import app.testseries.repo.TestSeriesRepoImpl;

import app.testseries.viewmodel.TestViewModel;

import testseries.usecase.TestTabListUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda<TestViewModel> implements Function0<TestViewModel> {
    public final PYPAndTestSeriesFragment fragment;

    public ViewModelCreator(PYPAndTestSeriesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final TestViewModel invoke() {
        Resources resources = this.fragment.requireContext().getResources();
        return new TestViewModel(new TestTabListUseCase(new TestSeriesRepoImpl(resources)));
    }
}
