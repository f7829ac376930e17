package com.amazon.raltetra.mobile.cache;

import treatment.Treatment;

/**
 * Implementation of {@link AbstractRefreshPolicy} which fires a callback when the current treatment
 * has passed its cache entry TTL.
 */
public class TimeExpiryRefreshPolicy extends AbstractRefreshPolicy {

  /**
   * A treatment counts as due for refresh once its expiration time in epoch milliseconds is
   * strictly in the past.
   */
  @Override
  public boolean shouldRefresh(final Treatment treatment) {
    // A null treatment is rejected rather than treated as expired.
    if (treatment == null) throw new IllegalArgumentException("treatment can't be null");
    return treatment.getExpirationTime() < System.currentTimeMillis();
  }
}
