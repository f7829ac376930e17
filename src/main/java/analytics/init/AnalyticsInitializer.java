/*
 * Brings up the app's analytics stack at startup. init starts Branch, then the shared Analytics
 * module, then records the Application, and finally captures the Firebase Remote Config and
 * experiment-config singletons. All state lives in static fields, so INSTANCE and any direct
 * static access see the same values.
 */
package analytics.init;

import android.app.Application;

import com.dornerio.tbapp.analytics.Analytics;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.branch.referral.Branch;

public final class AnalyticsInitializer {
   public static boolean enabled;
   public static boolean ready;
   public static Application application;
   public static FirebaseRemoteConfig remoteConfig;
   public static RemoteConfigManager2 experimentConfig;
   public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();
   public static final String TAG = "AnalyticsModule";

   public final String getTag() {
      return TAG;
   }

   public final void init(Application application) {
      this.initBranch(application);
      // Runs before the Application is stored, so the static application field is not yet set
      // while initAnalytics executes.
      Analytics.initAnalytics(application);
      this.setApplication(application);
      // Remote Config is only fetched when a Firebase app is initialised; otherwise remoteConfig
      // and experimentConfig stay null.
      if(!FirebaseApp.getApps(application).isEmpty()) {
         FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
         this.setBranch(instance);
         experimentConfig = RemoteConfigManager2.getInstance();
      }

   }

   public final void initBranch(Application application) {
      // Called for its side effect of creating Branch's auto-instance; the returned object is
      // discarded.
      Branch.getAutoInstance(application);
      Branch.disableDeviceIDFetch(Boolean.FALSE);
   }

   public final boolean isEnabled() {
      return enabled;
   }

   public final boolean isReady() {
      return ready;
   }

   public final void setApplication(Application application) {
      AnalyticsInitializer.application = application;
   }

   /**
    * Stores the given Remote Config instance in the static remoteConfig field.
    */
   public final void setBranch(FirebaseRemoteConfig branch) {
      AnalyticsInitializer.remoteConfig = branch;
   }

   public final void setReady(boolean ready) {
      AnalyticsInitializer.ready = ready;
   }
}
