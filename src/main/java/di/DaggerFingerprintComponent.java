/*
 * Wires a fingerprint result out of one FingerprintModule. The Builder takes the module, build
 * constructs the component, and the constructor runs initialize. Seven providers are created from
 * that same module, one from each module class's static create. FingerprintFactory.create then
 * combines all seven, and the result is wrapped by Memoizer.provider. getFingerprint simply reads
 * that wrapped provider, so the expected call order is builder(), setModule, build, then
 * getFingerprint.
 */
package di;

import analytics.Analytics2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import config.Config;

import environment.Environment2;

import modules.AnalyticsModule;
import modules.ConfigModule;
import modules.ContextModule;
import modules.ExecutorModule;
import modules.FingerprintModule;
import modules.ListenerModule;
import modules.RemoteConfigModule;
import session.SessionModule;

import network.NetworkSettings;

import provision.Provider;

import result.FingerprintFactory;
import result.FingerprintResult;

import settings.SettingsStore;

import wiring.Memoizer;
import wiring.Preconditions;

import app.listener.ValueWrapper;

public final class DaggerFingerprintComponent implements FingerprintComponent {
    /**
     * The provider fields keep their names as they stand, even where a name does not match its
     * type (apiProvider holds Environment2). Each is set once in initialize.
     */
    public Provider<Environment2> apiProvider;
    public Provider<RemoteConfigManager> remoteConfigProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<Config> fingerprintGeneratorProvider;
    public Provider<FingerprintResult> fingerprintProvider;
    public Provider<ValueWrapper<NetworkSettings>> payloadProvider;
    public Provider<ValueWrapper<Analytics2>> listenerProvider;
    public Provider<SettingsStore> settingsProvider;

    public DaggerFingerprintComponent(FingerprintModule fingerprintModule) {
        initialize(fingerprintModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public FingerprintResult getFingerprint() {
        return fingerprintProvider.get();
    }

    public final void initialize(FingerprintModule fingerprintModule) {
        fingerprintGeneratorProvider = ContextModule.create(fingerprintModule);
        payloadProvider = ListenerModule.create(fingerprintModule);
        apiProvider = ExecutorModule.create(fingerprintModule);
        listenerProvider = AnalyticsModule.create(fingerprintModule);
        remoteConfigProvider = RemoteConfigModule.create(fingerprintModule);
        settingsProvider = ConfigModule.create(fingerprintModule);
        sessionManagerProvider = SessionModule.create(fingerprintModule);
        // All seven providers must already be assigned here, because FingerprintFactory.create
        // receives them as arguments. For that reason this line stays last in initialize.
        fingerprintProvider = Memoizer.provider(FingerprintFactory.create(fingerprintGeneratorProvider, payloadProvider, apiProvider, listenerProvider, remoteConfigProvider, settingsProvider, sessionManagerProvider));
    }

    public static final class Builder {
        public FingerprintModule module;

        public Builder() {
        }

        public Builder setModule(FingerprintModule module) {
            // A null module is rejected here, when it is set, rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FingerprintComponent build() {
            // build passes the module to checkBuilderRequirement before it constructs the
            // component, so setModule has to be called first.
            Preconditions.checkBuilderRequirement(this.module, FingerprintModule.class);
            return new DaggerFingerprintComponent(this.module);
        }
    }
}
