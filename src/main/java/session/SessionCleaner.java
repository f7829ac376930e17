package session;

import android.content.Context;

import com.android.volley.RequestQueue;

import app.api.VolleyModule;

/**
 * Drops what the signed-out session left behind in the shared request queue's response cache, so
 * the next user never reads the previous user's cached responses.
 */
public final class SessionCleaner {
    private static SessionCleaner instance;

    private SessionCleaner() {
    }

    public static synchronized SessionCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new SessionCleaner();
        }
        return instance;
    }

    public void clear() {
        RequestQueue queue = VolleyModule.INSTANCE.getRequestQueue();
        if (queue != null && queue.getCache() != null) {
            queue.getCache().clear();
        }
    }
}
