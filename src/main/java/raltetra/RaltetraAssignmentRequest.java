/*
 * Supplies the three pieces RaltetraHttpClient.fetch reads for an assignments call: the path,
 * added after the parent's query parameters; JSON accept and content-type headers plus an
 * x-client-id taken from the inherited appName; and a body that wraps the names in a Weblabs
 * array.
 */
package raltetra;

import android.net.Uri;

import com.amazon.weblab.mobile.model.MobileWeblabException;

import appconfig.AppConfig;
import raltetra.model.SessionInfo;
import raltetra.model.RaltetraContext;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body and path for an assignments call: posts the raltetra names as JSON to assignments/v2.
 */
public class RaltetraAssignmentRequest extends RaltetraRequestParams {

    public Collection<String> weblabs;

    public RaltetraAssignmentRequest(AppConfig attr, SessionInfo sessionInfo, RaltetraContext raltetraContext, Collection<String> weblabs) {
        super(attr, sessionInfo, raltetraContext);
        // An empty collection is rejected, which is why RaltetraClient.getAssignments returns an
        // empty result before building a request.
        if (weblabs.isEmpty()) {
            throw new IllegalArgumentException("Weblabs can't be null or empty.");
        }
        this.weblabs = weblabs;
    }

    @Override
    public String buildBody() throws MobileWeblabException {
        JSONObject holder;
        try {
            // For names a and b the body is {"Weblabs":["a","b"]}.
            JSONArray array = new JSONArray(weblabs);
            holder = new JSONObject();
            holder.put("Weblabs", array);
        } catch (JSONException e) {
            throw new MobileWeblabException("Cannot generate JSON object.", e);
        }
        return holder.toString();
    }

    @Override
    public void appendQueryParams(Uri.Builder builder) {
        // The parent's segments come first, so assignments/v2 is appended after them.
        super.appendQueryParams(builder);
        builder.appendEncodedPath("assignments/v2");
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("accept", "application/json");
        headers.put("x-client-id", appName);
        headers.put("content-type", "application/json");
        return headers;
    }
}
