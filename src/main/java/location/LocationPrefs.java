/*
 * Stores one flag, whether the app may ask for location, in a private SharedPreferences file
 * opened once in the constructor. Reads default to true until false is written.
 */
package location;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages location related information to SharedPreferences.
 */
public final class LocationPrefs {
	public final Context context;
	public final String prefsName;
	public SharedPreferences prefs;
	public final String allowedKey;

	public LocationPrefs(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		prefsName = "location_shared_prefs";
		SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ARED_PREFS, MODE_PRIVATE)");
		this.prefs = prefs;
		allowedKey = "allowed_to_ask_location";
	}

	public final void setAllowedToAskLocation(boolean isAllow) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(allowedKey, isAllow);
		// apply() updates the in-memory preferences at once, so isAllowedToAskLocation sees the
		// new value immediately, while the disk write happens in the background.
		editor.apply();
	}

	public final boolean isAllowedToAskLocation() {
		return prefs.getBoolean(allowedKey, true);
	}
}
