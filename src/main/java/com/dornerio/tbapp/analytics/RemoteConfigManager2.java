/*
 * Exposes Firebase Remote Config values to the app as typed getters, all served by one lazily
 * created instance from getInstance. The constructor takes the FirebaseRemoteConfig held by
 * AnalyticsInitializer, applies builder-default settings and the XML defaults resource, and starts
 * fetchRemoteConfig, which activates newly fetched values only when the fetch succeeds; until then
 * getters see earlier activated values or the XML defaults. Most getters read one key and return
 * the library's empty string, false or zero when the key has no value. JSON-valued keys become
 * model objects through the shared Gson from GsonProvider, and each such getter handles empty and
 * malformed values in its own way.
 */
package com.dornerio.tbapp.analytics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.dornerio.tbapp.models.center.CentersConfiguration;
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel;
import com.dornerio.tbapp.models.velviRa.remoteConfig.VelviRaConfiguration;
import com.dornerio.tbapp.models.velviRa.remoteConfig.TalneVikUIConfiguration;
import com.dornerio.tbapp.models.courseVideo.PIPConfiguration;
import com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions.ReportVideoOptions;
import com.dornerio.tbapp.models.customerGlu.CgCouponColors;
import com.dornerio.tbapp.models.customerGlu.ColorStates;
import com.dornerio.tbapp.models.customerGlu.DarkLightState;
import com.dornerio.tbapp.models.dashboard.firebaseComponentSequence.DashboardComponent;
import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails;
import com.dornerio.tbapp.models.tests.proficiencyTests.api.SwotExerciseData;
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import analytics.init.AnalyticsInitializer;
import app.gson.GsonProvider;
import com.google.gson.reflect.TypeToken;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dornerio.tbapp.analytics.R;

public class RemoteConfigManager2 {

    /**
     * Key name read by isOtpVerificationOn, and the only field in the class declared final.
     */
    public final String otpVerificationOn = "otp_verification_on";
    /**
     * These instance fields hold key names, not values. A getter that uses one reads the field at
     * call time, so assigning another string to the field changes which remote key that getter
     * reads on this instance.
     */
    public String popupTitle = "popup_title";
    public String popupSubtitle = "popup_subtitle";
    public String popupColor = "popup_color";
    public String textColor = "text_color";
    public String popupType = "popup_type";
    public String popupExtra = "popup_extra";
    public String caQuizzesId = "ca_quizzes_id";
    /**
     * getReportVideoOptions and getReportVideoOptionsForMasterclass read these two keys and parse
     * both into the same ReportVideoOptions type.
     */
    public String reportVideoOptions = "report_video_options";
    public String reportVideoOptionsForMasterclass = "report_video_options_for_masterclass";
    /**
     * The freeze-time and presubmit-delay keys are read as strings, not longs, so any numeric
     * parsing is left to the caller.
     */
    public String reportVideoButtonFreezeTime = "report_video_button_freeze_time";
    public String videoProgressPresubmitDelay = "video_progress_presubmit_delay";
    public String shouldShowCourseNavInLesson = "should_show_course_nav_in_lesson";
    public String showNewOnboarding = "show_new_onboarding";
    public String showNewPdfViewer = "show_new_pdfviewer";
    /**
     * Key for a JSON object parsed by getSwotExerciseData, which reads it through
     * FirebaseRemoteConfig.getInstance() rather than the remoteConfig field.
     */
    public String swotExerciseData = "swot_exercise_data";
    /**
     * The three draveTo fields hold key strings with a different prefix from the field names, so
     * searching the remote template for the field name will not find the key.
     */
    public String draveToMoreOffersCta = "dynamic_coupon_more_offers_cta";
    public String draveToViewOffersCta = "dynamic_coupon_view_offers_cta";
    public String draveToText = "dynamic_coupon_text";

    /**
     * Declared volatile so that a thread seeing a non-null value also sees a fully constructed
     * manager; the unlocked first check in getInstance depends on that.
     */
    public volatile static RemoteConfigManager2 INSTANCE;
    /**
     * Most getters read through this field, but several call FirebaseRemoteConfig.getInstance()
     * instead. Those two sources are only the same object if that static accessor returns the same
     * instance that AnalyticsInitializer provides.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Static key names used by the getters below. Like the instance keys they are not final, so
     * reassigning one changes what every instance reads for that getter.
     */
    public static String SHOW_IN_APP_REVIEW_KEY = "show_in_app_review";
    public static String MOBILE_VERIFI_DIALOG_WINDOW_KEY = "mobile_verifi_dialog_window";
    public static String BUY_TB_PASS_TEXT_KEY = "buy_tb_pass_text";
    public static String VIDEO_GO_LIVE_TIME_BEFORE_KEY = "video_go_live_time_before";
    public static String SHOW_VIDEO_LIVE_TAG_AFTER_KEY = "show_video_live_tag_after";
    public static String SHOW_CURRENT_USERS_COUNT_KEY = "show_current_users_count";
    public static String VIDEO_SHOW_NEXT_ACTIVITY_BEFORE_KEY = "video_show_next_activity_before";
    public static String VIDEO_GO_LIVE_TIME_FOR_POLL_REMINDER_KEY = "video_go_live_time_for_poll_reminder";
    public static String LIVE_POLLING_INTERVAL_KEY = "live_polling_interval";
    public static String SHOW_PHONE_STATE_READ_PERMISSION_KEY = "show_phone_state_read_permission";
    public static String SELECT_PAGE_LONG_DURATION_KEY = "select_page_long_duration";
    public static String SHOW_SCHOLARSHIP_TEST_KEY = "show_scholarship_test";
    public static String SHOW_SELECT_STATS_KEY = "show_select_stats";
    public static String SHOW_LAST_SEVEN_DAYS_SELECT_LEADERBOARD_KEY = "show_last_seven_days_select_leaderboard";
    public static String SHOW_SELECT_STATS_WEEKLY_AVERAGE_KEY = "show_select_stats_weekly_average";
    public static String SELECT_STATS_ACCURACY_MIN_QS_COUNT_KEY = "select_stats_accuracy_min_qs_count";
    public static String SCHOLARSHIP_SHARE_IMAGE_URL_KEY = "scholarship_share_image_url";
    public static String TESTBOOK_APP_LOGO_KEY = "testbook_app_logo";
    public static String SHOW_ENROLL_NOW_KEY = "show_enroll_now";
    public static String SHOW_SELECT_TEXT_KEY = "show_select_text";
    public static String SHOW_FREE_DEMO_BTN_KEY = "show_free_demo_btn";
    public static String ENABLE_IMMEDIATE_UPDATE_KEY = "enable_immediate_update";
    public static String MIN_APP_VERSION_FOR_LIVE_CLASS_KEY = "min_app_version_for_live_class";
    public static String SUPER_COURSE_PAGE_VISIT_COUNTER_KEY = "super_course_page_visit_counter";
    public static String MIN_APP_VERSION_FOR_CLASS_FLEXIBLE_KEY = "min_app_version_for_class_flexible";
    public static String MAINS_ANSWER_EMPTY_STATE_TEXT_KEY = "mains_answer_empty_state_text";
    public static String IN_APP_UPDATE_TEXT_KEY = "in_app_update_text";
    public static String UPDATE_FREQUENCY_SELECT_KEY = "update_frequency_select";
    public static String UPDATE_FREQUENCY_FREE_KEY = "update_frequency_free";
    public static String SHOULD_SHOW_DASHBOARD_ANNOUNCEMENT_KEY = "should_show_dashboard_announcement";
    public static String SHOULD_SHOW_TOOLBAR_ANNOUNCEMENT_KEY = "should_show_toolbar_announcement";
    public static String SKILL_SUPER_GROUP_ID_KEY = "skill_super_group_id";
    public static String UPDATE_FREQUENCY_PASS_KEY = "update_frequency_pass";
    public static String SHOW_PYP_TAG_KEY = "show_pyp_tag";
    public static String SHOW_NEW_PYP_STRING_KEY = "show_new_pyp_string";
    public static String DEFAULT_VIDEO_QUALITY_KEY = "default_video_quality";
    public static String SHOULD_SHOW_LIVE_TEST_QUIZ_SHARE_POPUP_KEY = "should_show_live_test_quiz_share_popup";
    /**
     * Holds a JSON array of strings that getPreferredQuizLanguages parses, not a single value.
     */
    public static String ALL_PREFERRED_QUIZ_LANGUAGES_KEY = "all_preferred_quiz_languages";
    public static String OTP_VIA_CALL_KEY = "otp_via_call";
    public static String SHOULD_SHOW_OLD_QUIZ_INTERFACE_KEY = "should_show_old_quiz_interface";
    public static String PIP_CONFIGURATION_KEY = "pip_configuration";
    public static String SHOULD_SHOW_OLD_TEST_INTERFACE_KEY = "should_show_old_test_interface";
    public static String REPORT_QUESTION_ISSUES_LIST_KEY = "report_question_issues_list";
    public static String FIREBASE_CHAT_ISSUE_TROUBLESHOOTING_IMAGE_KEY = "firebase_chat_issue_troubleshooting_image";
    public static String FIREBASE_CHAT_ISSUE_TROUBLESHOOTING_LINK_KEY = "firebase_chat_issue_troubleshooting_link";
    public static String MOBILE_OTP_TIMER_KEY = "mobile_otp_timer";
    public static String SIMPLE_TITLE_TEXT_KEY = "simple_title_text";
    public static String MOBILE_OTP_TRIES_KEY = "mobile_otp_tries";
    public static String SHOULD_CALL_NAVIGATION_COMPONENT_API_KEY = "should_call_navigation_component_api";
    public static String DISCUSS_LOADER_TEXT_KEY = "discuss_loader_text";
    /**
     * Despite the flag-like key string, its value is parsed by getPrefsFormGoalIds as a JSON array
     * of strings, not read as a boolean.
     */
    public static String SHOULD_CHECK_FOR_PREFS_FORM_GOAL_IDS_KEY = "should_check_for_prefs_form_goalIds";
    public static String INCLUDED_COURSES_COUNT_KEY = "included_courses_count";
    public static String BUY_COURSE_OR_ENROLL_NOW_KEY = "buy_course_or_enroll_now";
    public static String TESTBOOK_PASS_INCLUDED_KEY = "testbook_pass_included";


    /**
     * getLong returns a primitive that is boxed into Long, so the result is never null; with no
     * remote or default value it is 0.
     */
    public Long getSuperCouponTimerTime(){
        return remoteConfig.getLong("super_coupon_timer_time");
    }

    /**
     * Boolean keys return false when neither the fetched template nor the XML defaults define
     * them.
     */
    public boolean shouldShowSuperCouponTimer(){
        return remoteConfig.getBoolean( "should_show_super_coupon_timer");
    }

    /** The goal coupon's offer image (ObreDexDiscountOfferCoupon); empty when none is set. */
    public String getSuperCouponOfferImage() {
        return remoteConfig.getString("super_coupon_offer_image");
    }

    public boolean isTestbookPassIncluded() {
        return remoteConfig.getBoolean(TESTBOOK_PASS_INCLUDED_KEY);
    }

    /**
     * The number is returned as stored, with no bound check or unit conversion.
     */
    public Long getAssignmentUploadFileSize(){
        return remoteConfig.getLong("assignment_upload_file_size");
    }

    public long getVideoBufferMinSpeedKbps() {
        return remoteConfig.getLong("video_buffer_min_speed_kbps");
    }

    /**
     * Declared as Boolean but filled from getBoolean's primitive, so it is never null and unboxing
     * at a call site cannot hit null.
     */
    public Boolean shouldFireTestAnalysisEvents()
    {
        return remoteConfig.getBoolean("should_fire_test_analysis_events");
    }

    public Boolean shouldShowPhoneStateReadPermission() {
        return remoteConfig.getBoolean(SHOW_PHONE_STATE_READ_PERMISSION_KEY);
    }

    public Boolean shouldShowEnrollNow() {
        return remoteConfig.getBoolean(SHOW_ENROLL_NOW_KEY);
    }

    public Boolean shouldShowFreeDemoBtn() {
        return remoteConfig.getBoolean(SHOW_FREE_DEMO_BTN_KEY);
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a manager, which would
     * otherwise run setDefaultsAsync and a fetch twice.
     */
    public static RemoteConfigManager2 getInstance() {
        if (INSTANCE == null) {
            synchronized (RemoteConfigManager2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemoteConfigManager2();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Precondition: AnalyticsInitializer.remoteConfig must be set before the first getInstance
     * call. If it is null, the constructor returns before any setup and the field stays null.
     * getInstance keeps this first instance, so the null is never replaced; fetchRemoteConfig then
     * does nothing, and getters that dereference remoteConfig throw NullPointerException.
     */
    public RemoteConfigManager2() {
        remoteConfig = AnalyticsInitializer.remoteConfig;
        if (remoteConfig == null) {
            return;
        }
        // Builder defaults are used unchanged, so fetch throttling comes from the interval passed
        // to fetch in fetchRemoteConfig, not from these settings.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // These defaults are what getters return before any fetched values are activated, and for
        // keys the remote template lacks. Neither this call nor setConfigSettingsAsync is awaited
        // before the fetch starts.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchRemoteConfig();
    }

    /**
     * Returns null for an empty value. Unlike getTalneVikUiConfiguration, a JSON parse error is not
     * caught here.
     */
    public DoubtOneToOneEnableModel getDoubtOneToOneEnableModel(){

        String data = remoteConfig.getString("doubt_one_to_one_enable_keys");
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data, new TypeToken<DoubtOneToOneEnableModel>() {
            }.getType());
        }
        return null;
    }

    /**
     * Any exception from parsing is caught, printed and dropped, so an empty value and a malformed
     * value both give null.
     */
    public TalneVikUIConfiguration getTalneVikUiConfiguration() {
        String data = remoteConfig.getString("pass_pro_activity_ui_type");
        if(!data.isEmpty()){
            try {
                return GsonProvider.INSTANCE.getGson().fromJson(data,new TypeToken<TalneVikUIConfiguration>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the remoteConfig field, not getInstance(). An empty value gives null, and malformed
     * JSON makes Gson throw JsonSyntaxException, which reaches the caller.
     */
    public PayInEMIComponentDetails getPayInEmiComponentDetails() {
        String data = remoteConfig.getString("pay_in_emi_component_details");
        Gson gson = GsonProvider.INSTANCE.getGson();
        if (!data.isEmpty()) {
            return gson.fromJson(data, new TypeToken<PayInEMIComponentDetails>() {
            }.getType());
        }
        return null;
    }

    /**
     * Reads through FirebaseRemoteConfig.getInstance() rather than remoteConfig. Returns null for an
     * empty value.
     */
    public CentersConfiguration getCentersConfiguration(){
        String data = FirebaseRemoteConfig.getInstance().getString("skill_centers_configuration");
        Gson gson = GsonProvider.INSTANCE.getGson();
        if (!data.isEmpty()) {
            return gson.fromJson(data, new TypeToken<CentersConfiguration>() {
            }.getType());
        }
        return null;
    }

    /**
     * The value is stored as a string and parsed here. For example, "120" gives 120. An empty
     * value or "12a" makes parseInt throw NumberFormatException, and the result is
     * Integer.MAX_VALUE, so a check of the form version > result cannot succeed.
     */
    public int getPrivacyPolicySectionAboveVersion() {
        try {
            return Integer.parseInt(remoteConfig.getString("show_privacy_policy_section_above_version"));
        } catch (Exception e) {
            return Integer.MAX_VALUE; //make default value as max
        }
    }

    /**
     * Parses a JSON string array: ["12","34"] gives a two-element list. An empty value gives a new
     * empty list rather than null, unlike the popup getters below. Malformed JSON is not caught.
     */
    public ArrayList<String> getPrefsFormGoalIds(){
        String data = FirebaseRemoteConfig.getInstance().getString(SHOULD_CHECK_FOR_PREFS_FORM_GOAL_IDS_KEY);
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data,new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Both popup getters parse a JSON array of SuperUpgradePopupDataItem from their own key
     * through getInstance(). They return null when the value is empty, so callers need a null
     * check.
     */
    public ArrayList<SuperUpgradePopupDataItem> getUpgradeToSuperPopupHeadlines(){
        String data = FirebaseRemoteConfig.getInstance().getString("upgrade_to_super_popup_headline_text");
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data,new TypeToken<ArrayList<SuperUpgradePopupDataItem> >(){
            }.getType());
        }
        return null;
    }

    /**
     * Same parsing and empty handling as getUpgradeToSuperPopupHeadlines, reading a different key.
     */
    public ArrayList<SuperUpgradePopupDataItem> getUpgradeToSuperPopups(){
        String data = FirebaseRemoteConfig.getInstance().getString("upgrade_to_super_popup_text");
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data,new TypeToken<ArrayList<SuperUpgradePopupDataItem> >(){
            }.getType());
        }
        return null;
    }

    /**
     * Takes its key from the swotExerciseData instance field. An empty value gives null, and parse
     * errors reach the caller.
     */
    public SwotExerciseData getSwotExerciseData(){
        String data = FirebaseRemoteConfig.getInstance().getString(swotExerciseData);
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data,new TypeToken<SwotExerciseData>(){
            }.getType());
        }
        return null;
    }

    // fetches with a one-hour interval and activates the values on success
    public void fetchRemoteConfig() {
        // Public and callable again after construction to trigger another fetch; it returns at
        // once when no remoteConfig was supplied.
        if (remoteConfig == null) {
            return;
        }

        // 3600 is the minimum fetch interval in seconds. If the last successful fetch is less than
        // an hour old, the library completes from its cache without a network request.
        remoteConfig.fetch(3600L)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // On failure nothing is activated, so getters keep returning the
                        // previously active values or the XML defaults. The Task returned by
                        // activate is not observed, so getters see the new values only after
                        // activation finishes, not when this callback returns.
                        if (task.isSuccessful()) {
                            remoteConfig.activate();
                        }
                    }
                });
    }

    /**
     * Reads through getInstance(). An empty value gives null, and malformed JSON is not caught.
     */
    public ReportVideoOptions getReportVideoOptions() {

        String data = FirebaseRemoteConfig.getInstance().getString(reportVideoOptions);
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
           return gson.fromJson(data,new TypeToken<ReportVideoOptions>() {
           }.getType());
        }
        return null;
    }

    /**
     * An empty value gives an empty list, not null; ["en","hi"] gives two strings. Parse errors
     * reach the caller.
     */
    public ArrayList<String> getPreferredQuizLanguages() {
        String data = FirebaseRemoteConfig.getInstance().getString(ALL_PREFERRED_QUIZ_LANGUAGES_KEY);
        Gson gson = GsonProvider.INSTANCE.getGson();
        if (!data.isEmpty()) {
            return gson.fromJson(data, new TypeToken<ArrayList<String>>(){
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * An empty string means neither a fetched value nor a default exists, so a built-in service
     * name is used instead. Any non-empty value, even whitespace, is returned unchanged.
     */
    public String getJuspayService() {
        String data = remoteConfig.getString("juspay_service");
        return data.isEmpty() ? "in.juspay.hyperapi": data;
    }

    /**
     * Same handling as getReportVideoOptions, reading the masterclass key.
     */
    public ReportVideoOptions getReportVideoOptionsForMasterclass() {

        String data = FirebaseRemoteConfig.getInstance().getString(reportVideoOptionsForMasterclass);
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data,new TypeToken<ReportVideoOptions>() {
            }.getType());
        }
        return null;
    }

    /**
     * An empty value is returned as the empty string, not "0". "0" comes back only when getString
     * throws, which includes the case of a null remoteConfig field.
     */
    public String getBackendExperimentFive() {
        try {
            return remoteConfig.getString("backend_experiment_five");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Same empty-string fallback as getJuspayService, using a different built-in value.
     */
    public String getUpiCollectPpIdValue() {
        String data = remoteConfig.getString("upi_collect_pp_id_value");
        return data.isEmpty() ? "particularUPI" : data;
    }

    /**
     * Same shape as getBackendExperimentFive, reading its own key.
     */
    public String getBackendExperimentFour() {
        try {
            return remoteConfig.getString("backend_experiment_four");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Same shape as getBackendExperimentFive, reading its own key.
     */
    public String getBackendExperimentOne() {
        try {
            return remoteConfig.getString("backend_experiment_one");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Same shape as getBackendExperimentFive, reading its own key.
     */
    public String getBackendExperimentThree() {
        try {
            return remoteConfig.getString("backend_experiment_three");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Same shape as getBackendExperimentFive, reading its own key.
     */
    public String getBackendExperimentTwo() {
        try {
            return remoteConfig.getString("backend_experiment_two");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Parses a JSON integer array: "[25,50,75]" gives a list of 25, 50 and 75. An empty value
     * makes Gson return null, and a malformed value or a null remoteConfig is caught and also
     * gives null, so callers cannot tell these cases apart.
     */
    public List<Integer> getSuperRateFacultyWatchPercents() {
        try {
            final String data = remoteConfig.getString("super_rate_faculty_watch_percents");
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            return GsonProvider.INSTANCE.getGson().fromJson(data, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike most JSON getters, an empty value never gives null here. The fallback builds fixed
     * colours in code: two ColorStates, each made of two DarkLightState pairs. A malformed
     * non-empty value still throws from Gson.
     */
    public CgCouponColors getCouponColors() {
        String data = FirebaseRemoteConfig.getInstance().getString("customerGlu_coupon_colors");
        Gson gson = GsonProvider.INSTANCE.getGson();
        if (!data.isEmpty()) {
            return gson.fromJson(data, new TypeToken<CgCouponColors>() {
            }.getType());
        } else {
            //sending hard coded colors
            return new CgCouponColors(
                    new ColorStates(new DarkLightState("#FFBE002D,#FF6B0000", "#FFBE002D,#FF6B0000"),
                            new DarkLightState("#88B30E1B,#88B30E1B", "#FFF04354,#FFF04354")),
                    new ColorStates(new DarkLightState("#FFF04354", "#FFF9929C"),
                            new DarkLightState("#FFF9929C", "#FFF04354")));
        }
    }

    /**
     * Reads the remoteConfig field directly. An empty value gives null, and unlike
     * getTalneVikUiConfiguration a parse error reaches the caller.
     */
    public VelviRaConfiguration getVelviRaConfiguration() {
        String data = remoteConfig.getString("course_selling_configuration");
        if(!data.isEmpty()){
            return GsonProvider.INSTANCE.getGson().fromJson(data,new TypeToken<VelviRaConfiguration>() {
            }.getType());
        }
        return null;
    }

    /**
     * The value is split on commas with no trimming: "a.com,b.com" gives two entries, "a.com,
     * b.com" keeps the leading space on the second, and an empty value gives a one-element list
     * holding the empty string. Arrays.asList returns a fixed-size list, so add and remove throw
     * UnsupportedOperationException.
     */
    public List<String> getCustomUrlWhitelistedDomains() {
        String data = remoteConfig.getString("custom_url_whitelisted_domains");
        return Arrays.asList(data.split(","));
    }

    /**
     * Reads through getInstance(). An empty value gives null, and parse errors reach the caller.
     */
    public PIPConfiguration getPipConfiguration() {
        String data = FirebaseRemoteConfig.getInstance().getString(PIP_CONFIGURATION_KEY);
        Gson gson = GsonProvider.INSTANCE.getGson();
        if(!data.isEmpty()){
            return gson.fromJson(data,new TypeToken<PIPConfiguration>() {
            }.getType());
        }
        return null;
    }

    /**
     * Values of zero or below are raised to 1, so 0 and -2 both give 1 and 5 gives 5. The value 3
     * is returned only when the read throws, such as when remoteConfig is null.
     */
    public long getPassNTalneVikRecommendedPopupMultiple() {
        try {
            Long multiple = remoteConfig.getLong("pass_n_pass_pro_recommended_popup_multiple");
            return multiple <= 0 ? 1 : multiple;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Returns null when the remote string is empty. Malformed JSON is reported to Crashlytics
     * and replaced by the default sequence from DashboardComponent. An empty value and a malformed
     * value therefore lead to different results.
     */
    public ArrayList<DashboardComponent> getDashboardComponentSequence() {
        String data = FirebaseRemoteConfig.getInstance().getString("dashboard_component_sequence");
        Gson gson = GsonProvider.INSTANCE.getGson();
        try {
            if (!data.isEmpty()) {
                return gson.fromJson(data, new TypeToken<ArrayList<DashboardComponent>>() {
                }.getType());
            }
        } catch (Exception e) {
            // Only the message of the parse exception is copied into the new exception, so the
            // recorded report does not carry the original stack trace.
            FirebaseCrashlytics.getInstance().recordException(new Exception("Dashboard component sequence json invalid exception thrown" + e.getMessage()));
            return gson.fromJson(new DashboardComponent().getDefaultSequence(), new TypeToken<ArrayList<DashboardComponent>>() {
            }.getType());
        }
        return null;
    }

    /**
     * Long counters are passed through without bounds, so a negative stored value reaches the
     * caller unchanged.
     */
    public Long getDelistedCoursesPopupSessionsToShow(){
        return remoteConfig.getLong("delisted_courses_popup_sessions_to_show");
    }

    /**
     * Returns the empty string when the key is unset; no fallback code is supplied here.
     */
    public String getRatingDialogTalneVikCouponCode(){
        return remoteConfig.getString("rating_dialog_pass_pro_coupon_code");
    }

    /**
     * Reads the key named by the showNewPdfViewer instance field.
     */
    public boolean shouldShowNewPdfViewer() {
        return remoteConfig.getBoolean(showNewPdfViewer);
    }
    public Boolean shouldShowLiveTestQuizSharePopup() {
        return remoteConfig.getBoolean(SHOULD_SHOW_LIVE_TEST_QUIZ_SHARE_POPUP_KEY);
    }

    /**
     * Texts are returned raw; unlike getInAppUpdateText, escaped newline sequences are not
     * converted.
     */
    public String getPassRenewalAboutToExpireText(){
        return remoteConfig.getString("pass_renewal_about_to_expire_text");
    }

    public Long getShowQuizCardAfterXNumber(){
        return remoteConfig.getLong("show_quiz_card_after_x_number");
    }

    public boolean shouldShowOnlyPassRecommendedPlans(){
        return remoteConfig.getBoolean("show_only_pass_recommended_plans");
    }

    /**
     * The draveTo getters read keys through the instance fields, whose stored strings differ from
     * their names.
     */
    public String getDraveToMoreOffersCta(){
        return remoteConfig.getString(draveToMoreOffersCta);
    }

    public String getPassRenewalExpiredText(){
        return remoteConfig.getString("pass_renewal_expired_text");
    }

    public String getGoalPagePassesPacksKey(){
        return remoteConfig.getString("goal_page_passes_packs_key");
    }

    public boolean shouldShowPdfShareOptions(){
        return remoteConfig.getBoolean("show_pdf_share_options");
    }

    public String getDraveToText(){
        return remoteConfig.getString(draveToText);
    }

    public Long getUpdateFrequencyPass() {
        return remoteConfig.getLong(UPDATE_FREQUENCY_PASS_KEY);
    }

    public String getDraveToViewOffersCta(){
        return remoteConfig.getString(draveToViewOffersCta);
    }

    public String getPayInEmiMandateComponentDescriptionText(){
        return remoteConfig.getString("pay_in_emi_mandate_component_description_text");
    }

    /**
     * A string is returned even though the key name reads like a flag, so callers compare the text
     * themselves.
     */
    public String getShowPostPaymentOnDashboard(){
        return remoteConfig.getString("show_post_payment_on_dashboard");
    }

    public Boolean shouldShowQuizReattemptPitch(){
        return remoteConfig.getBoolean("show_quiz_reattempt_pitch");
    }

    public Boolean isMentorshipFlowsEnabled(){
        return remoteConfig.getBoolean("enable_mentorship_flows");
    }

    public Boolean shouldShowSkillQuestionnaireForm(){
        return remoteConfig.getBoolean("show_skill_questionnaire_form");
    }

    public Boolean shouldShowReattemptProPitchOnAttemptedTestScreen(){
        return remoteConfig.getBoolean("should_show_reattempt_pro_pitch_on_attempted_test_screen");
    }

    /**
     * Each of the four feedback-rate getters reads its own numbered key; none falls back to
     * another.
     */
    public String getFeedbackRate1(){
        return remoteConfig.getString("feedback_rate1");
    }

    /**
     * The popup getters read their keys through the mutable instance fields declared at the top.
     */
    public String getPopupColor(){
        return remoteConfig.getString(popupColor);
    }

    public boolean shouldShowUpgradeToSuperPopup(){
        return remoteConfig.getBoolean("should_show_upgrade_to_super_popup");
    }

    public String getFeedbackRate2(){
        return remoteConfig.getString("feedback_rate2");
    }

    public String getPopupExtra(){
        return remoteConfig.getString(popupExtra);
    }

    public Boolean shouldShowUserDetailsInPayment(){
        return remoteConfig.getBoolean("show_user_details_in_payment");
    }

    public String getFeedbackRate3(){
        return remoteConfig.getString("feedback_rate3");
    }

    public String getPopupSubtitle(){
        return remoteConfig.getString(popupSubtitle);
    }

    public String getSimpleTitleText() {
        return remoteConfig.getString(SIMPLE_TITLE_TEXT_KEY);
    }

    /**
     * Reads any key by name. An unknown key gives the empty string rather than null, so a missing
     * key cannot be told apart from one set to an empty value.
     */
    public String getConfigValue(String key) {
        return remoteConfig.getString(key);
    }

    public String getFeedbackRate4(){
        return remoteConfig.getString("feedback_rate4");
    }

    public String getTextColor(){
        return remoteConfig.getString(textColor);
    }

    /**
     * Declared as Long but filled from a primitive, so it is 0 rather than null when unset.
     */
    public Long getCalveDexLandingComponentBufferLimit(){
        return remoteConfig.getLong("skill_academy_landing_component_buffer_limit");
    }

    /**
     * Reads the dashboard announcement flag through the static key constant.
     */
    public Boolean shouldShowDashboardAnnouncement(){
        return remoteConfig.getBoolean(SHOULD_SHOW_DASHBOARD_ANNOUNCEMENT_KEY);
    }

    public Boolean shouldForceEnableWebEngageInAppNotifications(){
        return remoteConfig.getBoolean("force_enable_web_engage_in_app_notifications");
    }

    public String getPopupTitle(){
        return remoteConfig.getString(popupTitle);
    }

    public Boolean shouldShowToolbarAnnouncement(){
        return remoteConfig.getBoolean(SHOULD_SHOW_TOOLBAR_ANNOUNCEMENT_KEY);
    }

    public Boolean shouldForceEnableWebEngagePushNotifications(){
        return remoteConfig.getBoolean("force_enable_web_engage_push_notifications");
    }

    public String getPopupType(){
        return remoteConfig.getString(popupType);
    }

    public String getSkillBottomCurtainCouponTitle(){
        return remoteConfig.getString("skill_bottom_curtain_coupon_title");
    }

    public String getFreePassBadgeTitle(){
        return remoteConfig.getString("free_pass_badge_title");
    }

    public String getPostPaymentPassReferral(){
        return remoteConfig.getString("post_payment_pass_referral");
    }

    /**
     * The group id comes back as a string, even when it is numeric.
     */
    public String getSkillSuperGroupId(){
        return remoteConfig.getString(SKILL_SUPER_GROUP_ID_KEY);
    }

    public String getFreePassBadgeTitleOnMobileVerification(){
        return remoteConfig.getString("free_pass_badge_title_on_mobile_verification");
    }

    public String getFreePassSubtitleOnMobileVerification(){
        return remoteConfig.getString("free_pass_subtitle_on_mobile_verification");
    }

    public String getPostPaymentPassScreenTitle(){
        return remoteConfig.getString("post_payment_pass_screen_title");
    }

    /**
     * A zero result means the key is unset, or set to zero; the two cannot be told apart.
     */
    public Long getSkipOnboardingTargetLimit(){
        return remoteConfig.getLong("skip_onboarding_target_limit");
    }

    public Boolean shouldInviteShareMasterClass(){
        return remoteConfig.getBoolean("invite_share_master_class");
    }

    public String getFreePassCardButtonText(){
        return remoteConfig.getString("free_pass_card_button_text");
    }

    public String getPostPaymentSelectReferral(){
        return remoteConfig.getString("post_payment_select_referral");
    }

    public Long getActivityCountForPassPopup(){
        return remoteConfig.getLong("activity_count_for_pass_popup");
    }

    public boolean shouldShowSelectLeaderboard() {
        return remoteConfig.getBoolean(SHOW_LAST_SEVEN_DAYS_SELECT_LEADERBOARD_KEY);
    }

    public String getFreePasCardSubtitle(){
        return remoteConfig.getString("free_pas_card_subtitle");
    }

    public String getPostPaymentSelectScreenTitle(){
        return remoteConfig.getString("post_payment_select_screen_title");
    }

    /**
     * Reads SUPER_COURSE_PAGE_VISIT_COUNTER_KEY; the method name and the key name differ.
     */
    public Long getDalteViaPageVisitCounter() {
        return remoteConfig.getLong(SUPER_COURSE_PAGE_VISIT_COUNTER_KEY);
    }

    /**
     * Uses the final instance key, so unlike the other instance keys its key name cannot be
     * reassigned.
     */
    public boolean isOtpVerificationOn() {
        return remoteConfig.getBoolean(otpVerificationOn);
    }

    public String getFreePasCardTitle(){
        return remoteConfig.getString("free_pas_card_title");
    }

    public Long getPostSuperLiveClassQabTooltipCount(){
        return remoteConfig.getLong("post_super_live_class_qab_tooltip_count");
    }

    public Boolean shouldShowNewPypString() {
        return remoteConfig.getBoolean(SHOW_NEW_PYP_STRING_KEY);
    }

    public boolean shouldShowTargetBasedDashboardRevampUi(){
        return remoteConfig.getBoolean("show_target_based_dashboard_revamp_ui");
    }

    public String getFreePasCardTitleOnMobileVerification(){
        return remoteConfig.getString("free_pas_card_title_on_mobile_verification");
    }

    public String getJaldaLioComponentImage(){
        return remoteConfig.getString("super_discount_component_image");
    }

    public Boolean shouldShowOldQuizInterface(){
        return remoteConfig.getBoolean(SHOULD_SHOW_OLD_QUIZ_INTERFACE_KEY);
    }

    public Long getUpdateFrequencyFree() {
        return remoteConfig.getLong(UPDATE_FREQUENCY_FREE_KEY);
    }

    public String getReferralCouponExpiresText(){
        return remoteConfig.getString("referral_coupon_expires_text");
    }

    public String getSuperDownloadBrochureString(){
        return remoteConfig.getString("super_download_brochure_string");
    }

    public Boolean shouldShowOldTestInterface(){
        return remoteConfig.getBoolean(SHOULD_SHOW_OLD_TEST_INTERFACE_KEY);
    }

    public boolean isToggleAccountBlock(){
        return remoteConfig.getBoolean("toggle_account_block");
    }

    public String getReferralHowItWorks1(){
        return remoteConfig.getString("referral_howitworks1");
    }

    /**
     * Returns a primitive long, unlike most counter getters here, which box into Long.
     */
    public long getSuperpackShowBannerUiCounter() {
        return remoteConfig.getLong("superpack_show_banner_ui_counter");
    }

    public Long getSuperOnlyFlowMaxDaysCount(){
        return remoteConfig.getLong("super_only_flow_max_days_count");
    }

    public Long getGoalLandingV3SimilarGoalsLimit(){
        return remoteConfig.getLong("goal_landing_v3_similar_goals_limit");
    }

    public String getReferralHowItWorks2(){
        return remoteConfig.getString("referral_howitworks2");
    }

    public Long getSuperPopupShowCount(){
        return remoteConfig.getLong("super_popup_show_count");
    }

    public Boolean shouldUseOtpViaCall() {
        return remoteConfig.getBoolean(OTP_VIA_CALL_KEY);
    }

    public Long getGoalSelectionRecommendedGoalsLimit(){
        return remoteConfig.getLong("goal_selection_recommended_goals_limit");
    }

    public String getReferralHowItWorks3(){
        return remoteConfig.getString("referral_howitworks3");
    }

    public boolean shouldShowPassGoogleChanges() {
        return remoteConfig.getBoolean("show_pass_google_changes");
    }

    /**
     * Remote strings keep a typed backslash-n as two characters. The replace turns each such pair
     * into a real newline, so "Update\nNow" stored literally becomes two lines.
     */
    public String getInAppUpdateText() {
        String data = remoteConfig.getString(IN_APP_UPDATE_TEXT_KEY);
        data = data.replace("\\n","\n");
        return data;
    }

    public String getReferralHowItWorks3Skill(){
        return remoteConfig.getString("referral_howitworks3_skill");
    }

    public Boolean shouldShowPypTag() {
        return remoteConfig.getBoolean(SHOW_PYP_TAG_KEY);
    }

    /**
     * Count-like values such as this one are returned as strings; turning them into numbers is
     * left to the caller.
     */
    public String getIncludedCoursesCount() {
        return remoteConfig.getString(INCLUDED_COURSES_COUNT_KEY);
    }

    public String getReferralImageLink(){
        return remoteConfig.getString("referral_image_link");
    }

    public boolean shouldShowRatingDialogAfterTalneVikPurchase(){
        return remoteConfig.getBoolean("show_rating_dialog_after_pass_pro_purchase");
    }

    public String getReferralImageLinkSkill(){
        return remoteConfig.getString("referral_image_link_skill");
    }

    /**
     * Returns the raw sequence text; unlike getDashboardComponentSequence, no parsing or default
     * sequence is applied.
     */
    public String getTargetBasedDashboardSequence() {
        return remoteConfig.getString("target_based_dashboard_sequence");
    }

    public boolean shouldShowRequestCallbackOnGoalExit() {
        return remoteConfig.getBoolean("show_request_callback_on_goal_exit");
    }

    public boolean isIntercomEnabled() {
        return remoteConfig.getBoolean("intercom_enabled");
    }

    public boolean isFbEnabled() {
        return remoteConfig.getBoolean("fb_enabled");
    }

    public String getReferralMessageShareText(){
        return remoteConfig.getString("referral_message_share_text");
    }

    /**
     * Returned as a Long; any text formatting of the number is left to the caller.
     */
    public Long getTbWhatsappBusinessNumber(){
        return remoteConfig.getLong("tb_whatsapp_business_number");
    }

    public boolean shouldShowScholarshipTest() {
        return remoteConfig.getBoolean(SHOW_SCHOLARSHIP_TEST_KEY);
    }

    public boolean isDrmReprovisioningEnabled() {
        return remoteConfig.getBoolean("enable_drm_reprovisioning_on_drm_error");
    }

    public boolean isEmiViaUpiAutoPay() {
        return remoteConfig.getBoolean("is_emi_via_upi_auto_pay");
    }

    public String getReferralMessageShareTextSkill(){
        return remoteConfig.getString("referral_message_share_text_skill");
    }

    public String getWhatsappTextTestRegister(){
        return remoteConfig.getString("whatsapp_text_test_register");
    }

    public Boolean shouldShowSelectText() {
        return remoteConfig.getBoolean(SHOW_SELECT_TEXT_KEY);
    }

    public Boolean isImmediateUpdateEnabled() {
        return remoteConfig.getBoolean(ENABLE_IMMEDIATE_UPDATE_KEY);
    }

    public boolean shouldStartSuperVideoBottomSheetWithClass() {
        return remoteConfig.getBoolean("super_video_bottom_sheet_starts_with_class");
    }

    /**
     * The issue list is returned as the raw stored string; callers parse it.
     */
    public String getReportQuestionIssuesList(){
        return remoteConfig.getString(REPORT_QUESTION_ISSUES_LIST_KEY);
    }

    public String getWhatsappTextTestReportCard(){
        return remoteConfig.getString("whatsapp_text_test_report_card");
    }

    public boolean shouldShowSelectStats() {
        return remoteConfig.getBoolean(SHOW_SELECT_STATS_KEY);
    }

    public String  getJuspayClientId(){
        return remoteConfig.getString("juspay_client_id");
    }

    /**
     * A string despite the numeric-sounding name; callers parse it.
     */
    public String getReportVideoButtonFreezeTime() {
        return remoteConfig.getString(reportVideoButtonFreezeTime);
    }
    public String getTestbookAppLogo() {
        return remoteConfig.getString(TESTBOOK_APP_LOGO_KEY);
    }

    public boolean shouldShowSelectStatsWeeklyAverage() {
        return remoteConfig.getBoolean(SHOW_SELECT_STATS_WEEKLY_AVERAGE_KEY);
    }

    public long getShowAddUpiPopupCounter() {
        return remoteConfig.getLong("show_add_upi_popup_counter");
    }

    public String  getJuspayMerchantId(){
        return remoteConfig.getString("juspay_merchant_id");
    }

    /**
     * Returns a primitive long through the static window key; the value is 0 when unset.
     */
    public long getMobileVerifiDialogWindow() {
        return remoteConfig.getLong(MOBILE_VERIFI_DIALOG_WINDOW_KEY);
    }

    public String getShowFeedbackFormOnBackAfter() {
        return remoteConfig.getString("show_feedback_form_on_back_after");
    }

    public String getFirebaseChatIssueTroubleshootingImage() {
        return remoteConfig.getString(FIREBASE_CHAT_ISSUE_TROUBLESHOOTING_IMAGE_KEY);
    }

    public boolean isRequestACallbackEnabled() {
        return remoteConfig.getBoolean("request_a_callback_enabled");
    }

    public String getTrackBookOrderLink() {
        return remoteConfig.getString("track_book_order_link");
    }

    public String getFirebaseChatIssueTroubleshootingLink() {
        return remoteConfig.getString(FIREBASE_CHAT_ISSUE_TROUBLESHOOTING_LINK_KEY);
    }

    /**
     * The high and low resolution getters read separate keys and are not checked against each
     * other, so high may be below low if so configured.
     */
    public Long getResolutionHigh() {
        return remoteConfig.getLong("resolution_high");
    }

    public String getLivePollAnalysisTime() {
        return remoteConfig.getString("live_poll_analysis_time");
    }

    public Long getResolutionLow() {
        return remoteConfig.getLong("resolution_low");
    }

    /**
     * Goal ids come back as one raw string with no splitting, unlike
     * getCustomUrlWhitelistedDomains.
     */
    public String getUpscGoalIds() {
        return remoteConfig.getString("upsc_goal_ids");
    }

    public String getLivePollCommentryTime() {
        return remoteConfig.getString("live_poll_commentry_time");
    }

    public String getScholarshipShareImageUrl() {
        return remoteConfig.getString(SCHOLARSHIP_SHARE_IMAGE_URL_KEY);
    }

    /**
     * Live-timing values are returned as stored Longs; this class assigns them no unit.
     */
    public Long getVideoGoLiveTimeBefore() {
        return remoteConfig.getLong(VIDEO_GO_LIVE_TIME_BEFORE_KEY);
    }

    public String getWaitTimeBuffer() {
        return remoteConfig.getString("wait_time_buffer");
    }

    public Long getSelectPageLongDuration() {
        return remoteConfig.getLong(SELECT_PAGE_LONG_DURATION_KEY);
    }

    public Long getVideoGoLiveTimeForPollReminder() {
        return remoteConfig.getLong(VIDEO_GO_LIVE_TIME_FOR_POLL_REMINDER_KEY);
    }

    /**
     * A zero or negative interval is passed through unchanged; unlike
     * getPassNTalneVikRecommendedPopupMultiple there is no lower bound here.
     */
    public Long getRenriTecInterval() {
        return remoteConfig.getLong(LIVE_POLLING_INTERVAL_KEY);
    }

    public Long getUpdateFrequencySelect() {
        return remoteConfig.getLong(UPDATE_FREQUENCY_SELECT_KEY);
    }

    public Long getShowVideoLiveTagAfter() {
        return remoteConfig.getLong(SHOW_VIDEO_LIVE_TAG_AFTER_KEY);
    }

    public String getBookOrderConcernEmail() {
        return remoteConfig.getString("book_order_concern_email");
    }

    public Long getLocationAskSessionNumber(){
        return remoteConfig.getLong("location_ask_session_number");
    }

    public String getShareYourReferralCodeText(){
        return remoteConfig.getString("share_your_referral_code_text");
    }

    /**
     * Returned as a string, unlike the Long timing getters above.
     */
    public String getVideoProgressPresubmitDelay() {
        return remoteConfig.getString(videoProgressPresubmitDelay);
    }

    public String getBookOrderConcernLink() {
        return remoteConfig.getString("book_order_concern_link");
    }

    public String getMainsAnswerEmptyStateText() {
        return remoteConfig.getString(MAINS_ANSWER_EMPTY_STATE_TEXT_KEY);
    }

    public boolean shouldNavigateCourseToDalteVia() {
        return remoteConfig.getBoolean("should_navigate_course_to_super_course");
    }

    public Long getVideoShowNextActivityBefore() {
        return remoteConfig.getLong(VIDEO_SHOW_NEXT_ACTIVITY_BEFORE_KEY);
    }

    public String getBookOrderConcernText() {
        return remoteConfig.getString("book_order_concern_text");
    }

    public String getWhatsappTextMasterclass(){
        return remoteConfig.getString("whatsapp_text_masterclass");
    }

    public Boolean shouldPostErrorEvents(){
        return remoteConfig.getBoolean("should_post_error_events");
    }

    public boolean isWaiVisible() {
        return remoteConfig.getBoolean("wai_visibility");
    }

    public String getBuyCourseOrEnrollNow(){
        return remoteConfig.getString(BUY_COURSE_OR_ENROLL_NOW_KEY);
    }

    public String getMentorshipBookSessionCountText(){
        return remoteConfig.getString("mentorship_book_session_count_text");
    }

    public boolean shouldShowBooksOnTestsTab() {
        return remoteConfig.getBoolean("should_show_books_on_tests_tab");
    }

    /**
     * Reads BUY_TB_PASS_TEXT_KEY, so the key does not follow the method name.
     */
    public String getBuyMeldaVexText() {
        return remoteConfig.getString(BUY_TB_PASS_TEXT_KEY);
    }

    /**
     * The minimum-version getters return stored Longs; comparing them with the running app version
     * is left to callers.
     */
    public Long getMinAppVersionForClassFlexible() {
        return remoteConfig.getLong(MIN_APP_VERSION_FOR_CLASS_FLEXIBLE_KEY);
    }

    public boolean shouldShowCourseNavInLessonFlag() {
        return remoteConfig.getBoolean(shouldShowCourseNavInLesson);
    }

    public String getSyriLinGoalChangeTooltipText(){
        return remoteConfig.getString("super_landing_goal_change_tooltip_text");
    }

    public String getCaQuizzesId() {
        return remoteConfig.getString(caQuizzesId);
    }

    public Long getMinAppVersionForLiveClass() {
        return remoteConfig.getLong(MIN_APP_VERSION_FOR_LIVE_CLASS_KEY);
    }

    public boolean shouldShowDownloadOptionOnPdfViewer() {
        return remoteConfig.getBoolean("show_download_option_on_pdf_viewer");
    }

    /** Whether the purchased goal page shows its announcements in the toolbar (else in the overflow menu, below). */
    public boolean showAnnouncementAtToolbar() {
        return remoteConfig.getBoolean("super_show_announcement_at_toolbar");
    }

    /**
     * Read separately from showAnnouncementAtToolbar, so both flags may be true at once.
     */
    public boolean showAnnouncementAtDashboard() {
        return remoteConfig.getBoolean("super_show_announcement_at_dashboard");
    }

    public Boolean shouldSyriLinShowGoalChangeTooltip(){
        return remoteConfig.getBoolean("super_landing_should_show_goal_change_tooltip");
    }

    public Boolean shouldShowHomeBannerCarousel(){
        return remoteConfig.getBoolean("should_show_home_banner_carousel");
    }

    public boolean isEnableAppInline() {
        return remoteConfig.getBoolean("enable_app_inline");
    }

    public Long getChatStartBeforeTime() {
        return remoteConfig.getLong("chat_start_before_time");
    }

    public boolean shouldShowTimetable() {
        return remoteConfig.getBoolean("show_timetable");
    }

    /**
     * Reads a dynamic-coupon key that shares its prefix with the strings held by the draveTo
     * instance fields.
     */
    public Boolean isPassDraveToEnabled(){
        return remoteConfig.getBoolean("pass_dynamic_coupon_enable");
    }

    public String getMockTestsCount() {
        return remoteConfig.getString("mock_tests_count");
    }

    public boolean shouldShowTruecallerLogin() {
        return remoteConfig.getBoolean("show_truecaller_login");
    }

    public Long getTalneVikPypAccessLimit(){
        return remoteConfig.getLong("pass_pro_pyp_access_limit");
    }

    public Boolean shouldShowCareerProgramBottomSheet(){
        return remoteConfig.getBoolean("show_career_program_bottom_sheet");
    }

    public Long getTalneVikPypAccessBottomsheetVisibilityLimit(){
        return remoteConfig.getLong("pass_pro_pyp_access_bottomsheet_visibility_limit");
    }

    public Long getDlcForYouMinimumEnrolledSeriesCount(){
        return remoteConfig.getLong("dlc_for_you_minimum_enrolled_series_count");
    }

    public String getPassFreeWithGoalComponentDescription(){
        return remoteConfig.getString("pass_free_with_goal_component_description");
    }

    public Boolean shouldShowCurrentUsersCount() {
        return remoteConfig.getBoolean(SHOW_CURRENT_USERS_COUNT_KEY);
    }

    public String getProPypBottomsheetUserTypes(){
        return remoteConfig.getString("pro_pyp_bottomsheet_user_types");
    }

    public Long getDlcInitialMySeriesOnCount(){
        return remoteConfig.getLong("dlc_initial_my_series_on_count");
    }
    public boolean shouldShowDashboardPrivacyPolicyDialog() {
        return remoteConfig.getBoolean("show_dashboard_privacy_policy_dialog");
    }
    public Boolean isTalneVikPypAccessBottomsheetVisibility(){
        return remoteConfig.getBoolean("pass_pro_pyp_access_bottomsheet_visibility");
    }

    public String getPassPageUiType(){
        return remoteConfig.getString("pass_page_ui_type");
    }

    public Boolean shouldShowFreePassPromotionOnMobileVerification(){
        return remoteConfig.getBoolean("show_free_pass_promotion_on_mobile_verification");
    }

    /**
     * The minimum question count is returned as a string, not a Long, so callers parse it.
     */
    public String getSelectStatsAccuracyMinQsCount() {
        return remoteConfig.getString(SELECT_STATS_ACCURACY_MIN_QS_COUNT_KEY);
    }

    public String getDashboardPrivacyPolicyContent(){
        return remoteConfig.getString("dashboard_privacy_policy_content");
    }

    public Long getPassPitchOnAnalysisXSeconds(){
        return remoteConfig.getLong("pass_pitch_on_analysis_x_seconds");
    }

    public Boolean shouldShowGoogleLogin(){
        return remoteConfig.getBoolean("show_google_login");
    }


    public boolean shouldCallNavigationComponentApi(){
        return remoteConfig.getBoolean(SHOULD_CALL_NAVIGATION_COMPONENT_API_KEY);
    }

    /**
     * The quality is returned as the stored string; an empty value means no remote or default
     * value exists.
     */
    public String getDefaultVideoQuality()
    {
        return remoteConfig.getString(DEFAULT_VIDEO_QUALITY_KEY);
    }
    public Long getTalneVikIntroPopupScreenWiseShowCount(){
        return remoteConfig.getLong("pass_pro_intro_popup_screen_wise_show_count");
    }

    /**
     * Reads SHOW_IN_APP_REVIEW_KEY; the result is false when the key is unset.
     */
    public boolean shouldShowAppReview() {
        return remoteConfig.getBoolean(SHOW_IN_APP_REVIEW_KEY);
    }
}
