/*
 * Builds EmiValbeMexSharedViewModel instances, wiring a fresh EmiValbeMexRepoImpl into a new
 * GetEmiPreviewUseCase on every invoke.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl;

import valbemex.viewmodel.EmiValbeMexSharedViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import usecase.GetEmiPreviewUseCase;

/**
 * Creates the shared E-Mandate view model backed by the repository implementation.
 */
public final class ViewModelCreator extends Lambda<EmiValbeMexSharedViewModel> implements Function0<EmiValbeMexSharedViewModel> {
    /**
     * This shared instance holds no state, so one object can serve every factory that needs it.
     */
    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    public ViewModelCreator() {
        super(0);
    }

    @Override
    public final EmiValbeMexSharedViewModel invoke() {
        return new EmiValbeMexSharedViewModel(new GetEmiPreviewUseCase(new EmiValbeMexRepoImpl()));
    }
}
