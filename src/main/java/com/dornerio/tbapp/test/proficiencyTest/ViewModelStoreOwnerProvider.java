/*
 * Turns a producer of any object into a producer of ViewModelStoreOwner by casting its result on
 * each call. The detail fragment wraps FragmentOwnerProvider with it, so the result is the
 * fragment itself.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

  public final Function0 ownerProducer;

  public ViewModelStoreOwnerProvider(Function0 ofProducer){
    super(0);
    this.ownerProducer =  ofProducer;
  }

  @Override
  public final ViewModelStoreOwner invoke(){

    return (ViewModelStoreOwner) this.ownerProducer.invoke();

  }

}
