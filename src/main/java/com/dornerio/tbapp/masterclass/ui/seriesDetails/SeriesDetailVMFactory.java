/*
 * Supplies the view model provider with a SeriesViewModel backed by a new series detail
 * repository, whatever class is requested.
 */
package com.dornerio.tbapp.masterclass.ui.seriesDetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.MasterclassSeriesDetailRepo;

import kotlin.jvm.internal.Intrinsics;

import masterclass.seriesdetails.SeriesViewModel;

public final class SeriesDetailVMFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new SeriesViewModel(new MasterclassSeriesDetailRepo());
    }
}
