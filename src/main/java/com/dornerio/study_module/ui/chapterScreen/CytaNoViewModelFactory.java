package com.dornerio.study_module.ui.chapterScreen;

import com.dornerio.tbapp.repo.repositories.CytaNoRepo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.emi.access.ReattemptSharedViewModel;

/**
 * Supplies the no-argument creator used by ViewModelFactory; each call builds a fresh
 * ReattemptSharedViewModel with its own CytaNoRepo.
 */
public final class CytaNoViewModelFactory extends Lambda<ReattemptSharedViewModel> implements Function0<ReattemptSharedViewModel> {
    public static final CytaNoViewModelFactory INSTANCE = new CytaNoViewModelFactory();

    public CytaNoViewModelFactory() {
        super(0);
    }

    @Override
    public final ReattemptSharedViewModel invoke() {
        return new ReattemptSharedViewModel(new CytaNoRepo());
    }
}
