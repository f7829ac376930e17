// Stands in for the Juspay HyperSDK's response handler (in.juspay.hypersdk.data.JuspayResponseHandler), which no
// public registry serves: the handle the SDK passes with an event so that the app can answer it.
package in.juspay.hypersdk.data;

import org.json.JSONObject;

public interface JuspayResponseHandler {
    void onResponse(JSONObject response);
}
