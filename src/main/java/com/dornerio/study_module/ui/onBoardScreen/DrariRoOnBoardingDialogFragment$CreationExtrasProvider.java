/*
 * Produces the CreationExtras for the onboarding dialog's view model, trying three sources in a
 * fixed order: extras from an optional producer, then the owner's default extras, then the empty
 * extras instance. The owner comes from a lazy shared with the other providers, so asking for
 * extras resolves that lazy if it has not been resolved yet.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodels.FragmentViewModelLazy;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class DrariRoOnBoardingDialogFragment$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   /**
    * May be null; the dialog fragment passes null, so the first branch of invoke is skipped there.
    */
   public final Function0 extrasProducer;
   public final Lazy owner;

   public DrariRoOnBoardingDialogFragment$CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      CreationExtras creationExtras;
      if (producer != null) {
         creationExtras = (CreationExtras)producer.invoke();
         if (creationExtras != null) {
            return creationExtras;
         }
      }

      ViewModelStoreOwner storeOwner = FragmentViewModelLazy.ownerOf(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         creationExtras = null;
      }

      // Guarantees a non-null result: an owner that is not a HasDefaultViewModelProviderFactory,
      // or one that returns null extras, yields CreationExtras.Empty.
      if (creationExtras == null) {
         creationExtras = CreationExtras.Empty.INSTANCE;
      }

      return creationExtras;
   }
}
