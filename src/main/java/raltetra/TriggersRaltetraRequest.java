/*
 * Builds a raltetra triggers request. Once the shared parameters are validated, it requires a
 * non-empty collection of treatments and serialises them into a JSON body. It adds the triggers/v2
 * path on top of the shared query parameters and sends JSON headers with the app name as client
 * id.
 */
package raltetra;

import android.net.Uri;

import com.amazon.weblab.mobile.model.MobileWeblabException;

import appconfig.AppConfig;
import model.SessionInfo;
import model.Treatment;
import model.WeblabContext;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TriggersRaltetraRequest extends RaltetraRequestParams {

    public Collection<Treatment> triggers;

    public TriggersRaltetraRequest(AppConfig config, SessionInfo info, WeblabContext context, Collection<Treatment> triggers) {
        super(config, info, context);
        // A null or empty collection throws IllegalArgumentException only after the superclass
        // checks pass; the collection reference is kept as passed.
        if (triggers == null) {
            throw new IllegalArgumentException("triggers can't null.");
        }
        if (triggers.isEmpty()) {
            throw new IllegalArgumentException("triggers can't be empty.");
        }
        this.triggers = triggers;
    }

    @Override
    public String buildBody() throws MobileWeblabException {
        // Body has the shape {"Triggers":[{"Raltetra":..,"Treatment":..,"AllocationVersion":..},
        // ...]}, one object per treatment, in iteration order.
        try {
            JSONArray triggersArray = new JSONArray();
            for (Treatment treatment : triggers) {
                JSONObject triggerObj = new JSONObject();
                triggerObj.put("Raltetra", treatment.raltetra);
                triggerObj.put("Treatment", treatment.getTreatment());
                triggerObj.put("AllocationVersion", treatment.getAllocationVersion());
                triggersArray.put(triggerObj);
            }
            JSONObject o = new JSONObject();
            o.put("Triggers", triggersArray);
            return o.toString();
        } catch (JSONException e) {
            // Any JSONException while building the body is rethrown as MobileWeblabException with
            // the cause attached.
            throw new MobileWeblabException("Cannot generate JSON object.", e);
        }
    }

    @Override
    public void appendQueryParams(Uri.Builder uriBuilder) {
        super.appendQueryParams(uriBuilder);
        // The segment is appended unencoded after any path the builder already holds; query
        // parameters are a separate part of the URI, so calling super first does not change the
        // path.
        uriBuilder.appendEncodedPath("triggers/v2");
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("accept", "application/json");
        // appName comes from the validated config, so it is non-null and non-empty.
        headers.put("x-client-id", appName);
        headers.put("content-type", "application/json");
        return headers;
    }

}
