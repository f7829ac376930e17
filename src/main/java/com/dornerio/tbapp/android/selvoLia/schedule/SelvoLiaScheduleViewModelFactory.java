package com.dornerio.tbapp.android.selvoLia.schedule;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dornerio.tbapp.repo.repositories.SelvoLiaScheduleRepo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always builds a SelvoLiaScheduleViewModel with a new repo, whatever class is asked for.
 * The cast is unchecked, so asking for another type fails at the caller.
 */
public final class SelvoLiaScheduleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Resources resources;
    public static final int $stable = 8;

    public SelvoLiaScheduleViewModelFactory(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final Resources getResources() {
        return resources;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new SelvoLiaScheduleViewModel(this.resources, new SelvoLiaScheduleRepo());
    }

    /**
     * Routes the extras overload through the factory's own handling of extras.
     */
    @Override
    public ViewModel create(Class c, CreationExtras extras) {
        return super.create(c, extras);
    }
}
