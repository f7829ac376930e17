/*
 * Lazily built, process-wide holder of one started Volley request queue. getInstance keeps the
 * first instance, so later calls reuse its queue and ignore their context argument.
 */
package app.api;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

public class RequestQueueManager {
	public static Context appContext;
	public static RequestQueueManager instance;
	public RequestQueue requestQueue;

	/**
	 * Every construction overwrites the static appContext, and getRequestQueue reads it.
	 */
	public RequestQueueManager(Context context) {
		appContext = context;
		requestQueue = getRequestQueue();
	}

	public static synchronized RequestQueueManager getInstance(
			Context context) {
		if (null == instance)
			instance = new RequestQueueManager(context);
		return instance;
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(appContext);
			requestQueue.start();
		}
		return requestQueue;
	}
}
