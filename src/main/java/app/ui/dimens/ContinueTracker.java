/*
 * Single-method contract for scheduling something for a session id through a Context.
 */
package app.ui.dimens;

import android.content.Context;

public interface ContinueTracker {
    void schedule(Context context, String sessionId);
}
