package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.config.AppPreferences;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Creates the manifest's content providers before the manifest's application runs onCreate, as
 * Android does when it starts an app's process (ActivityThread.handleBindApplication); Robolectric
 * leaves them out. The libraries the start sets up (Firebase, Facebook) initialise themselves in
 * such providers. Tests that name another application class get none. Before any application's
 * onCreate it also empties the app's process-wide state an earlier test's application left behind,
 * and sets Compose's UI dispatcher going again on this test's main thread (ComposeUiDispatcherReset).
 * Registered for every test in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class ManifestProvidersInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application application) throws Exception {
        // Each test's application starts as in a new process: the app's process-wide singletons
        // that an earlier test's application filled are emptied (interceptors the running test put
        // on through TestInterceptors stay), so that the application binds them afresh.
        AppPreferences.instance = null;
        TestInterceptors.keepOnlyAdded();
        ComposeUiDispatcherReset.reset();
        if (application.getClass().getName().equals(application.getApplicationInfo().className)) {
            ProviderInfo[] providers = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA)
                    .providers;
            if (providers != null) {
                providers = providers.clone();
                // Higher initOrder first, as the platform orders them.
                Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> provider.initOrder).reversed());
                for (ProviderInfo provider : providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            }
        }
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(application);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application application);
    }
}
