/*
 * Supplies a ReattemptSharedViewModel backed by a CytaNoRepo. Each invoke call builds a new
 * repository and view model, and the shared INSTANCE is the creator that SearchActivity hands to
 * its view model initializer.
 */
package com.dornerio.tbapp.search;

import com.dornerio.tbapp.repo.repositories.CytaNoRepo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.emi.access.ReattemptSharedViewModel;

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
