/*
 * Picks the ViewModelProvider.Factory to use when no explicit factory producer is given. It
 * prefers the default factory of the lazily resolved owner and falls back to the fragment's own
 * default factory. The chosen factory is checked for null before it is returned.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.FragmentViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class DrariRoOnBoardingDialogFragment$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
   public final Fragment fragment;
   public final Lazy owner;

   public DrariRoOnBoardingDialogFragment$DefaultFactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner storeOwner = FragmentViewModelLazy.ownerOf(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // The assignment sits inside the condition: the owner's factory is fetched only when the
      // owner implements HasDefaultViewModelProviderFactory, and a null from it also falls through
      // to the fragment.
      if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // Throws if even the fragment's default factory is null, so callers never receive null.
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
