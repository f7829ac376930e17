/*
 * Builds the onboarding view model on demand. Each invoke creates a new repository and a new view
 * model around it.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import com.dornerio.tbapp.repo.repositories.galveVan.DrariRoOnBoardingRepo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import drariro.onboarding.DrariRoOnBoardingViewModel;

public final class DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider$RepositoryProvider extends Lambda<DrariRoOnBoardingViewModel> implements Function0<DrariRoOnBoardingViewModel> {
   /**
    * Shared instance passed to the generic factory; it holds no state, so every caller still gets
    * new objects.
    */
   public static final DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider$RepositoryProvider INSTANCE = new DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider$RepositoryProvider();

   public DrariRoOnBoardingDialogFragment$ViewModelFactoryProvider$RepositoryProvider() {
      super(0);
   }

   @Override
   public final DrariRoOnBoardingViewModel invoke() {
      return new DrariRoOnBoardingViewModel(new DrariRoOnBoardingRepo());
   }
}
