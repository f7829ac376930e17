/*
 * Supplies the ViewModelProvider.Factory for the onboarding dialog: a GenericViewModelFactory
 * keyed by the Kotlin class of DrariRoOnBoardingViewModel and given the repository provider as its
 * creator. The dialog passes INSTANCE as its factory producer, so the default-factory fallback is
 * not used.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import androidx.lifecycle.ViewModelProvider;

import factory.GenericViewModelFactory;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import drariro.onboarding.DrariRoOnBoardingViewModel;

public final class DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
   public static final DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider INSTANCE = new DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider();

   public DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider() {
      super(0);
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return new GenericViewModelFactory<>(Reflection.getOrCreateKotlinClass(DrariRoOnBoardingViewModel.class), DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider$RepositoryProvider.INSTANCE);
   }
}
