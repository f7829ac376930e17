/*
 * Requests review info from a remote service for a manager. a() takes the service handle from the
 * manager's connection. It passes X a value from g_2.c(manager), a value from h_2.a() and a c_2
 * callback built over the same manager and taskSource. On RemoteException it reports the error and
 * fails taskSource.
 */
package app.review;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.review.g_2;
import app.review.h_2;
import kk.i_2;

public final class RequestReviewFlowTask extends i_2 {
  public final TaskCompletionSource taskSource;
  public final g_2 manager;

  /**
   * Only source goes to the superclass; the error path here completes taskSource alone.
   */
  public RequestReviewFlowTask(
      g_2 manager,
      TaskCompletionSource source,
      TaskCompletionSource taskSource) {
    super(source);
    this.manager = manager;
    this.taskSource = taskSource;
  }

  @Override
  public final void a() {
    try {
      ((kk.f_2) this.manager.a.e())
              .X(g_2.c(this.manager),
                      h_2.a(),
                      new com.google.android.play.core.review.c_2(this.manager,
                              this.taskSource,
                              g_2.c(this.manager)));
    } catch (RemoteException e) {
      g_2.b().c(e, "error requesting in-app review for %s",
              g_2.c(
                      this.manager));
      // Failing taskSource on this path ends the caller's Task with the wrapped error rather than
      // leaving it pending.
      this.taskSource.trySetException(new RuntimeException(e));
    }
  }
}
