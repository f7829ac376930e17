/*
 * Supplies the ViewModelStore that keeps the detail view model. The store comes from the owner
 * that FragmentViewModelLazy.ownerOf resolves from the shared owner lazy. With the detail fragment
 * as owner, the view model lives in the fragment's own store.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;
import viewmodels.FragmentViewModelLazy;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public final Lazy ownerLazy;

  public ViewModelStoreProvider(Lazy owerLazy1){
    super(0);
    this.ownerLazy = owerLazy1;
  }

 @Override
 public final ViewModelStore invoke(){
   ViewModelStoreOwner owner = FragmentViewModelLazy.ownerOf(this.ownerLazy);

    return owner.getViewModelStore();

  }


}
