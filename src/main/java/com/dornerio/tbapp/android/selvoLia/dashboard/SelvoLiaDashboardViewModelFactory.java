package com.dornerio.tbapp.android.selvoLia.dashboard;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.selvolia.dashboard.SelvoLiaDashboardRepo;

/**
 * Builds the dashboard view model from the given resources, ignoring the requested class; it is
 * only valid for SelvoLiaDashboardViewModel.
 */
public final class SelvoLiaDashboardViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static final int $stable = 8;
    private final Resources resources;

    public SelvoLiaDashboardViewModelFactory(Resources resources) {
        this.resources = resources;
    }

    /**
     * The unchecked cast fails at the caller if any other view model class is requested.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new SelvoLiaDashboardViewModel(resources, new SelvoLiaDashboardRepo(resources, false, false, 6, null));
    }

    public final Resources getResources() {
        return this.resources;
    }
}
