// Stands in for the Juspay HyperSDK payment gateway (in.juspay.services.HyperServices), a billing service that no
// public registry serves and that can't be reached: it initiates at once, and answers every transaction it is asked
// to process (upiTxn with an order, nbTxn, cardTxn, walletTxn) as not paid, through the app's own callback with the
// SDK's failure shape (error true, status AUTHORIZATION_FAILED). Asked for the UPI apps, it lists none; asked to
// refresh wallet balances, it lists no wallets. Only a test's own call (answerNextTransactionCharged) makes the next
// transaction answer CHARGED.
package in.juspay.services;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HyperServices {

    private static final List<JSONObject> PROCESSED = new ArrayList<>();
    private static boolean chargeNext;

    private final Handler main = new Handler(Looper.getMainLooper());
    private HyperPaymentsCallbackAdapter callback;
    private boolean initialised;

    public HyperServices(FragmentActivity activity, ViewGroup container) {
    }

    /** Test hook: the next transaction processed answers CHARGED instead of failing. */
    public static synchronized void answerNextTransactionCharged() {
        chargeNext = true;
    }

    /** The process payloads received so far, oldest first. */
    public static synchronized List<JSONObject> processed() {
        return new ArrayList<>(PROCESSED);
    }

    public static synchronized void clear() {
        PROCESSED.clear();
        chargeNext = false;
    }

    private static synchronized boolean takeCharge() {
        boolean charge = chargeNext;
        chargeNext = false;
        return charge;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        this.initialised = true;
        JSONObject event = new JSONObject();
        try {
            event.put("event", "initiate_result");
            event.put("error", false);
            event.put("payload", payload.optJSONObject("payload") == null ? new JSONObject() : payload.optJSONObject("payload"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(event);
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void process(JSONObject payload) {
        synchronized (HyperServices.class) {
            PROCESSED.add(payload);
        }
        JSONObject request = payload.optJSONObject("payload");
        if (request == null) request = new JSONObject();
        String action = request.optString("action", "");
        JSONObject result = new JSONObject();
        try {
            JSONObject out = new JSONObject();
            out.put("action", action);
            result.put("event", "process_result");
            if (request.optBoolean("getAvailableApps", false)) {
                out.put("availableApps", new JSONArray());
                result.put("error", false);
            } else if ("refreshWalletBalances".equals(action)) {
                out.put("list", new JSONArray());
                result.put("error", false);
            } else if (request.has("orderId")) {
                boolean charged = takeCharge();
                out.put("orderId", request.getString("orderId"));
                out.put("status", charged ? "CHARGED" : "AUTHORIZATION_FAILED");
                result.put("error", !charged);
                if (!charged) {
                    result.put("errorCode", "JP_002");
                    result.put("errorMessage", "Transaction failed");
                }
            } else {
                result.put("error", true);
                result.put("errorMessage", "Unsupported action " + action);
            }
            result.put("payload", out);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(result);
    }

    private void send(JSONObject event) {
        HyperPaymentsCallbackAdapter target = callback;
        if (target != null) main.post(() -> target.onEvent(event, null));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void terminate() {
        initialised = false;
        callback = null;
    }
}
