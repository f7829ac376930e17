package com.dornerio.tbapp.base_study_module.ui.components.reattempt_dialog;

import com.dornerio.tbapp.repo.repositories.CytaNoRepo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.emi.access.ReattemptSharedViewModel;

/**
 * Builds a ReattemptSharedViewModel backed by a new CytaNoRepo each time it is invoked;
 * one shared instance is used as the creator passed to ViewModelFactory.
 */
public final class CytaNoViewModelFactory extends Lambda<ReattemptSharedViewModel>
    implements Function0<ReattemptSharedViewModel> {
  public static final CytaNoViewModelFactory INSTANCE = new CytaNoViewModelFactory();

  public CytaNoViewModelFactory() {
    super(0);
  }

  @Override
  public final ReattemptSharedViewModel invoke() {
    return new ReattemptSharedViewModel(new CytaNoRepo());
  }
}
