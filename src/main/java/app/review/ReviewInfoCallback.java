/*
 * Handles the service's reply to a review-info request. b ignores the bundle, passes the pending
 * task to r on the manager's field a when that field is set, and then calls reviewService.d with
 * the callback's name.
 */
package app.review;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zzg;

import app.review.g_2;
import kk.h_2;
import kk.s_2;

public class ReviewInfoCallback extends zzg {
  public final TaskCompletionSource task;
  public final h_2 reviewService;
  public final g_2 manager;

  public ReviewInfoCallback(
      g_2 manager,
      h_2 reviewService,
      TaskCompletionSource task) {
    super();
    this.manager = manager;
    this.reviewService = reviewService;
    this.task = task;
  }

  @Override
  public void b(Bundle bundle) throws RemoteException {
    s_2 serviceManager = this.manager.a;
    // When manager.a is null the r step is skipped, but the d call below still runs.
    if (serviceManager != null) {
      serviceManager.r(this.task);
    }
    this.reviewService.d("onGetLaunchReviewFlowInfo");
  }
}
