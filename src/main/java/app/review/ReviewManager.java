package app.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Contract for the in-app review flow: requestReviewFlow supplies the ReviewInfo that
 * launchReviewFlow consumes, so the two calls run in that order.
 */
public interface ReviewManager {
  /**
   * Requests a {@link ReviewInfo} that is needed to launch the review flow.
   *
   * @return the request flow task
   */
  Task<ReviewInfo> requestReviewFlow();

  /**
   * Launches the review flow for the given {@link ReviewInfo}.
   *
   * @param activity the current activity
   * @param reviewInfo the ReviewInfo acquired from requestReviewFlow
   * @return a task completed with the result of the review flow
   */
  Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
