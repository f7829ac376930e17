/*
 * Application object that, when its base context is attached, builds the AppContainer used for
 * locale and navigation state, and in initializeApp starts the feature modules in a fixed order,
 * storing most of them in moduleMap under their own tags. Networking gets a header interceptor
 * plus optional debug and Flipper ones. Only after module setup is the static instance published,
 * background work queued for logged-in users, Xiaomi push registered on MIUI main processes and
 * WebEngage attached to activity lifecycle callbacks. Modules reach fragments, activity classes,
 * the container and the enabled flag through the interfaces it implements.
 */
package com.dornerio.tbapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.api.HeaderInterceptor;
import com.dornerio.tbapp.base.utils.BaseCommonUtil;
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule;
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity;
import com.dornerio.tbapp.prefs.PrefsModule;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule;
import com.dornerio.tbapp.search.SearchModule;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.xiaomi.channel.commonutils.android.Region;
import com.xiaomi.mipush.sdk.MiPushClient;

import analytics.init.AnalyticsInitializer;

import appcontext.AppContext;

import app.baseui.AppContainer;
import app.baseui.BaseUiModule;

import app.config.AppPreferences;

import app.channel.AppNavigator;
import app.channel.FragmentFactory;
import app.channel.FragmentNavigator;
import app.channel.LegacyModule;

import course.CourseModule;

import crash.CrashReporter;

import exam.pages.ExamPagesModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import liveclass.LiveClassModule;

import renritec.RenriTecScheduler;

import login.LoginModule;

import masterclass.data2.MasterclassModule;

import app.mentorship.MentorshipModule;

import app.ui.dimens.ActivityName;
import app.ui.dimens.FragmentName;
import app.ui.dimens.ScreenModule;

import app.errors.NetworkClient;

import notification.NotificationModule;

import okhttp3.Interceptor;

import app.payment.analytics.PaymentModule;

import profile.ProfileModule;

import app.lead.ReminderModule;

import scholarship.ScholarshipModule;

import app.channels.SelectModule;

import session.SessionModule;

import startup.AppInitializer;

import study.module.config.StudyModule;

import quabenor.QuabeNorHolder;

import app.telravia.ui.BaseObreDexModule;
import app.telravia.ui.ModuleCallbacks;

import analytics.listener.TestModule;

import app.api.VolleyModule;

/**
 * Serves FragmentNavigator and ModuleCallbacks for code that casts the application to those
 * interfaces, as TBLegacyApplication does.
 */
public class TBApplication extends BaseApplication implements FragmentNavigator, ModuleCallbacks {

    /**
     * Static and boxed, so the flag behind isEnabled and setEnabled is shared by the whole process
     * rather than held per object.
     */
    public static Boolean enabled = false;

    /**
     * Each put uses the module's own tag or name, so two modules reporting the same key would
     * leave only the later one; modules initialised without a put are absent.
     */
    public Map<String, Object> moduleMap = new HashMap<String, Object>();

    /**
     * Stays null until initializeApp has run initModules, so modules cannot read it during their
     * own init.
     */
    public static TBApplication instance;

    /**
     * Created in attachBaseContext before super is called and handed to BaseUiModule and
     * LegacyModule; setLocale, onConfigurationChanged and getNavigationState all use this one
     * object.
     */
    public static AppContainer component;

    /**
     * Sets the India region before registering; a successful 'register' result is what
     * MIPushReceiver passes on to WebEngage.
     */
    public static void initMiPush(Context context) {
        MiPushClient.setRegion(Region.India);
        MiPushClient.registerPush(
                context,
                "YOUR_XIAOMI_APP_ID",
                "YOUR_XIAOMI_APP_KEY");
    }

    /**
     * LOLLIPOP_MR1 is API 22, so only API 23 and above reach FlipperInitializer, which returns
     * null; the caller drops null either way.
     */
    public Interceptor createFlipperInterceptor() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return FlipperInitializer.createInterceptor(this);
        }
        return null;
    }

    public final ArrayList<Interceptor> buildInterceptors() {
        ArrayList<Interceptor> interceptors = new ArrayList<>();

        interceptors.add(new HeaderInterceptor());

        String token = AppPreferences.getEmail();
        if(token != null && token.endsWith("@staff.example")){
            interceptors.add(NetworkClient.INSTANCE.createDebugInterceptor());
        }
        Interceptor flipperInterceptor = createFlipperInterceptor();
        if (flipperInterceptor != null) {
            interceptors.add(flipperInterceptor);
        }

        return interceptors;
    }

    /**
     * Works on the shared NetworkClient.INSTANCE: it is initialised before interceptors are added,
     * and that same singleton is returned.
     */
    public final NetworkClient createNetworkClient() {
        NetworkClient networkClient = NetworkClient.INSTANCE;
        networkClient.init(this);
        networkClient.addInterceptors(buildInterceptors());
        return networkClient;
    }


    /**
     * Runs strictly in the order written: preferences come first, the network client second, and
     * launchCoroutineX only after every module in the method has been initialised.
     */
    public final void initModules() {
        PrefsModule.INSTANCE.initialize(this);

        NetworkClient networkClient = createNetworkClient();
        networkClient.init(this);
        moduleMap.put(networkClient.getTag(), networkClient);

        AnalyticsInitializer analytics = AnalyticsInitializer.INSTANCE;
        analytics.init(this);
        moduleMap.put(analytics.getTag(), analytics);

        ProfileModule profileModule = ProfileModule.INSTANCE;
        profileModule.init(this);
        moduleMap.put(profileModule.getTag(), profileModule);

        VolleyModule volleyModule = VolleyModule.INSTANCE;
        volleyModule.init(this);
        moduleMap.put(volleyModule.getTAG(), volleyModule);

        NotificationModule notificationModule = NotificationModule.INSTANCE;
        notificationModule.init(this);
        moduleMap.put(notificationModule.getTag(), notificationModule);

        StudyModule studyModule = StudyModule.INSTANCE;
        studyModule.init(this);
        moduleMap.put(studyModule.getModuleName(), studyModule);

        // The modules from here to the scholarship module are initialised without a moduleMap
        // entry, so they cannot be found there by tag.
        PaymentModule.INSTANCE.setApplication(this);

        LoginModule.INSTANCE.init(this);

        SelectModule.INSTANCE.initialize(this);

        BaseUiModule.INSTANCE.init(this);

        QuabeNorHolder.INSTANCE.init(this);

        QnaModule.INSTANCE.init(this);

        ReminderModule.INSTANCE.init(this);

        ExamPagesModule.INSTANCE.initialize(this);

        ScholarshipModule.INSTANCE.init(this);

        // These thirty-two launches run after the scholarship module and before LegacyModule, so
        // only the modules above are initialised when they start.
        AppNavigator appNavigator = AppNavigator.INSTANCE;
        appNavigator.launchCoroutineT();
        appNavigator.launchCoroutineI0();
        appNavigator.launchCoroutineG();
        appNavigator.launchCoroutineM0();
        appNavigator.launchCoroutineZ();
        appNavigator.launchCoroutineN();
        appNavigator.launchCoroutineE0();
        appNavigator.launchCoroutineF0();
        appNavigator.launchCoroutineY();
        appNavigator.launchCoroutineD0();
        appNavigator.launchCoroutineO();
        appNavigator.launchCoroutineN0();
        appNavigator.launchCoroutineH();
        appNavigator.launchCoroutineM();
        appNavigator.launchCoroutineU();
        appNavigator.launchCoroutineK0();
        appNavigator.launchCoroutineL();
        appNavigator.launchCoroutineK();
        appNavigator.launchCoroutineL0();
        appNavigator.launchCoroutineS();
        appNavigator.launchCoroutineR();
        appNavigator.launchCoroutineJ();
        appNavigator.launchCoroutineH0();
        appNavigator.launchCoroutineC0();
        appNavigator.launchCoroutineP();
        appNavigator.launchCoroutineA0();
        appNavigator.launchCoroutineJ0();
        appNavigator.launchCoroutineB0();
        appNavigator.launchCoroutineQ();
        appNavigator.launchCoroutineV();
        appNavigator.launchCoroutineG0();
        appNavigator.launchCoroutineI();

        LegacyModule legacyModule = LegacyModule.INSTANCE;
        legacyModule.init(this);
        moduleMap.put(legacyModule.getModuleName(), legacyModule);

        CourseModule courseModule = CourseModule.INSTANCE;
        courseModule.init(this);
        moduleMap.put(courseModule.getTag(), courseModule);

        AppContext.INSTANCE.init(this);

        TestModule testModule = TestModule.INSTANCE;
        testModule.initialize(this);
        moduleMap.put(testModule.getModuleName(), testModule);

        SessionModule sessionModule = SessionModule.INSTANCE;
        sessionModule.init(this);
        moduleMap.put(sessionModule.getTag(), sessionModule);

        ScreenModule screenModule = ScreenModule.INSTANCE;
        screenModule.init(this);
        moduleMap.put(screenModule.getTag(), screenModule);

        MasterclassModule masterclassModule = MasterclassModule.INSTANCE;
        masterclassModule.init(this);
        moduleMap.put(masterclassModule.getTAG(), masterclassModule);

        BaseTestSeriesModule baseTestSeriesModule = BaseTestSeriesModule.INSTANCE;
        baseTestSeriesModule.initialize(this);
        moduleMap.put(baseTestSeriesModule.getModuleTag(), baseTestSeriesModule);

        RenriTecScheduler renriTecInstance = RenriTecScheduler.instance;
        renriTecInstance.initApplication(this);
        moduleMap.put(renriTecInstance.getModuleName(), renriTecInstance);

        BaseObreDexModule baseObreDexModule = BaseObreDexModule.INSTANCE;
        baseObreDexModule.init(this);
        moduleMap.put(baseObreDexModule.getModuleName(), baseObreDexModule);

        LiveClassModule liveClassModule = LiveClassModule.INSTANCE;
        liveClassModule.init(this);
        moduleMap.put(liveClassModule.getTag(), liveClassModule);

        MentorshipModule mentorshipModule = MentorshipModule.INSTANCE;
        mentorshipModule.initialize(this);
        // Keyed by a fixed string instead of a getter like the other entries.
        moduleMap.put("MentorshipModule", mentorshipModule);

        SearchModule searchModule = SearchModule.INSTANCE;
        searchModule.initialize(this);
        moduleMap.put(searchModule.getTag(), searchModule);

        // Fully qualified because notification.NotificationModule is imported under the same
        // simple name; this one is keyed by its channel name.
        app.channel.NotificationModule configModule = app.channel.NotificationModule.INSTANCE;
        configModule.initialize(this);
        moduleMap.put(configModule.getChannelName(), configModule);

        appNavigator.launchCoroutineX();
    }

    /**
     * Any exception from the process check, the MIUI check or registration is reported to
     * CrashReporter so app initialisation continues.
     */
    public final void initMiPushIfNeeded() {
        try {
            if (isMainProcess()) {
                if (isMiuiDevice()) {
                    initMiPush(this);
                }
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }

    public final boolean isMiuiDevice() {
        // A null or empty property value means the device is not treated as MIUI.
        return !TextUtils.isEmpty(BaseCommonUtil.Companion.getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Finds the running process whose pid is ours and accepts it only when its name equals the
     * package name, so processes declared under another name fail; a null list from
     * ActivityManager returns false.
     */
    public final boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        String pkgName = getPackageName();
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo ai : processInfos) {
            if (ai.pid == myPid) {
                if (pkgName.equals(ai.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The container is created and its updated context passed to super, so the application's
     * resources come from that context; BaseUiModule and LegacyModule receive the same container
     * as locale manager and analytics handler before AppInitializer runs.
     */
    @Override
    public void attachBaseContext(Context base) {
        component = new AppContainer(base);
        Context updatedContext = component.updateContext(base);
        super.attachBaseContext(updatedContext);

        BaseUiModule.localeManager = component;
        LegacyModule.analyticsHandler = component;

        AppInitializer.initialize(this);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean newStatus) {
        enabled = newStatus;
    }

    /**
     * Only the onboarding and dashboard names map to classes; every other ActivityName returns
     * null.
     */
    @Override
    public Class getActivityClass(ActivityName type) {
        switch (type) {
            case OnBoardingActivity:
                return OnboardingActivity.class;
            case DashboardActivity:
                return DashboardActivity.class;
        }
        return null;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Passes the application to the same updateContext used in attachBaseContext, after super has
     * applied the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        component.updateContext(this);
    }

    /**
     * instance is assigned only after initModules returns, and MiPush and WebEngage follow module
     * setup; building the WebEngage config also registers its push and in-app callbacks before the
     * lifecycle callbacks are added.
     */
    @Override
    public void initializeApp() {
        initModules();
        instance = this;
        if (AppPreferences.isLoggedIn()) {
            AppNavigator.INSTANCE.enqueueBackgroundWork(this);
        }
        initMiPushIfNeeded();

        WebEngageConfig webEngageConfig = WEAnalytics.createWebEngageConfig(this);
        registerActivityLifecycleCallbacks(
                new WebEngageActivityLifeCycleCallbacks(
                        this,
                        webEngageConfig));
    }

    public static synchronized TBApplication getInstance() {
        return instance;
    }

    /** Set once the user has picked the app's language on the language screen. */
    public static boolean languageSelected;

    public static void setLanguageSelected(boolean selected) {
        languageSelected = selected;
    }

    /** Applies languageTag ("en", "hi") to the app and to activity through the locale container. */
    public static void setLocale(Activity activity, String languageTag) {
        // Relies on component, which exists only after attachBaseContext has run.
        component.applyLanguage(activity, languageTag);
    }

    // region fragment navigation
    @Override
    public Fragment createFragment(FragmentName name, Bundle bundle) {
        return FragmentFactory.instance.createFragment(name, bundle);
    }

    @Override
    public AppContainer getNavigationState() {
        // Returns the same static container used for locale handling.
        return component;
    }

    @Override
    public void closeScreen() {
        // Only queues AppNavigator's network-change work; no screen is closed in this method.
        AppNavigator.INSTANCE.enqueueNetworkChangeWork(this);
    }
    // endregion
}
