package com.amazon.raltetra.mobile.cache;

import treatment.cache.CacheObserver;
import treatment.cache.TreatmentListener;

import treatment.Treatment;

/**
 * Implementation which does nothing when the model layer updates its internal state.
 */
public class NoOpCacheListener implements TreatmentListener {

  /**
   * Both callbacks ignore their arguments, so cache changes trigger no refresh.
   */
  @Override
  public void onChanged(final CacheObserver observer) { }

  @Override
  public void onUpdated(final Treatment treatment) { }
}
