/*
 * Gives the view model provider an AllMasterclassSeriesViewModel whose repository is told whether
 * to keep only enrolled series. The flag is fixed when the factory is built, and both the
 * no-argument and the masked constructor resolve it to false.
 */
package com.dornerio.tbapp.masterclass.ui.allSeries;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.masterclass.series.AllMasterclassSeriesViewModel;

public final class AllMasterclassSeriesVMFactory extends ViewModelProvider.NewInstanceFactory {
    public final boolean enrolledOnly;

    public AllMasterclassSeriesVMFactory() {
        this(false, 1, null);
    }

    public AllMasterclassSeriesVMFactory(boolean enrolledOnly) {
        this.enrolledOnly = enrolledOnly;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is ignored; every call returns a new view model with a fresh
        // repository.
        return (T) new AllMasterclassSeriesViewModel(new AllMasterclassSeriesRepo(this.enrolledOnly));
    }

    /**
     * Bit 1 of the mask replaces the given flag with false.
     */
    public AllMasterclassSeriesVMFactory(boolean enrolledOnly, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enrolledOnly);
    }
}
