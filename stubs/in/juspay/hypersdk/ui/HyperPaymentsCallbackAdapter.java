// Stands in for the Juspay HyperSDK's callback adapter (in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter), which
// no public registry serves: the app extends it and receives every SDK event in onEvent.
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject data, JuspayResponseHandler handler);
}
