/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models created for the dialog
 * are kept in that owner's store. The first call resolves the shared owner lazy, and a null store
 * throws.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import androidx.lifecycle.ViewModelStore;

import viewmodels.FragmentViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrariRoOnBoardingDialogFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Lazy owner;

   public DrariRoOnBoardingDialogFragment$ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = FragmentViewModelLazy.ownerOf(this.owner).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
      return viewModelStore;
   }
}
