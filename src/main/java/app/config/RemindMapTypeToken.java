package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Type token describing the stored remind map.
 */

public final class RemindMapTypeToken extends TypeToken<HashMap<String, Boolean>> {
}
