/*
 * Wraps one fragment as a zero-argument function that returns the same fragment on every call; the
 * dialog fragment passes itself here, so the view model owner resolves to that fragment.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DrariRoOnBoardingDialogFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
   public final Fragment fragment;

   public DrariRoOnBoardingDialogFragment$FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
