/*
 * Supplies ViewModelProvider with a module-list view model built from the Application and
 * Resources held in this factory.
 */
package com.dornerio.tbapp.android.modulelist;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static final int $stable = 8;
    private final Application application;
    private final Resources resources;

    public ModuleListViewModelFactory(Application application, Resources resources) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.application = application;
        this.resources = resources;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is ignored: every call returns a new PurchasedModuleListViewModel with a
        // fresh ModuleListRepo. Because the cast to T is unchecked, a request for any other class
        // fails only once the caller uses the result as that class.
        return (T)(new PurchasedModuleListViewModel(this.application, new ModuleListRepo(resources)));
    }

    public final Application getApplication() {
        return this.application;
    }

    public final Resources getResources() {
        return this.resources;
    }
}
