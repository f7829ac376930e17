/*
 * Receives one tracked event as its name, processed label and serialized data.
 */
package app.analytics.events4;

public interface PropertyTrackingListener {

    void onTrack(String eventName, String processedLabel, String serializedEventData);
}
