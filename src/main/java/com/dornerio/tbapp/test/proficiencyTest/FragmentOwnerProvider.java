/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call. The
 * detail fragment passes itself, which makes it its own view model store owner via
 * ViewModelStoreOwnerProvider.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

  public final Fragment fragment;

  public FragmentOwnerProvider(Fragment fragment1){
    super(0);
    this.fragment = fragment1;
  }

  @Override
  public final Fragment invoke(){
    return this.fragment;
  }
}
