/*
 * Supplies a DoubtsViewModel, backed by a new DoubtsRepo, for whatever class is requested. Callers
 * must ask for DoubtsViewModel, because the unchecked cast returns that type regardless of
 * modelClass.
 */
package com.dornerio.tbapp.doubt.misc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import kotlin.jvm.internal.Intrinsics;

import app.doubt.adapter2.DoubtsViewModel;

public final class DoubtsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        //noinspection unchecked
        return (T) (new DoubtsViewModel(new DoubtsRepo()));
    }
}
