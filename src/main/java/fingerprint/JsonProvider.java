/*
 * Declares a single source of a JSONObject.
 */
package fingerprint;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject getJson();
}
