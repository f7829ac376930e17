/*
 * Turns any zero-argument producer into a source of ViewModelStoreOwner by invoking it and casting
 * the result; a result that is not a ViewModelStoreOwner fails with a ClassCastException when
 * invoke runs.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class DrariRoOnBoardingDialogFragment$OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   public final Function0 producer;

   public DrariRoOnBoardingDialogFragment$OwnerProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.producer.invoke();
   }
}
