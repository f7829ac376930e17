/*
 * Shows the splash screen at launch, prepares app state and then sends the user to the next
 * screen. onCreate runs initialize once: theme sync, remote config, the Facebook deferred link
 * fetch, the session count and Mixpanel. onStart and onNewIntent mark the app opened and call
 * routeIntent. routeIntent either goes straight to navigateToNext or starts a Branch session whose
 * callback, handleBranchData, stores referral, college and deep link data in AppPreferences before
 * calling navigateToNext. The static skipOnboarding flag carries a deep link hint from
 * handleBranchData to navigateToNext, and isStarted stops onNewIntent from routing while the
 * activity is stopped.
 */
package com.dornerio.tbapp.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.facebook.applinks.AppLinkData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBLegacyApplication;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.NavigationUtils;
import com.dornerio.tbapp.models.misc.TargetInfo;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity;

import app.channel.FragmentNavigator;
import app.channel.LegacyModule;
import app.ui.dimens.ActivityName;
import app.config.AppPreferences;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.ServerRequestGetLATD;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterActivity extends Activity {

    /**
     * Set by handleBranchData when the Branch deep link path contains skipOnBoarding=true.
     * navigateToNext checks it before choosing onboarding. Being static, it outlives any single
     * instance of this activity.
     */
    public static boolean skipOnboarding = false;

    /**
     * True between onStart and onStop. onNewIntent routes at once only while it is true; otherwise
     * the next onStart routes the stored intent.
     */
    private boolean isStarted = false;

    /**
     * Keep-on-screen condition for the splash; it returns true in every case.
     */
    public static boolean canProceed(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, as the splash library requires.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // Keep the splash screen visible for this Activity
        super.onCreate(savedInstanceState);
        // The splash stays visible for as long as this condition returns true.
        splashScreen.setKeepOnScreenCondition(RouterActivity::canProceed);

        // A launcher ACTION_MAIN intent that reaches a router which is not the root of its task
        // means the app is already running underneath, so the router closes itself instead of
        // routing again.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        // Initialization runs only on creation; routing is left to onStart, so it also happens
        // each time the activity comes back to the foreground.
        initialize();

        setIntent(getIntent());

        if (LibsCommon.isTestbookPackage(getApplicationContext().getPackageName())) {
            applyBranding();
        }
    }

    /**
     * Swaps the container background and the logo for branded resources. It returns early when the
     * layout has no cl_container view.
     */
    public final void applyBranding() {
        ConstraintLayout cl = findViewById(R.id.cl_container);
        if (cl == null) return;
        cl.setBackground(ContextCompat.getDrawable(this, com.dornerio.tbapp.resource_module.R.color.green10));
        ImageView ivLogo = findViewById(R.id.router_logo);
        ivLogo.setBackground(ContextCompat.getDrawable(this, com.dornerio.tbapp.resource_module.R.drawable.skill_academy_light_logo));
    }


    @Override
    public void onNewIntent(Intent intent) {
        // The new intent replaces the stored one, so routeIntent reads its data and extras.
        setIntent(intent);
        markAppOpened();
        setIntent(intent);
        // If the activity is stopped, onStart routes this intent instead.
        if (isStarted) {
            routeIntent();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        markAppOpened();
        routeIntent();
    }

    @Override
    public void onStop() {
        // Cleared before the superclass call, so intents that arrive later wait for the next
        // onStart.
        isStarted = false;
        super.onStop();
    }

    /**
     * Branch session callback. On success it copies the referral, college and deep link fields
     * into AppPreferences; on an error it stores nothing. Both paths end in navigateToNext, so
     * navigation does not depend on a successful Branch response.
     */
    private void handleBranchData(JSONObject data, BranchError error) {
        if (error == null) {
            // optBoolean yields false when the key is absent, so install tracking runs only when
            // Branch reports a first session.
            if (data.optBoolean("+is_first_session")) {
                this.trackInstall();
            }

            // optString returns an empty string for a missing key, and the isEmpty checks treat
            // that as absent.
            String tbReferrerCode = data.optString("tbreferrer");
            if(!TextUtils.isEmpty(tbReferrerCode)) {
                // The same referrer code is saved both as the referrer and as the referred
                // friend's code.
                AppPreferences.saveReferrer(tbReferrerCode);
                AppPreferences.saveReferredFriendsCode(tbReferrerCode);
            }
            if (!data.optString("collegeId").isEmpty()) {
                String collegeId = data.optString("collegeId");
                if (!TextUtils.isEmpty(collegeId)) {
                    AppPreferences.saveCollegeId(collegeId);
                }
            }

            if (!data.optString("$deeplink_path").isEmpty()) {
                String deeplinkPath = data.optString("$deeplink_path");
                // A path such as products?skipOnBoarding=true contains the marker and sets the
                // static flag; the full path is still saved as the deferred deep link.
                if(deeplinkPath.contains("skipOnBoarding=true")){
                    skipOnboarding = true;
                }
                AppPreferences.saveBranchDeferredDeeplink(deeplinkPath);
            }
            else {
                String adName = data.optString("~ad_name");
                if (!TextUtils.isEmpty(adName)) {
                    AppPreferences.saveBranchDeferredDeeplink(adName);
                }
            }
        } else {
            if(!TextUtils.isEmpty(error.getMessage())) {
                error.getMessage();
            }
        }

        navigateToNext();
    }

    /**
     * Asks Branch for the last attributed touch data, passing 30 as the attribution window, and
     * logs a branch_install Firebase event with the campaign and advertising partner names. Each
     * name is cut to 100 characters, or replaced with unavailable when it is missing. A JSON
     * failure is logged as branch_error instead. Nothing is logged when Branch returns an error or
     * no data.
     */
    public final void trackInstall() {
        ServerRequestGetLATD.BranchLastAttributedTouchDataListener listener = (data, error) -> {
            if (error == null && data != null) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                Bundle bundle = new Bundle();

                try {
                    // getJSONObject throws JSONException when last_attributed_touch_data is
                    // missing, which sends control to the branch_error event.
                    JSONObject lastAttributedObject = data.getJSONObject("last_attributed_touch_data");
                    String campaignName = lastAttributedObject.optString("~campaign");  // optString ensures null value won't be set
                    String partnerName = lastAttributedObject.optString("~advertising_partner_name");
                    if (!campaignName.isEmpty()) {
                        bundle.putString("campaign", truncate(campaignName));
                    } else {
                        bundle.putString("campaign", "unavailable");
                    }
                    if (!partnerName.isEmpty()) {
                        bundle.putString("partner", truncate(partnerName));
                    } else {
                        bundle.putString("partner", "unavailable");
                    }
                    firebaseAnalytics.logEvent("branch_install", bundle);
                } catch (JSONException e) {
                    Bundle errorBundle = new Bundle();
                    errorBundle.putString("branch_error_message", truncate(e.getMessage()));
                    firebaseAnalytics.logEvent("branch_error", errorBundle);
                }
            }
        };
        Branch.getInstance().getLastAttributedTouchData(listener, 30);
    }

    /**
     * Runs once from onCreate in this order: theme sync, the remote config instance, the Facebook
     * deferred link fetch and the session visit count increment, then Mixpanel setup.
     */
    public final void initialize() {
        syncDarkMode();
        initAnalytics();
        fetchDeferredLink();
        resetSession();

        Analytics.initProvider(Analytics.AnalyticsProvider.MIX_PANEL, getApplication());
    }

    /**
     * Copies the system night mode into the saved theme, 1 for night and 0 for day, unless the
     * user picked a theme by hand. An undefined night mode matches neither case and leaves the
     * theme as it is. Each write happens only when the saved value differs.
     */
    public final void syncDarkMode(){
        if (!AppPreferences.isManuallyThemeChanged()) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    if (AppPreferences.getTheme() != 1) {
                        AppPreferences.saveTheme(1);
                    }
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    if (AppPreferences.getTheme()!=0) {
                        AppPreferences.saveTheme(0);
                    }
                    break;
            }
        }
    }

    /**
     * Decides whether Branch must be consulted before navigating. With no intent it navigates at
     * once.
     */
    public final void routeIntent(){
        Intent intent = getIntent();
        if (intent == null){
            navigateToNext();
            return;
        }

        // Branch is skipped only for a logged-in user past the third session whose intent carries
        // no navigation link. For example, a session count of 4 skips Branch, while a count of 3
        // or any deep link starts a Branch session.
        if (!isNavigationLink(intent) && AppPreferences.isLoggedIn() && AppPreferences.getSessionCount()> 3) {
            navigateToNext();
        }
        else {
            // The extra asks Branch to start a fresh session for this intent even if one is
            // already open, so a new link is read again.
            intent.putExtra("branch_force_new_session", true);
            // handleBranchData receives the result and does the navigation, so this branch never
            // calls navigateToNext directly.
            Branch.sessionBuilder(this).withCallback(this::handleBranchData).withData(intent.getData()).init();
        }
    }

    /**
     * Sets app_opened in local_shared_preference. commit writes synchronously on the calling
     * thread, which is the main thread here.
     */
    public final void markAppOpened() {
        SharedPreferences preferences = TBLegacyApplication.getContext().getApplicationContext().getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("app_opened", true);
        editor.commit();
    }

    /**
     * A link counts when the intent's data URI or its branch extra string passes either
     * NavigationUtils link check. The data URI is tested first.
     */
    public final boolean isNavigationLink(Intent intent){
        if (intent.getData() != null && (NavigationUtils.Companion.isDeferredDeepLink(intent.getData().toString()) || NavigationUtils.Companion.isTestbookDeepLink(intent.getData().toString()))) return true;
        if (intent.getExtras() != null && (NavigationUtils.Companion.isDeferredDeepLink(intent.getExtras().getString("branch")) || NavigationUtils.Companion.isTestbookDeepLink(intent.getExtras().getString("branch")))) return true;
        return false;
    }

    public final String truncate(String str) {
        // Truncate value to 100 characters
        if (str.length() > 100) {
            // For a 150-character name, substring(0, 100) keeps characters 0 to 99.
            str = str.substring(0, 100);
        }
        return str;
    }

    /**
     * Acts only while the analytics handler is not yet initialized: it saves the handler's
     * language code as the preferred language and applies its language tag to this activity.
     */
    public final void registerDevice(){
        if (!LegacyModule.analyticsHandler.isInitialized()) {
            String languageCode = LegacyModule.analyticsHandler.getLanguageCode();
            String languageTag = LegacyModule.analyticsHandler.getLanguageTag();

            AppPreferences.savePrefLanguage(languageCode);
            LegacyModule.analyticsHandler.applyLanguage(this, languageTag);
        }
    }

    /**
     * Chooses the next screen and starts it. Logged-out users go to language selection, and
     * logged-in users of the Testbook package go to the dashboard. For other packages, onboarding
     * opens only when skipOnboarding is false, no target info is saved and onboarding is not
     * completed; otherwise the dashboard opens.
     */
    public final void navigateToNext(){
        Intent intent;

        if(AppPreferences.isLoggedIn()) {
            if(!LibsCommon.isTestbookPackage(getApplicationContext().getPackageName())){
                final List<TargetInfo> targetInfos = AppPreferences.getTargetInfoList();
                final boolean isUserOnboardingCompleted = AppPreferences.isUserOnboardingCompleted();

                if(!skipOnboarding && (targetInfos == null || targetInfos.isEmpty()) && !isUserOnboardingCompleted){
                    // Activity classes are looked up through the application cast to
                    // FragmentNavigator, so LegacyModule.application must implement it.
                    Class<BaseActivity> activityClass = ((FragmentNavigator)LegacyModule.application).getActivityClass(ActivityName.OnBoardingActivity);

                    // Before onboarding opens, the user is flagged as coming from onboarding, and
                    // the current time is saved as text.
                    AppPreferences.saveIsUserFromOnboarding(true);
                    AppPreferences.saveUserOnNewSuperAppTime(new Date().toString());
                    intent = new Intent(this, activityClass);
                    skipOnboarding = false;
                }
                else {
                    // registerDevice runs on both dashboard paths but not before onboarding.
                    registerDevice();
                    Class<BaseActivity> activityClass = ((FragmentNavigator)LegacyModule.application).getActivityClass(ActivityName.DashboardActivity);
                    intent = new Intent(this, activityClass);
                }
            }else {
                registerDevice();
                // navigate to home page
                Class<BaseActivity> activityClass = ((FragmentNavigator)LegacyModule.application).getActivityClass(ActivityName.DashboardActivity);
                intent = new Intent(this, activityClass);
            }
        } else {
            // navigate to language selection
            intent = new Intent(this, SelectLangActivity.class);
        }

        startActivity(intent);
    }

    public final void initAnalytics() {
        // Calls getInstance only for its side effect; the returned instance is not kept.
        RemoteConfigManager2.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public final void resetSession(){
        // Increments the user session visit count each time this activity is created.
        AppPreferences.incrementUserSessionVisitCount();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void fetchDeferredLink() {
        // Fetches Facebook deferred app link data asynchronously. The target URI is saved only
        // when data is returned.
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if (appLinkData != null) {
                            AppPreferences.saveFbDeferredDeeplink(appLinkData.getTargetUri().toString());
                        }
                    }

                });
    }
}
