package com.amazon.raltetra.mobile.cache;

import app.task.decision.RaltetraClientImpl;

import treatment.cache.CacheObserver;
import treatment.cache.TreatmentListener;

import treatment.Treatment;

/**
 * Represents an object which implements a semantic for updating a cached entry.
 */
public abstract class AbstractRefreshPolicy implements TreatmentListener {

  public CacheObserver listener;

  /**
   * A refresh is started only after a listener has been set through onChanged.
   */
  @Override
  public void onUpdated(final Treatment treatment) {
    if (listener != null && shouldRefresh(treatment)) {
      // The cast assumes the listener is a RaltetraClientImpl.EntryListener; any other CacheObserver
      // throws ClassCastException.
      final RaltetraClientImpl.EntryListener e = (RaltetraClientImpl.EntryListener) listener;
      e.owner.updateAsync();
    }
  }

  public abstract boolean shouldRefresh(Treatment treatment);

  @Override
  public void onChanged(final CacheObserver listener) {
    this.listener = listener;
  }
}
