package app.review;

import android.content.Context;

import app.review.g_2;

public class ReviewManagerFactory {
  /**
   * Returns a ReviewManager instance. The application context is used when available,
   * otherwise the given context.
   *
   * @param context the context used by the review service
   * @return ReviewManager
   */
  public static ReviewManager create(Context context) {
    // Prefer the application context so the manager does not hold onto a short-lived activity
    // context.
    Context applicationContext = context.getApplicationContext();
    // Fall back to the given context when no application context is returned, so g_2 is never
    // built from null.
    if (applicationContext == null) {
      applicationContext = context;
    }
    return new com.google.android.play.core.review.b_2(
        new g_2(applicationContext));
  }
}
