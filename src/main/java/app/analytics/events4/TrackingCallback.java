/*
 * Reports the start, end or failure of a call, each identified by API name.
 */
package app.analytics.events4;

public interface TrackingCallback {
    public void onStart(String apiName);

    public void onEnd(String apiName);

    public void onError(String apiName);
}
