package startup;

import android.content.Context;

/**
 * Runs the app's start-up initialisers from attachBaseContext: the Jetpack App Startup
 * initialiser of the app's context, which the components it declares are initialised through.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static androidx.startup.AppInitializer initialize(Context context) {
        return androidx.startup.AppInitializer.getInstance(context);
    }
}
