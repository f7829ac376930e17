/*
 * Reads one rule from a JSON object into public final fields. "name" is required and throws
 * JSONException when it is missing, "value" is optional, and "path_type" defaults to "absolute".
 */
package content.rule;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentRule {
    public final List<ContentPath> paths;
    public final String pathType;
    public final String name;
    public final String value;

    public ContentRule(JSONObject jsonObject) throws JSONException {
        this.name = jsonObject.getString("name");
        this.value = jsonObject.optString("value");
        List<ContentPath> paths = new ArrayList<>();
        JSONArray pathsArray = jsonObject.optJSONArray("path");
        if (pathsArray != null) {
            for (int i = 0; i < pathsArray.length(); i++) {
                // Each array element must be a JSON object, or getJSONObject throws.
                paths.add(new ContentPath(pathsArray.getJSONObject(i)));
            }
        }
        this.paths = paths;
        this.pathType = jsonObject.optString("path_type", "absolute");
    }
}
