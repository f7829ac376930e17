package com.dornerio.tbapp.select.velviRa;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that ignores the requested class and always builds a new VelviRaViewModel. The
 * unchecked cast means it should only be used when that class is the one being asked for.
 */
public final class VelviRaViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) (new VelviRaViewModel());
    }
}
