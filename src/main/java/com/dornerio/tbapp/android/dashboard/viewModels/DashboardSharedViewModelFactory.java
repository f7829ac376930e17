/*
 * Builds a DashboardSharedViewModel with fresh DashboardSharedRepo and SuperCommonRepo instances
 * whenever a ViewModelProvider asks this factory for a model.
 */
package com.dornerio.tbapp.android.dashboard.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.DashboardSharedRepo;
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo;

import kotlin.jvm.internal.Intrinsics;

import dashboard.viewmodels.DashboardSharedViewModel;

import org.jetbrains.annotations.NotNull;

public final class DashboardSharedViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is never compared, so callers must request DashboardSharedViewModel; the cast
        // returns this one type for any class.
        return (T) (new DashboardSharedViewModel(
                new DashboardSharedRepo(),
                new SuperCommonRepo()
        ));
    }
}
