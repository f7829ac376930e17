/*
 * Supplies the ViewModelProvider.Factory when no explicit factory producer is given. It asks the
 * owner, resolved through FragmentViewModelLazy.ownerOf from the shared lazy, for its default
 * factory. If there is none, it falls back to the fragment's own default factory. The detail
 * fragment's constructor chooses it only when its factory producer is null.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.FragmentViewModelLazy;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

  /**
   * Fallback source of the factory when the owner offers none.
   */
  public final Fragment fragment1;
  public final Lazy ownerLazy1;

  public DefaultFactoryProvider(Fragment fragment, Lazy owner){
    super(0);
    this.fragment1 = fragment;
    this.ownerLazy1 = owner;
  }

  @Override
  public final ViewModelProvider.Factory invoke(){
    ViewModelProvider.Factory defaultImpl;
    ViewModelStoreOwner owner = FragmentViewModelLazy.ownerOf(this.ownerLazy1);
    HasDefaultViewModelProviderFactory hasDefault;
    if (owner instanceof HasDefaultViewModelProviderFactory){
      hasDefault =  (HasDefaultViewModelProviderFactory) owner;
    }
    else{
      hasDefault =  null;

    }
    if (hasDefault !=null){

      defaultImpl = hasDefault.getDefaultViewModelProviderFactory();
    }
    else{
      defaultImpl = null;
    }
    // Covers an owner that is not a HasDefaultViewModelProviderFactory as well as one that returns
    // a null factory.
    if (defaultImpl == null){
      defaultImpl = this.fragment1.getDefaultViewModelProviderFactory();
    }


    return defaultImpl;
  }



}
