/*
 * Supplies the CreationExtras used when the proficiency-test view model is created. It takes
 * extras from an optional producer first. Failing that, it uses the default extras of the
 * ViewModelStoreOwner held in a shared lazy, and finally CreationExtras.Empty, so invoke never
 * returns null.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.FragmentViewModelLazy;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

  /**
   * May be null, and the detail fragment does pass null, so there the owner's default extras are
   * always used.
   */
  public final Function0 extrasProducer;
  public final Lazy ownerLazy;

  public CreationExtrasProvider(Function0 function0, Lazy owner){
    super(0);
    this.extrasProducer =  function0;
    this.ownerLazy =  owner;

  }

  @Override
  public final CreationExtras invoke(){
    CreationExtras defaultImpl;
    Function0 function0 = this.extrasProducer;
    // A producer that returns null counts as no producer and falls through to the owner.
    if (function0 != null && (defaultImpl = (CreationExtras)function0.invoke())!= null){

      return defaultImpl;
    }

    ViewModelStoreOwner owner = FragmentViewModelLazy.ownerOf(this.ownerLazy);
    HasDefaultViewModelProviderFactory hasDefault;
    if (owner instanceof HasDefaultViewModelProviderFactory){
      hasDefault = (HasDefaultViewModelProviderFactory) owner;

    }
    else{
      hasDefault = null;
    }

    if (hasDefault !=null) {
      defaultImpl = hasDefault.getDefaultViewModelCreationExtras();
    }
    else{
      defaultImpl = null;
    }
    // Reached when the owner is not a HasDefaultViewModelProviderFactory or reports no default
    // extras.
    if (defaultImpl == null){
      defaultImpl  = CreationExtras.Empty.INSTANCE;
    }

    return defaultImpl;
  }
}
