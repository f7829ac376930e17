package treatment.cache;

import appconfig.Duration;

import com.amazon.raltetra.mobile.cache.b_2;

import java.util.concurrent.TimeUnit;

import treatment.Treatment;

/*
* TTL refresh policy: a treatment needs a refresh once more time than the specified
* duration has passed since its timestamp.
 */
public class TtlTreatmentCache extends b_2 {
  public Duration ttl;

  /**
   * Throws IllegalArgumentException on a null ttl, so c never has to check it.
   */
  public TtlTreatmentCache(Duration ttl) {
    if (ttl == null) {
      throw new IllegalArgumentException("ttl can't be null.");
    }

    this.ttl = ttl;
  }

  @Override public boolean c(Treatment treatment) {
    if (treatment == null) {
      throw new IllegalArgumentException("treatment can't be null");
    }

    // Strictly greater than: a treatment exactly ttl milliseconds old still counts as fresh. With
    // timestamp 1000 and a 500 ms ttl, it needs a refresh from time 1501 on.
    return treatment.getTimestamp() + ttl.toUnit(TimeUnit.MILLISECONDS)
        < System.currentTimeMillis();
  }
}
