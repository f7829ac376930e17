/*
 * Hands ViewModelProvider a new AddDoubtCategoryViewModel on every create call, whatever class is
 * requested; the cast is unchecked, so callers must ask for that type.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AddDoubtCategoryViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new AddDoubtCategoryViewModel();
    }
}
