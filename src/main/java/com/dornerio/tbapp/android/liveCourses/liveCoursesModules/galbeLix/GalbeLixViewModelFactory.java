package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.galbeLix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.GalbeLixRepo;

import kotlin.jvm.internal.Intrinsics;

import galbelix.GalbeLixViewModel;

/**
 * Ignores the requested class and always builds a GalbeLixViewModel with a fresh
 * repository, so asking it for any other type fails at the cast.
 */
public final class GalbeLixViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Rejects a null class before creating anything.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new GalbeLixViewModel(new GalbeLixRepo());
    }
}
