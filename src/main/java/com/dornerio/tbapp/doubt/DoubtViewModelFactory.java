package com.dornerio.tbapp.doubt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the doubt page view model with a fresh repository on each creation.
 */
public final class DoubtViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        //noinspection unchecked
        return (T) (new DoubtViewModel(new DoubtsRepo()));
    }
}
