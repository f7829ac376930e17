/*
 * Factory that returns a new AddDoubtViewModel, built with no arguments, whatever class is
 * requested.
 */
package com.dornerio.tbapp.doubt.addDoubt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public final class AddDoubtViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // Asking for any other class still yields this type, through an unchecked cast.
        return (T) new AddDoubtViewModel();
    }
}
