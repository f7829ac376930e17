/*
 * Keeps the app's per-user settings, counters and cached server data in one private
 * SharedPreferences file, exposed as static getters and setters keyed by string names.
 * initInstance has to run first, because the constructor assigns the static prefs field that every
 * storage method dereferences; a call before that fails with a NullPointerException. Structured
 * values such as goal subscriptions, target info, landing layouts and popup histories are stored
 * as Gson JSON text, and id lists as comma-joined strings. Readers turn a missing or unparsable
 * entry into null, an empty collection or zero, depending on the method. saveStudentProfile fills
 * most of this state after sign-in, and clearSessionData with its clear helpers removes much of it
 * again. Writers use either commit, which blocks and reports success, or apply, which returns at
 * once and writes in the background.
 */
package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.TextUtil;
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle;
import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse;
import com.dornerio.tbapp.models.misc.SharedPrefSuperCouponPopupShownData;
import com.dornerio.tbapp.models.misc.SharedPrefSuperRequestCallbackPopupShownData;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.misc.StudentPass;
import com.dornerio.tbapp.models.misc.TargetInfo;
import com.dornerio.tbapp.models.misc.UIComponent;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.GoalLandingVersionToShowData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;
import com.dornerio.tbapp.models.meldavex.PassBasicUtilKt;
import com.dornerio.tbapp.models.upiCashback.VpaStatusData;

import app.gson.GsonProvider;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every member apart from the constructor is static, so callers use the class name directly. The
 * instance field only records that initInstance has already opened the store.
 */
public class AppPreferences {
    /**
     * Key names are kept as constants because a saver and its reader must use the identical
     * string; renaming one leaves data already stored under the old key unreachable.
     */
    private static final String ACTIVE_SELECTED_TARGET_IDS = "active_selected_target_ids";
    private static final String ALL_SELECTED_TARGET_IDS = "all_selected_target_ids";
    private static final String LAST_SEEN_UPDATE = "last_seen_update";
    private static final String MASTERCLASS_SELECTED_GROUP_TAG_ID = "masterclass_selected_groupTagID";
    private static final String NEED_TO_ACKNOWLEDGE = "need_to_acknowledge";
    private static final String POST_SUPER_LIVE_CLASS_TOOLTIP_SHOWN_COUNT = "post_super_live_class_tooltip_shown_count";
    private static final String PRACTICE_GROUP_SELECTED = "practice_selected_group";
    private static final String SHARED_PREFS_GOAL_LANDING_V2_MENU = "shared_pref_goal_landing_v2_menu";
    private static final String SUPER_GOAL_CHANGE_TOOLTIP_SHOWN_COUNT = "super_goal_change_tooltip_shown_count";
    private static final String SUPER_GOAL_PAGE_ON_START = "super_goal_page_on_start";
    private static final String SUPER_GOTO_GOAL_PAGE_ON_START_COUNT = "super_goto_goal_page_on_start_count";
    private static final String USER_SURVEY_COMPLETED = "user_survey_completed";
    private static final String USER_UPI_ID = "user_upi_id";
    /**
     * Held in memory only. setAllPasses replaces it and saveStudentProfile passes the profile's
     * list, but nothing in this class persists it, so after a process restart it stays null until
     * a profile is saved again.
     */
    public static ArrayList<Student.TBAllPasses> allPasses = null;
    public static int modeDefault = 0;
    public static int modeOne = 1;
    public static int modeTwo = 2;
    /**
     * Both saveOpenedLessons and getOpenedLessons use this key; because the field is public and
     * not final, reassigning it redirects both methods to another entry.
     */
    public static String openedLessonsKey = "shared_prefs_opened_lessons";
    /**
     * Set only by the constructor. Every method that reads or writes storage dereferences it, so
     * it must be non-null before any of them runs.
     */
    public static SharedPreferences prefs;
    /**
     * Becomes non-null once initInstance has built an AppPreferences; initInstance checks it so
     * the store is opened only once.
     */
    public static AppPreferences instance = null;
    /**
     * These keys are public fields so other code can name the same entries, for example through
     * hasKey or removeKey.
     */
    public static String sessionTokenKey = "session_token";
    public static String forceCheckBnplKey = "force_check_bnpl_eligibility";
    public static String currentTokenKey = "current_token";
    /**
     * Formats a date as a two-digit day, a month abbreviation and a four-digit year, separated by
     * dashes; no Locale is passed, so the month abbreviation follows the default locale.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * The last factor is a long literal, so the final multiplication happens in long. The leading
     * int product 45*24*60*60 is 3,888,000, which fits in an int; times 1000 it becomes
     * 3,888,000,000 ms, which is above Integer.MAX_VALUE of 2,147,483,647.
     */
    public static final Long fortyFiveDaysMillis = 45 * 24 * 60 * 60 * 1000L;
    public static final Long sevenDaysMillis = 7 * 24 * 60 * 60 * 1000L;
    /**
     * Thirty days is 2,592,000,000 ms, which is also too large for an int; isInAppReviewReshowDue
     * compares elapsed time against this value.
     */
    public static final Long thirtyDaysMillis = 30 * 24 * 60 * 60 * 1000L;

    /**
     * Opens the app's private preferences file and stores it in the static prefs field. A second
     * construction reassigns the same field, which is why callers go through initInstance.
     */
    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("TestbookPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Collects each enrollment's course id in array order, so two enrollments give a two-element
     * list. The array and every course must be non-null, or a NullPointerException follows.
     * saveStudentProfile passes the result to saveRegisteredExams.
     */
    public static ArrayList<String> enrollmentCourseIds(Student.Enrollment[] enrollmentArray) {
        ArrayList<String> list = new ArrayList<>();
        for (Student.Enrollment e : enrollmentArray) {
            list.add(e.course.id);
        }
        return list;
    }     // End of enrollmentCourseIds

    /**
     * Stored as one string exactly as given; getActiveSelectedTargetIds returns "" when nothing
     * has been saved.
     */
    public static void saveActiveSelectedTargetIds(String active_selected_target_ids) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ACTIVE_SELECTED_TARGET_IDS, active_selected_target_ids);
        editor.apply();
    }     // End of saveActiveSelectedTargetIds

    /**
     * A null list is stored as an empty string rather than removed. getGoalSubs then parses "" to
     * null instead of falling back to its "[]" default, so readers must expect a null list. A
     * non-null list is written as JSON with commit, which blocks until it is on disk.
     */
    public static void saveGoalSubs(ArrayList<GoalSubData> goalSubData) {
        if (goalSubData == null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("goal_subs", "");
            editor.commit();
        } else {
            try {
                Gson gson = GsonProvider.INSTANCE.getGson();
                String subsData = gson.toJson(goalSubData);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("goal_subs", subsData);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }     // End of saveGoalSubs

    public static void savePostSuperLiveClassTooltipShownCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(POST_SUPER_LIVE_CLASS_TOOLTIP_SHOWN_COUNT, count);
        editor.apply();
    }     // End of savePostSuperLiveClassTooltipShownCount

    public static void saveTargetCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("target_count", count);
        editor.apply();
    }     // End of saveTargetCount

    /**
     * Reads the comma-joined list written by saveRegisteredExams; a missing or empty entry gives a
     * new empty list.
     */
    public static ArrayList<String> getRegisteredExams() {
        String data = prefs.getString("registeredExams", null);
        if (TextUtils.isEmpty(data)) return new ArrayList<>();
        ArrayList<String> exams = new ArrayList<>(Arrays.asList(TextUtils.split(data, ",")));
        // Filtering may rewrite the stored list, so this getter can also commit a write. Once the
        // remapped ids are saved, the next read finds nothing to change.
        filterRegisteredExams(exams);
        return exams;
    }     // End of getRegisteredExams

    public static void saveAddUpiPopupCounter(long counter) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("add_upi_popup_counter", counter);
        editor.apply();
    }     // End of saveAddUpiPopupCounter

    /**
     * Returns commit's result, which is true only when the new value reached storage.
     */
    public static boolean saveAaid(String aaid) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("aaid", aaid);
        return ed.commit();
    }     // End of saveAaid

    public static void savePracticeCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("practice_count", count);
        editor.apply();
    }     // End of savePracticeCount

    public static void saveTargetGroupCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("target_group_count", count);
        editor.apply();
    }     // End of saveTargetGroupCount

    /**
     * Looks up the id that saveLastAttemptedExam recorded for an exam, and returns "" when nothing
     * is stored or the exam has no entry. Each call to getLastAttemptedExams parses the stored
     * JSON again, up to three times here.
     */
    public static String getLastAttemptedExamFor(String key) {
        if (getLastAttemptedExams() == null || getLastAttemptedExams().get(key) == null) return "";
        return getLastAttemptedExams().get(key);
    }     // End of getLastAttemptedExamFor

    public static void saveAllSelectedTargetIds(String all_selected_target_ids) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ALL_SELECTED_TARGET_IDS, all_selected_target_ids);
        editor.apply();
    }     // End of saveAllSelectedTargetIds

    /**
     * The response is serialised with Gson and committed; getHamburgerData reads the same key back
     * into a HamburgerDataResponse.
     */
    public static boolean saveHamburgerData(HamburgerDataResponse hamburgerData) {
        String data = GsonProvider.INSTANCE.getGson().toJson(hamburgerData);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("hamburger_data", data);
        return ed.commit();
    }    // End of saveHamburgerData

    public static void savePracticeEntityCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("practice_entity_count", count);
        editor.apply();
    }     // End of savePracticeEntityCount

    /**
     * A null list is ignored, so the previous target_info stays; by contrast, saveGoalSubs blanks
     * its key on null. saveStudentProfile also writes this key from the profile's target info.
     */
    public static void saveTargetInfo(List<TargetInfo> targetInfo) {
        if (targetInfo != null) {
            try {
                Gson gson = GsonProvider.INSTANCE.getGson();
                String efficiencyData = gson.toJson(targetInfo);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("target_info", efficiencyData);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }      // End of saveTargetInfo

    /**
     * Parses the stored map from exam to id. A missing or empty entry is an empty JSON document,
     * for which Gson returns null, so callers check for null.
     */
    public static HashMap<String, String> getLastAttemptedExams() {
        JsonReader reader = new JsonReader(new StringReader(prefs.getString("last_attempted_exam", "")));
        // Deserialised as a raw HashMap, so Gson picks the value types itself;
        // saveLastAttemptedExam writes only string ids, which come back as strings.
        return GsonProvider.INSTANCE.getGson().fromJson(reader, HashMap.class);
    }     // End of getLastAttemptedExams

    public static boolean saveAppVersion(int appVersion) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("app_version", appVersion);
        return ed.commit();
    }     // End of saveAppVersion

    public static boolean saveBlogFeature(boolean blogFeatureAvailable) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("blog_feature", blogFeatureAvailable);
        return ed.commit();
    }     // End of saveBlogFeature

    /**
     * Stored under the key as spelled here, and getPracticePosition reads back that same spelling.
     * pos is unboxed, so it must not be null.
     */
    public static Boolean savePracticePosition(Integer pos) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("pracrice_position", pos);
        return ed.commit();
    }     // End of savePracticePosition

    /**
     * Stores the current session count plus count, not an increment of this key's own value. With
     * session_count 5 and count 3, the key becomes 8. count is unboxed, so a null argument throws.
     */
    public static void addCgPassEntryPointTargetSession(Integer count) {
        int currentMySeriesSessionCount_temp = prefs.getInt("session_count", 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cg_pass_entryPoint_target_session", currentMySeriesSessionCount_temp + (count));
        editor.apply();
    }     // End of addCgPassEntryPointTargetSession

    /**
     * Returns null when no date has been saved; otherwise the string written by saveLastSeenUpdate
     * is parsed with LibsCommon.parseDate.
     */
    public static Date getLastSeenUpdate() {
        String date = prefs.getString(LAST_SEEN_UPDATE, "");
        if (!TextUtils.isEmpty(date)) {
            return LibsCommon.parseDate(date);
        }
        return null;
    }     // End of getLastSeenUpdate

    public static Boolean saveAskToChangePreferredQuizLang(Boolean lang) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("ask_to_change_preferred_quiz_lang", lang);
        return ed.commit();
    }     // End of saveAskToChangePreferredQuizLang

    public static boolean saveHasLocation(boolean hasLocation) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("has_location", hasLocation);
        return ed.commit();
    }     // End of saveHasLocation

    public static void savePracticeSelectedGroup(String stringExtra) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PRACTICE_GROUP_SELECTED, stringExtra);
        editor.apply();
    }     // End of savePracticeSelectedGroup

    /**
     * Uses the same arithmetic as addCgPassEntryPointTargetSession but a separate key, so the two
     * entry points can hold different targets derived from the one session count.
     */
    public static void addCgSuperEntryPointTargetSession(Integer count) {
        int currentMySeriesSessionCount_temp = prefs.getInt("session_count", 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cg_super_entryPoint_target_session", currentMySeriesSessionCount_temp + (count));
        editor.apply();
    }     // End of addCgSuperEntryPointTargetSession

    public static void saveBlogDeepLinkUrl(String url) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("blog_deep_link_url", url);
        editor.apply();
    }     // End of saveBlogDeepLinkUrl

    public static boolean saveHasViewedDemo(Boolean hasViewedDemo) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("has_viewed_demo", hasViewedDemo);
        return ed.commit();
    }     // End of saveHasViewedDemo

    public static boolean savePrefLanguage(String preferredLanguage) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("pref_language", preferredLanguage);
        return ed.commit();
    }     // End of savePrefLanguage

    /**
     * The whole list is stored as JSON and replaced on each call; getTestPasses reads it back and
     * clearTestPasses removes it.
     */
    public static Boolean saveTestPasses(ArrayList<MeldaVex> passes) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("test_passes", GsonProvider.INSTANCE.getGson().toJson(passes));
        return ed.commit();
    }     // End of saveTestPasses

    public static VpaStatusData getUserVpaStatus() {
        try {
            // The "{}" default makes Gson build a VpaStatusData with only default field values
            // when nothing has been saved, rather than returning null.
            String statusData = prefs.getString("user_vpa_status", "{}");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<VpaStatusData>() {
            }.getType();
            return gson.fromJson(statusData, type);

        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure yields a status of false with an empty string, instead of passing
            // the exception on.
            return new VpaStatusData(false, "");
        }
    }    // End of getUserVpaStatus

    public static boolean saveBranchDeferredDeeplink(String branchDeferredDeeplink) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("branch_deferred_deeplink", branchDeferredDeeplink);
        return ed.commit();
    }     // End of saveBranchDeferredDeeplink

    public static boolean saveHideUpscBottomSheet(Boolean hide) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("hideUpscBottomSheet", hide);
        return ed.commit();
    }     // End of saveHideUpscBottomSheet

    public static Boolean savePreferredPracticeLang(String preferredLanguage) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("preferred_practice_lang", preferredLanguage);
        return ed.commit();
    }     // End of savePreferredPracticeLang

    /**
     * The editor is created before the read, which makes no difference: pending edits stay
     * invisible to getInt until apply, so the read sees the stored count. The first call stores 1.
     */
    public static void incrementTestSeriesBottomCurtain() {
        SharedPreferences.Editor editor = prefs.edit();
        int count = prefs.getInt("testSeriesBottomCurtain", 0);
        editor.putInt("testSeriesBottomCurtain", count + 1);
        editor.apply();
    }      // End of incrementTestSeriesBottomCurtain

    /**
     * The stored exam goes through resolveExam, so the result can differ from what
     * saveSelectedExam wrote and may come from the registered exams list.
     */
    public static String getResolvedSelectedExam() {
        String selectedExam = prefs.getString("selected_exam", null);
        return resolveExam(selectedExam);
    }     // End of getResolvedSelectedExam

    /**
     * A null string is ignored and the value is stored as given. getDashboardBottomNavOrder later
     * parses it as a JSON list of UIComponent, so it must have that shape for the reader to return
     * anything but null.
     */
    public static void saveDashboardBottomNavOrder(String nav) {
        try {
            if (nav != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("dashboard_bottom_nav_order", nav);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveDashboardBottomNavOrder

    /**
     * Null leaves the stored order in place; getHomePageOrder parses the JSON written here.
     */
    public static void saveHomePageOrder(List<UIComponent> homePageType) {
        try {
            if (homePageType != null) {
                Gson gson = GsonProvider.INSTANCE.getGson();
                String homePageText = gson.toJson(homePageType);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("home_page_order", homePageText);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveHomePageOrder

    public static Boolean savePreferredQuizLang(String preferredLanguage) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("preferred_quiz_lang", preferredLanguage);
        return ed.commit();
    }     // End of savePreferredQuizLang

    public static void saveTestsDiscussionCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("tests_discussion_count", count);
        editor.apply();
    }     // End of saveTestsDiscussionCount

    public static boolean saveCategory(String category) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("category", category);
        return ed.commit();
    }     // End of saveCategory

    public static boolean saveCheckInstallReferrer(boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("check_install_referrer", value);
        return ed.commit();
    }     // End of saveCheckInstallReferrer

    public static void savePreviousFragment(String fragmentName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("previous_fragment", fragmentName);
        editor.apply();
    }     // End of savePreviousFragment

    /**
     * Committed synchronously, unlike most counters here, so the theme is on disk before the
     * method returns.
     */
    public static void saveTheme(int theme) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("theme", theme);
        editor.commit();
    }     // End of saveTheme

    public static boolean saveChatDoubtTooltip(Boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("chat_doubt_tooltip", value);
        return ed.commit();
    }     // End of saveChatDoubtTooltip

    public static boolean saveIntercomChatOpened(boolean chatOpened) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("intercom_chat_opened", chatOpened);
        return ed.commit();
    }     // End of saveIntercomChatOpened

    public static void saveSuperPitchPrimaryGoalId(String goalId) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("super_pitch_primary_goalId", goalId);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveSuperPitchPrimaryGoalId

    public static void saveTipsCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("tips_count", count);
        editor.apply();
    }     // End of saveTipsCount

    /**
     * Ids are joined with commas, so an id that itself contains a comma would come back as two ids
     * from getCheckedAnnouncementsList. The list must not be null.
     */
    public static boolean saveCheckedAnnouncements(ArrayList<String> checkedAnnouncements) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("checked_announcements", TextUtils.join(",", checkedAnnouncements));
        return ed.commit();
    }     // End of saveCheckedAnnouncements

    public static boolean saveReferredInvitedPopupShown(Boolean shown) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("referred_invited_popup_shown", shown);
        return ed.commit();
    }     // End of saveReferredInvitedPopupShown

    /**
     * dpUrl passes through LibsCommon.valueOrDefault with the same default picture address that
     * getDpUrl falls back to for a missing key.
     */
    public static boolean saveDpUrl(String dpUrl) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("dp_url", LibsCommon.valueOrDefault(dpUrl, "http://www.app.example/img/mobile_default_pic.png"));
        return ed.commit();
    }     // End of saveDpUrl

    public static void saveToShowFilterInSuper(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("to_show_filter_in_super", value);
        editor.apply();
    }     // End of saveToShowFilterInSuper

    /**
     * A read followed by a write through apply. isInAppReviewEligible stops reporting eligibility
     * once this counter passes 8, and clearSessionData and clearInAppReviewState both remove it.
     */
    public static void incrementInAppReviewCounter() {
        int currentCounter = prefs.getInt("in_app_review_counter", 0);
        prefs.edit().putInt("in_app_review_counter", currentCounter + 1).apply();
    }     // End of incrementInAppReviewCounter

    public static boolean saveCollegeId(String collegeId) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("collegeId", collegeId);
        return ed.commit();
    }     // End of saveCollegeId

    public static boolean saveIpAddress(String ipAddress) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("ip_address", ipAddress);
        return ed.commit();
    }     // End of saveIpAddress

    public static boolean saveQuestionPracticedCount(int count) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("question_practiced_count", count);
        return ed.commit();
    }     // End of saveQuestionPracticedCount

    public static void saveSelectedFilterInSuper(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selected_filter_in_super", value);
        editor.apply();
    }     // End of saveSelectedFilterInSuper

    /**
     * Counts how often this popup has been shown; getTalneVikIntroPopupCountForPypGlobal reads the
     * same key, and the write is committed.
     */
    public static void incrementTalneVikIntroPopupCountForPypGlobal() {
        int pypPopupCount = prefs.getInt("pass_pro_intro_popup_shown_count_for_pyp_global", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pass_pro_intro_popup_shown_count_for_pyp_global", pypPopupCount + 1);
        editor.commit();
    }     // End of incrementTalneVikIntroPopupCountForPypGlobal

    public static boolean saveContinuedStreakQuestions(int questions) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("continuedStreakQuestions", questions);
        return ed.commit();
    }     // End of saveContinuedStreakQuestions

    public static void saveIsCareerProgramCoursesEnrolled(Boolean isAvailable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_career_program_courses_enrolled", isAvailable);
        editor.apply();
    }     // End of saveIsCareerProgramCoursesEnrolled

    public static void saveQuizCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("quiz_count", count);
        editor.apply();
    }     // End of saveQuizCount

    /**
     * expiry is in seconds relative to now, and -1 stores the token but leaves any earlier
     * token_expiry untouched. For example, expiry 3600 saved when the clock reads 1,000,000 s
     * stores 1,003,600, which getTokenRemainingSeconds then counts down.
     */
    public static boolean saveServerToken(String token, long expiry) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("server_token", token);
        if (expiry != -1) editor.putLong("token_expiry", (System.currentTimeMillis() / 1000) + expiry);
        return editor.commit();
    }     // End of saveServerToken

    public static void incrementTalneVikIntroPopupCountForPracticeGroup() {
        int pypPopupCount = prefs.getInt("pass_pro_intro_popup_shown_count_for_practice_group", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pass_pro_intro_popup_shown_count_for_practice_group", pypPopupCount + 1);
        editor.commit();
    }     // End of incrementTalneVikIntroPopupCountForPracticeGroup

    public static boolean saveCouponCode(String couponCode) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("coupon_code", couponCode);
        return ed.commit();
    }     // End of saveCouponCode

    /**
     * Both values go through one editor and one commit, so they are written together.
     */
    public static boolean saveDoubtAnswered(Boolean isDoubtAnswered, String doubtId) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("is_doubt_answered", isDoubtAnswered);
        ed.putString("doubt_id", doubtId);
        return ed.commit();
    }     // End of saveDoubtAnswered

    public static boolean saveRelogin(boolean relogin) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("relogin", relogin);
        return ed.commit();
    }     // End of saveRelogin

    public static void saveTotalEnrolledClasses(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("total_enrolled_classes", count);
        editor.apply();
    }     // End of saveTotalEnrolledClasses

    /**
     * Returns null when nothing has been saved, because Gson gives null for a null JSON string;
     * saveDoubtGoalData writes this key.
     */
    public static DoubtGoalBundle getDoubtGoalBundle() {
        String obj = prefs.getString("doubt_goal_data", null);
        return GsonProvider.INSTANCE.getGson().fromJson(obj, DoubtGoalBundle.class);
    }    // End of getDoubtGoalBundle

    public static void incrementTalneVikProypBottomsheetVisibilityHistory() {
        int talneVikProypBottomsheetVisibility = prefs.getInt("pass_pro_pyp_bottomsheet_visibilty_history", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pass_pro_pyp_bottomsheet_visibilty_history", talneVikProypBottomsheetVisibility + 1);
        editor.commit();
    }     // End of incrementTalneVikProypBottomsheetVisibilityHistory

    public static void saveCourseFormPageVisited(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("course_form_page_visited", count);
        editor.commit();
    }     // End of saveCourseFormPageVisited

    public static boolean saveIsSelectPurchased(boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("is_select_purchased", value);
        return ed.commit();
    }     // End of saveIsSelectPurchased

    public static void saveRecordedVideoCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("recorded_video_count", count);
        editor.apply();
    }     // End of saveRecordedVideoCount

    /**
     * The removal and the put share one editor, and the put for the same key replaces the pending
     * removal, so the key ends up holding b.
     */
    public static void saveIsUserFromOnboarding(Boolean b) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("is_user_from_onboarding");
        editor.putBoolean("is_user_from_onboarding", b);
        editor.apply();
    }    // End of saveIsUserFromOnboarding

    /**
     * A non-empty name passes through TextUtil.Companion.normalizeSpaces; an empty or missing name
     * comes back as "".
     */
    public static String getName() {
        String name = prefs.getString("name", "");
        if (!TextUtils.isEmpty(name)) {
            return TextUtil.Companion.normalizeSpaces(name);
        }
        return name;
    }   // End of getName

    public static void incrementTelraViaFeedbackTooltipCount(boolean isWelriRa) {
        int count = prefs.getInt("super_faculty_feedback_tooltip_shown_count", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Adds 10 for WelriRa and 1 for Super, so getTelraViaFeedbackTooltipCount can split
        // the packed value back apart.
        editor.putInt("super_faculty_feedback_tooltip_shown_count", count + (isWelriRa ? 10 : 1)); // 10 -> WelriRa, 1 -> Super
        editor.apply();
    }     // End of incrementTelraViaFeedbackTooltipCount

    public static boolean saveCoursesSetForRequestDialog(Set<String> coursesSetForRequestDialog) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putStringSet("courses_set_for_request_dialog", coursesSetForRequestDialog);
        return ed.commit();
    }     // End of saveCoursesSetForRequestDialog

    public static boolean saveIsSelectUser(Boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("is_select_user", value);
        return ed.commit();
    }     // End of saveIsSelectUser

    public static boolean saveReferredCourseId(String id) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("referred_course_id", id);
        return ed.commit();
    }     // End of saveReferredCourseId

    /**
     * As in saveIsUserFromOnboarding, the put overrides the pending removal of the same key.
     */
    public static void saveUserOnNewSuperAppTime(String newTime) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.remove("user_on_new_super_app_time");
        ed.putString("user_on_new_super_app_time", newTime);
        ed.apply();
    }     // End of saveUserOnNewSuperAppTime

    /**
     * Reads the map from exam to notified events. An empty entry parses to null and is replaced
     * with a new empty map, so callers get a non-null map unless parsing throws.
     */
    public static HashMap<String, ArrayList<String>> getExamEventNotifications() {
        JsonReader reader = new JsonReader(new StringReader(prefs.getString("exam_event_notification", "")));
        // Parsed as a raw HashMap, so the inner lists come from Gson's untyped mapping rather than
        // from a checked ArrayList<String> type.
        HashMap<String, ArrayList<String>> notifications = GsonProvider.INSTANCE.getGson().fromJson(reader, HashMap.class);
        return notifications == null ? new HashMap<>() : notifications;
    }     // End of getExamEventNotifications

    /**
     * Increments through getUpsc2SessionCount, which reads the same key; clearUpscSessionCount
     * resets the count by removing the key.
     */
    public static void incrementUpsc2SessionCount() {
        int sessionCount = getUpsc2SessionCount();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("upsc_2_session_count", sessionCount + 1);
        editor.apply();
    }     // End of incrementUpsc2SessionCount

    public static boolean saveCoursesSetForSuccessDialog(Set<String> coursesSetForSuccessDialog) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putStringSet("courses_set_for_success_dialog", coursesSetForSuccessDialog);
        return ed.commit();
    }     // End of saveCoursesSetForSuccessDialog

    /**
     * Only "en" or "hn" is accepted; any other value returns false without writing. value must not
     * be null, because equals is called on it.
     */
    public static boolean saveLanguage(String value) {
        if (value.equals("en") || value.equals("hn")) {
            SharedPreferences.Editor ed = prefs.edit();
            ed.putString("language", value);
            return ed.commit();
        }
        return false;
    }     // End of saveLanguage

    public static boolean saveReferredCourseName(String courseName) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("referred_course_name", courseName);
        return ed.commit();
    }     // End of saveReferredCourseName

    /**
     * Returns commit's result. The count starts from 0 when absent, and clearReferralState removes
     * it.
     */
    public static boolean incrementUserSessionVisitCount() {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("user_session_visit_count", getUserSessionVisitCount() + 1);
        return ed.commit();
    }     // End of incrementUserSessionVisitCount

    /**
     * Must run before any storage method. Only the first call opens the store; later calls, even
     * with another Context, are ignored.
     */
    public static void initInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
    }     // End of initInstance

    public static boolean saveCurrentToken(String token) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(currentTokenKey, token);
        return ed.commit();
    }     // End of saveCurrentToken

    /**
     * A read-modify-write of the whole map: the existing entries are parsed, one key is set, and
     * the full map is written back as JSON.
     */
    public static boolean saveLastAttemptedExam(String exam, String testPracticeId) {
        SharedPreferences.Editor ed = prefs.edit();
        HashMap<String, String> data = new HashMap<>();
        // getLastAttemptedExams returns null for an empty entry, in which case the fresh map is
        // kept; the stored JSON is parsed twice here.
        if (getLastAttemptedExams() != null) data = getLastAttemptedExams();
        // An empty exam falls back to the resolved selected exam, so a call with "" and id T
        // stores T under that exam. An existing entry for the key is overwritten.
        data.put(TextUtils.isEmpty(exam) ? getResolvedSelectedExam() : exam, testPracticeId);
        ed.putString("last_attempted_exam", GsonProvider.INSTANCE.getGson().toJson(data));
        return ed.commit();
    }     // End of saveLastAttemptedExam

    public static void saveReferredDiscountPercentage(String discountPercentage) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("referred_discount_percentage", discountPercentage);
        editor.apply();
    }     // End of saveReferredDiscountPercentage

    public static void markUserSurveyCompleted() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(USER_SURVEY_COMPLETED, true);
        editor.apply();
    }     // End of markUserSurveyCompleted

    public static void saveCustomTabNoteId(String noteId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("custom_tab_note_id", noteId);
        editor.apply();
    }     // End of saveCustomTabNoteId

    public static boolean saveLastSeenUpdate(String date) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(LAST_SEEN_UPDATE, date);
        return ed.commit();
    }     // End of saveLastSeenUpdate

    public static boolean saveReferredFriendsCode(String referralCode) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("referred_friends_code", referralCode);
        return ed.commit();
    }     // End of saveReferredFriendsCode

    public static void saveUserUpiId(String upiId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_UPI_ID, upiId);
        editor.apply();
    }     // End of saveUserUpiId

    /**
     * The reverse of saveOpenedLessons: it splits the comma-joined string, and nothing stored
     * gives an empty list.
     */
    public static ArrayList<String> getOpenedLessons() {
        String data = prefs.getString(openedLessonsKey, null);
        if (TextUtils.isEmpty(data)) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(TextUtils.split(data, ",")));
    }     // End of getOpenedLessons

    /**
     * Checks goal subscriptions for a WelriRa one whose expiry is after now. A failed date parse
     * also lands in the catch, and the method then returns false.
     */
    public static Boolean hasActiveAlnoLia() {
        Date today;
        boolean activeAlnoLia = false;
        try {
            ArrayList<GoalSubData> goalSubs = getGoalSubs();
            boolean result = false;
            // Each WelriRa sub that has an expiry overwrites result, so the last such sub in the
            // list decides. A null list throws inside the try and gives false.
            for (GoalSubData goalSubData : goalSubs) {
                if (goalSubData != null && goalSubData.getExpiry() != null) {
                    if (isWelriRaGoalSub(goalSubData)) {
                        today = new Date();
                        result = LibsCommon.parseDate(goalSubData.getExpiry()).after(today);
                    }
                }
            }
            activeAlnoLia = result;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return activeAlnoLia;
    }     // End of hasActiveAlnoLia

    public static void saveDlcForYouWithMySeriesSessionCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dlc_forYou_with_mySeriesON_sessionCount", count);
        editor.apply();
    }     // End of saveDlcForYouWithMySeriesSessionCount

    public static boolean saveLastTransactionId(String id) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("last_transaction_id", id);
        return ed.commit();
    }     // End of saveLastTransactionId

    public static boolean saveReferredFriendsName(String referralName) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("referred_friends_name", referralName);
        return ed.commit();
    }     // End of saveReferredFriendsName

    public static boolean saveVibration(boolean vibrationStatus) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("vibration", vibrationStatus);
        return ed.commit();
    }     // End of saveVibration

    /**
     * True only while the eligibility flag is set and the counter is at most 8. Counters 0 through
     * 8 qualify, so after the ninth incrementInAppReviewCounter call the counter is 9 and this
     * returns false.
     */
    public static boolean isInAppReviewEligible() {
        return prefs.getBoolean("eligible_in_app_review", false) && prefs.getInt("in_app_review_counter", 0) <= 8;
    }     // End of isInAppReviewEligible

    @SuppressLint("ApplySharedPref")
    public static void saveDashboardPageSuggestion(String suggestionIndex) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("dashboard_page_suggestion", suggestionIndex);
        editor.commit();
    } // End of saveDashboardPageSuggestion

    public static void saveIsManuallyThemeChanged(boolean themeChanged) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_manually_theme_changed", themeChanged);
        editor.apply();
    }     // End of saveIsManuallyThemeChanged

    public static boolean saveReferrer(String value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("referrer", value);
        return ed.commit();
    }     // End of saveReferrer

    public static boolean saveVideoDownloadResolutionType(Integer type) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("video_download_resolution_type", type);
        return ed.commit();
    }     // End of saveVideoDownloadResolutionType

    /**
     * With no saved time the stored value defaults to 0, so the elapsed time spans the whole epoch
     * and the result is true. After savePlaystoreInAppReviewShownTime, it turns true again only
     * once more than thirtyDaysMillis has passed.
     */
    public static boolean isInAppReviewReshowDue() {
        long lastTime = getPlaystoreInAppReviewShownTime();
        return (System.currentTimeMillis() - lastTime) > thirtyDaysMillis;
    }    // End of isInAppReviewReshowDue

    public static void saveDeepLinkUrl(String deepLinkUrl) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("deep_link_url", deepLinkUrl);
        editor.apply();
    }     // End of saveDeepLinkUrl

    public static boolean saveMobile(String mobile) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("mobile", mobile);
        return ed.commit();
    }     // End of saveMobile

    /**
     * Stored comma-joined; getRegisteredExams splits it and may write a filtered list back through
     * this method.
     */
    public static boolean saveRegisteredExams(ArrayList<String> registeredExams) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("registeredExams", TextUtils.join(",", registeredExams));
        return ed.commit();
    }     // End of saveRegisteredExams

    public static void saveVideoLicensePopupCount(Integer count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("video_license_popup_count", count);
        editor.apply();
    }     // End of saveVideoLicensePopupCount

    public static boolean saveDegrees(Set<String> degrees) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putStringSet("degrees", degrees);
        return ed.commit();
    }     // End of saveDegrees

    public static void saveMobileVerificationShownTime() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("mobile_verification_shown_time", System.currentTimeMillis());
        editor.apply();
    }     // End of saveMobileVerificationShownTime

    public static boolean saveScreenshotTooltip(Boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("screenshot_tooltip", value);
        return ed.commit();
    }     // End of saveScreenshotTooltip

    public static boolean saveVideoLicenseSessionCount(Integer count) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("video_license_session_count", count);
        return ed.commit();
    }     // End of saveVideoLicenseSessionCount

    /**
     * False when the exam has no entry; otherwise true when its event list contains the event.
     * Duplicate entries added by addExamEventNotification therefore do not change the answer.
     */
    public static boolean isExamEventNotified(String exam, String event) {
        HashMap<String, ArrayList<String>> notifications = getExamEventNotifications();
        ArrayList<String> events = new ArrayList<>();
        if (notifications.containsKey(exam)) events = notifications.get(exam);
        return notifications.containsKey(exam)
                && events.contains(event);
    }     // End of isExamEventNotified

    public static void saveDlcForYouIntroductionShownCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dlc_for_you_introduction_shown_count", count);
        editor.apply();
    }     // End of saveDlcForYouIntroductionShownCount

    public static boolean saveMobileVerificationRequired(Boolean isRequired) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("mobile_verification_required", isRequired);
        return ed.commit();
    }     // End of saveMobileVerificationRequired

    public static boolean saveScreenshotTooltipCount(int count) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("screenshot_tooltip_count", count);
        return ed.commit();
    }     // End of saveScreenshotTooltipCount

    public static boolean saveVideoResolutionType(Integer type) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("video_resolution_type", type);
        return ed.commit();
    }     // End of saveVideoResolutionType

    /**
     * Only the most recent goal-course pair is remembered: goalId + "-" + courseId is compared
     * with the single stored id. After saving g1 with c9, the pair g1, c9 matches and any other
     * pair does not. If either argument is empty, the result is false.
     */
    public static boolean isTelraViaFeedbackShown(String goalId, String courseId) {
        if (!TextUtils.isEmpty(goalId) && !TextUtils.isEmpty(courseId)) {
            String id = goalId + "-" + courseId;
            String lastId = prefs.getString("super_faculty_feedback_shown_id", "");
            return id.equals(lastId);
        }
        return false;
    }     // End of isTelraViaFeedbackShown

    public static void saveDlcForYouIntroductionTooltipShownCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dlc_for_you_introduction_tooltip_shown_count", count);
        editor.apply();
    }     // End of saveDlcForYouIntroductionTooltipShownCount

    public static boolean saveMobileVerified(String verified) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("mobile_verified", verified);
        return ed.commit();
    }     // End of saveMobileVerified

    public static void saveSearchProgressShown(boolean isShown) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("search_progress_shown", isShown);
        editor.apply();
    }     // End of saveSearchProgressShown

    public static boolean saveVideoResolution(Integer resolution) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("video_resolution", resolution);
        return ed.commit();
    }     // End of saveVideoResolution

    /**
     * Reads the expiry from the student object, not from storage, and returns null when the
     * student has no global pass meta. The student must not be null.
     */
    public static String getGlobalPassExpiry(Student student) {
        Student.MeldaVexMeta globalPassExpiry = student.globalPassExpiry;
        if (globalPassExpiry != null) return globalPassExpiry.expiry;
        else return null;
    }

    public static String getTalneVikExpiry(Student student) {
        Student.MeldaVexMeta talneVikExpiry = student.talneVikExpiry;
        if (talneVikExpiry != null) return talneVikExpiry.expiry;
        else return null;
    }

    /**
     * Returns true on the first call and false afterwards, because the flag defaults to true and
     * is then set false. apply updates the in-memory value at once, so a second call in the same
     * process already sees false.
     */
    public static boolean consumeLanguageSwitchFirst() {
        boolean ret = prefs.getBoolean("language_switch_first", true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("language_switch_first", false);
        editor.apply();
        return ret;
    }     // End of consumeLanguageSwitchFirst

    public static boolean saveDob(String dob) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("dob", dob);
        return ed.commit();
    }     // End of saveDob

    public static void saveMockTestCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("mock_test_count", count);
        editor.apply();
    }     // End of saveMockTestCount

    public static void saveSelectCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("select_count", count);
        editor.apply();
    }     // End of saveSelectCount

    public static boolean saveVideoSpeedType(Float type) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putFloat("video_speed_type", type);
        return ed.commit();
    }     // End of saveVideoSpeedType

    /**
     * Removes the counter, both timestamps and the eligibility flag in one editor, so
     * isInAppReviewEligible returns false afterwards.
     */
    public static void clearInAppReviewState() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("in_app_review_counter");
        editor.remove("tb_rating_showen_date");
        editor.remove("5_star_rating_given_date");
        editor.remove("eligible_in_app_review");
        editor.apply();
    }     // End of clearInAppReviewState

    /**
     * Builds a partial Student from stored values: id, name, email, mobile, verification string,
     * server token, paid flag and opt-in. Every other field keeps whatever the Student constructor
     * sets.
     */
    public static Student createStudentFromPrefs() {
        Student student = new Student();
        student._id = getUserId();
        student.name = getName();
        student.email = getEmail();
        student.mobile = getMobile();
        student.mobileVerified = getMobileVerified();
        student.tbToken = getServerToken();
        student.isPaidUser = isPaidUser();
        student.globalWhatsappOptIn = isGlobalWhatsAppOptedIn();
        return student;
    }     // End of createStudentFromPrefs

    /**
     * Uses the same one-shot pattern as consumeLanguageSwitchFirst, wrapped in a try, so a storage
     * error returns false. clearMasterclassFirstTime removes the key, so the next call returns
     * true again.
     */
    public static boolean consumeMasterclassFirstTime() {
        boolean is_masterclass_first_time = false;
        try {
            is_masterclass_first_time = prefs.getBoolean("is_masterclass_first_time_used", true);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("is_masterclass_first_time_used", false);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is_masterclass_first_time;
    }     // End of consumeMasterclassFirstTime

    public static void saveDoubtCreditCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("doubt_credit_count", count);
        editor.apply();
    }     // End of saveDoubtCreditCount

    public static boolean saveName(String name) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("name", name);
        return ed.commit();
    }     // End of saveName

    public static boolean saveSelectCoursesEnrolled(Set<String> selectCoursesEnrolled) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putStringSet("select_courses_enrolled", selectCoursesEnrolled);
        return ed.commit();
    }     // End of saveSelectCoursesEnrolled

    /**
     * The status is serialised with Gson and applied; getUserVpaStatus reads it back.
     */
    public static void saveUserVpaStatus(VpaStatusData vpaData) {
        String statusData = GsonProvider.INSTANCE.getGson().toJson(vpaData);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_vpa_status", statusData);
        editor.apply();
    }     // End of saveUserVpaStatus

    /**
     * Removes the contact and profile fields in one editor; the user id and the tokens are not
     * touched here.
     */
    public static void clearContactDetails() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("category");
        editor.remove("degrees");
        editor.remove("dp_url");
        editor.remove("mobile_verification_required");
        editor.remove("mobile_verified");
        editor.remove("mobile");
        editor.remove("pin");
        editor.remove("dob");
        editor.remove("email");
        editor.remove("email_verified");
        editor.remove("shared_preference_study_tab_group_id");
        editor.apply();
    }    // End of clearContactDetails

    /**
     * Returns null when the stored string is empty or fails LibsCommon.isValidDate; otherwise
     * returns the parsed date.
     */
    public static Date getGlobalPassExpiryDate() {
        String date = prefs.getString("global_pass_expiry_date", "");
        if (!TextUtils.isEmpty(date) && LibsCommon.isValidDate(date)) {
            return LibsCommon.parseDate(date);
        }
        return null;
    }    // End of getGlobalPassExpiryDate

    public static Date getTalneVikExpiryDate() {
        String date = prefs.getString("pass_pro_expiry_date", "");
        if (!TextUtils.isEmpty(date) && LibsCommon.isValidDate(date)) {
            return LibsCommon.parseDate(date);
        }
        return null;
    } // End of getTalneVikExpiryDate

    /**
     * The bundle is written as JSON with apply; getDoubtGoalBundle parses it back.
     */
    public static void saveDoubtGoalData(DoubtGoalBundle b) {
        SharedPreferences.Editor editor = prefs.edit();
        String obj = GsonProvider.INSTANCE.getGson().toJson(b);
        editor.putString("doubt_goal_data", obj);
        editor.apply();
    }     // End of saveDoubtGoalData

    public static Boolean saveNeedToAcknowledge(Boolean bundle) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(NEED_TO_ACKNOWLEDGE, bundle);
        return ed.commit();
    }     // End of saveNeedToAcknowledge

    public static boolean saveCurrentDate(String date) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("current_date", date);
        return ed.commit();
    }     // End of saveCurrentDate

    public static void clearMasterclassFirstTime() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("is_masterclass_first_time_used");
        editor.apply();
    }     // End of clearMasterclassFirstTime

    /**
     * Expired means a valid date is stored and that date is no longer under validity. With no
     * stored date, the result is false rather than true.
     */
    public static boolean isGlobalPassExpired() {
        return LibsCommon.isValidDate(prefs.getString("global_pass_expiry_date", "")) && !isGlobalPassUnderValidity();
    }     // End of isGlobalPassExpired

    public static boolean saveEligibleInAppReview(boolean isEligible) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("eligible_in_app_review", isEligible);
        return ed.commit();
    }     // End of saveEligibleInAppReview

    /**
     * Stores "" instead of removing the key, so hasKey(sessionTokenKey) stays true while
     * getSessionToken and getSessionId return "".
     */
    public static void clearSessionToken() {
        long timeNow = System.currentTimeMillis();
        saveSessionToken("");
    }     // End of clearSessionToken

    public static boolean saveSelectedExam(String exam) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("selected_exam", exam);
        return ed.commit();
    }     // End of saveSelectedExam

    public static void clearDlcIntroCounts() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("dlc_for_you_introduction_shown_count");
        editor.remove("dlc_for_you_introduction_tooltip_shown_count");
        editor.apply();
    }     // End of clearDlcIntroCounts

    /**
     * Returns the new count, so the caller can decide whether to show the tooltip without a second
     * read; the first call returns 1.
     */
    public static int incrementSuperGoalChangeTooltipCount() {
        Integer superGoalTooltipShownCount = prefs.getInt(SUPER_GOAL_CHANGE_TOOLTIP_SHOWN_COUNT, 0);
        SharedPreferences.Editor editor = prefs.edit();
        Integer newCount = (superGoalTooltipShownCount + 1);
        editor.putInt(SUPER_GOAL_CHANGE_TOOLTIP_SHOWN_COUNT, newCount);
        editor.apply();
        return newCount;
    }     // End of incrementSuperGoalChangeTooltipCount

    /**
     * True when between 1 and getNoticeDays() days remain. With the default window of 7, five days
     * left gives true, while zero or eight days left gives false.
     */
    public static boolean isGlobalPassExpiringSoon() {
        Date date = getGlobalPassExpiryDate();
        PassBasicUtil.Companion passBasicUtil = PassBasicUtil.Companion;

        int daysLeft = passBasicUtil.getPassDaysLeft(date);

        return daysLeft > 0 && daysLeft <= AppPreferences.getNoticeDays();
    }     // End of isGlobalPassExpiringSoon

    /**
     * Until this runs, getEmail returns null rather than "".
     */
    public static boolean saveEmail(String email) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("email", email);
        return ed.commit();
    }     // End of saveEmail

    public static boolean saveNotification(boolean showNotification) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("notification", showNotification);
        return ed.commit();
    }     // End of saveNotification

    /**
     * Committed synchronously. setGoalId delegates here, and saveStudentProfile writes the same
     * key when the profile has a current goal.
     */
    @SuppressLint("ApplySharedPref")
    public static void saveSelectedGoalId(String goalId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selected_goal_id", goalId);
        editor.commit();
    }    // End of saveSelectedGoalId

    /** Where the goal selection was last made from (e.g. "goalSelectionPage"), for the goal page it opens. */
    @SuppressLint("ApplySharedPref")
    public static void setGoalSelectionSource(String source) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("goal_selection_source", source);
        editor.commit();
    }

    /**
     * True only when both the goal-page-on-start flag from saveBrivoRioOnStart and the onboarding
     * flag from saveIsUserFromOnboarding are set.
     */
    public static Boolean isBrivoRioOnStartAndOnboarded() {
        boolean brivoRioOnStart = prefs.getBoolean(SUPER_GOAL_PAGE_ON_START, false);
        boolean isUserFromOnboarding = prefs.getBoolean("is_user_from_onboarding", false);
        return brivoRioOnStart && isUserFromOnboarding;
    }    // End of isBrivoRioOnStartAndOnboarded

    /**
     * Removes the whole per-subgoal map, so getValbeMexPopupShownCount then returns 0 for every
     * subgoal.
     */
    public static void clearValbeMexPopupCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("e_mandate_popup_shown_count");
        editor.apply();
    }    // End of clearValbeMexPopupCount

    /**
     * Parses the JSON list written by saveGoalLandingComponentsV1. The "[]" default gives an empty
     * list when nothing is saved, and malformed JSON is printed and gives null.
     */
    public static List<UIComponent> getGoalLandingComponentsV1() {
        List<UIComponent> goalLandingComponentsOrderList = null;
        try {
            String homePageText = prefs.getString("goal_landing_page_components_order_version_v1", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<UIComponent>>() {
            }.getType();
            goalLandingComponentsOrderList = gson.fromJson(homePageText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalLandingComponentsOrderList;
    }     // End of getGoalLandingComponentsV1

    public static int getTelraViaFeedbackTooltipCount(boolean isWelriRa) {
        int count = prefs.getInt("super_faculty_feedback_tooltip_shown_count", 0);
        // One int packs two counters. The units digit counts Super tooltips and the tens and above
        // count WelriRa ones. For example, 2 WelriRa shows plus 3 Super shows are stored as
        // 23, giving 23 / 10 = 2 and 23 % 10 = 3. A tenth Super increment carries into the
        // WelriRa count.
        return isWelriRa ? (count / 10) : (count % 10); // 10 -> WelriRa, 1 -> Super
    }    // End of getTelraViaFeedbackTooltipCount

    /**
     * Logged in means a non-empty stored user id and no pending relogin flag, so saveRelogin(true)
     * makes this false without clearing the id.
     */
    public static boolean isLoggedIn() {
        return !(getUserId() == null || getUserId().isEmpty()) && !isRelogin();
    }     // End of isLoggedIn

    public static void saveEnrollableSelectCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("enrollable_select_count", count);
        editor.apply();
    }     // End of saveEnrollableSelectCount

    /**
     * An empty id removes the key, an id equal to the stored one skips the write, and any other id
     * is stored. A null id throws on isEmpty, which the catch prints without writing anything.
     */
    public static void saveMasterclassSelectedGroupTagId(String groupTagId) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            if (groupTagId.isEmpty()) {
                editor.remove(MASTERCLASS_SELECTED_GROUP_TAG_ID);
            } else if (!Objects.equals(prefs.getString(MASTERCLASS_SELECTED_GROUP_TAG_ID, ""), groupTagId)) {
                editor.putString(MASTERCLASS_SELECTED_GROUP_TAG_ID, groupTagId);
            }
            // When no change is pending, as with an unchanged id, apply has nothing new to write.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    // End of saveMasterclassSelectedGroupTagId

    @SuppressLint("ApplySharedPref")
    public static void saveSelectedSkillCourseId(String skillCourseId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selected_skill_course_id", skillCourseId);
        editor.commit();
    }    // End of saveSelectedSkillCourseId

    /**
     * Returns the remaining update prompt count, but only when the stored newest build is greater
     * than this build number and the count is non-zero; otherwise returns 0.
     */
    public static int getPendingUpdateTimes() {
        int upTimes = prefs.getInt("up_times", 0);
        int newBuild = prefs.getInt("up_newbuild", 0);
        // build number of this app
        int appVersion = 8090004;
        // For example, up_newbuild above appVersion with up_times 3 returns 3, while up_newbuild
        // equal to or below appVersion returns 0 whatever up_times holds. decrementUpTimes lowers
        // the count toward 0.
        if (appVersion < newBuild && upTimes != 0) {
            return upTimes;
        }
        return 0;
    }  // End of getPendingUpdateTimes

    /**
     * Removes the referral fields in one editor; referred_friends_code stays, because
     * clearReferredFriendsCode removes it separately.
     */
    public static void clearReferralState() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("referred_course_name");
        editor.remove("referred_course_id");
        editor.remove("referred_friends_name");
        editor.remove("user_session_visit_count");
        editor.remove("referred_discount_percentage");
        editor.remove("referred_invited_popup_shown");
        editor.apply();
    }    // End of clearReferralState

    /**
     * Parses the v2 key the same way getGoalLandingComponentsV1 parses v1: empty list when absent,
     * null on malformed JSON.
     */
    public static List<UIComponent> getGoalLandingComponentsV2() {
        List<UIComponent> goalLandingComponentsOrderList = null;
        try {
            String data = prefs.getString("goal_landing_page_components_order_version_v2", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<UIComponent>>() {
            }.getType();
            goalLandingComponentsOrderList = gson.fromJson(data, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalLandingComponentsOrderList;
    }     // End of getGoalLandingComponentsV2

    /**
     * The map stores counts as strings keyed by subgoal, so an entry for subgoal S holding "3"
     * returns 3. A missing key, an empty entry or any parse failure returns 0.
     */
    public static int getSuperGotoGoalPageOnStartCount(String subgoal) {
        int count = 0;
        try {
            Gson gson = GsonProvider.INSTANCE.getGson();
            String json = prefs.getString(SUPER_GOTO_GOAL_PAGE_ON_START_COUNT, "");

            if (json.isEmpty()) {
                return 0;
            } else {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> map = gson.fromJson(json, type);

                if (map.containsKey(subgoal)) {
                    return Integer.parseInt(map.get(subgoal));
                }
            }
        } catch (Exception e) {
            // The exception is discarded without logging, and the default of 0 is returned.
            e.getMessage();
        }
        return count;
    }     // End of getSuperGotoGoalPageOnStartCount

    /**
     * Any non-empty stored value counts as verified; the content of the string is not inspected.
     */
    public static boolean isMobileVerified() {
        return !TextUtils.isEmpty(prefs.getString("mobile_verified", ""));
    }     // End of isMobileVerified

    /**
     * A read-modify-write of the whole map. The event is appended even if it is already present,
     * so repeated calls add duplicate entries.
     */
    public static boolean addExamEventNotification(String exam, String event) {
        SharedPreferences.Editor ed = prefs.edit();
        HashMap<String, ArrayList<String>> notifications = getExamEventNotifications();
        ArrayList<String> eventList = notifications.get(exam);
        if (eventList == null) eventList = new ArrayList<>();
        eventList.add(event);
        notifications.put(exam, eventList);
        ed.putString("exam_event_notification", GsonProvider.INSTANCE.getGson().toJson(notifications));
        return ed.commit();
    }     // End of addExamEventNotification

    public static boolean saveKeyOfflineOffsetId(String value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("key_offline_offset_id", value);
        return ed.commit();
    }     // End of saveKeyOfflineOffsetId

    public static void saveSelfPacedCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("self_paced_count", count);
        editor.apply();
    }     // End of saveSelfPacedCount

    /**
     * Rewrites the list in place: ids that have a course-to-subcourse mapping are replaced, and
     * ids in the current-affairs set are removed. A changed list is written back through
     * saveRegisteredExams, so this method persists its result rather than only filtering.
     */
    public static void filterRegisteredExams(ArrayList<String> exams) {
        boolean changed = false;
        for (int i = 0; i < exams.size(); i++) {
            if (Constants.CourseMappings.courseIdToSubCourseId.containsKey(exams.get(i))) {
                // The next test checks the remapped id again, so a mapping that leads to a
                // current-affairs id is removed as well.
                exams.set(i, Constants.CourseMappings.courseIdToSubCourseId.get(exams.get(i)));
                changed = true;
            }
            if (Constants.CourseMappings.currentAffairsCourseIds.contains(exams.get(i))) {
                exams.remove(i);
                // Stepping i back keeps the element that shifted into slot i from being skipped.
                // For [A, B, C] with B removed at i = 1, i returns to 0, and the loop's increment
                // then checks C at index 1.
                i--;
                changed = true;
            }
        }
        // Only a list that actually changed is saved, so a clean list causes no write.
        if (changed) {
            saveRegisteredExams(exams);
        }
    }     // End of filterRegisteredExams

    public static void clearReferredFriendsCode() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("referred_friends_code");
        editor.apply();
    }     // End of clearReferredFriendsCode

    /**
     * Parses the v3 key the same way as the v1 and v2 readers.
     */
    public static List<UIComponent> getGoalLandingComponentsV3() {
        List<UIComponent> goalLandingComponentsOrderList = null;
        try {
            String data = prefs.getString("goal_landing_page_components_order_version_v3", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<UIComponent>>() {
            }.getType();
            goalLandingComponentsOrderList = gson.fromJson(data, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalLandingComponentsOrderList;
    }     // End of getGoalLandingComponentsV3

    /**
     * Parses the popup history list that saveSuperRequestCallbackPopupShownData writes. The "[]"
     * default gives an empty list, and malformed JSON gives null.
     */
    public static List<SharedPrefSuperRequestCallbackPopupShownData> getSuperRequestCallbackPopupShownData() {
        List<SharedPrefSuperRequestCallbackPopupShownData> data = null;
        try {
            String homePageText = prefs.getString("super_request_callback_popup_shown_data", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<SharedPrefSuperRequestCallbackPopupShownData>>() {
            }.getType();
            data = gson.fromJson(homePageText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }     // End of getSuperRequestCallbackPopupShownData

    /**
     * A one-shot flag: true on the first call, false afterwards.
     */
    public static boolean consumeFreeCourseAnimation() {
        boolean ret = prefs.getBoolean("free_course_animation", true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("free_course_animation", false);
        editor.apply();
        return ret;
    }     // End of consumeFreeCourseAnimation

    public static void saveExplorePassButtonClicked(Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("explore_pass_button_clicked");
        editor.putBoolean("explore_pass_button_clicked", value);
        editor.apply();
    }     // End of saveExplorePassButtonClicked

    /**
     * Sets two flags together. clearSessionData later removes user_onboarding_completed but leaves
     * new_user_signup.
     */
    public static void markOnboardingCompleted() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("user_onboarding_completed", true);
        editor.putBoolean("new_user_signup", true);
        editor.apply();
    }     // End of markOnboardingCompleted

    public static void saveSessionCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("session_count", count);
        editor.apply();
    }     // End of saveSessionCount

    /**
     * Normalises an exam id: a mapped course id becomes its sub-course id, and a current-affairs
     * id becomes empty.
     */
    public static String resolveExam(String exam) {
        if (!TextUtils.isEmpty(exam)) {
            if (Constants.CourseMappings.courseIdToSubCourseId.containsKey(exam)) {
                exam = Constants.CourseMappings.courseIdToSubCourseId.get(exam);
            }
            if (Constants.CourseMappings.currentAffairsCourseIds.contains(exam)) {
                exam = "";
            }
        }
        // When the id is empty, null or not a known subject, the first registered exam replaces
        // it. For example, an unknown id with registered exams [P, Q] returns P.
        if (TextUtils.isEmpty(exam) || !Constants.CourseMappings.subjectNames.containsKey(exam)) {
            ArrayList<String> registeredExams = getRegisteredExams();
            if (registeredExams.size() > 0) {
                return registeredExams.get(0);
            }
        }
        // Without registered exams, the value is returned as it stands, whether remapped, empty or
        // null, so callers may get an unknown id, "" or null.
        return exam;
    }     // End of resolveExam

    /**
     * Removes the signed-in user's stored state. The listed keys go through one editor, and then
     * the referral, contact and in-app review helpers each apply their own removals. The user id,
     * the tokens and the relogin flag are not removed here.
     */
    public static void clearSessionData() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("intercom_chat_opened");
        editor.remove("check_install_referrer");
        editor.remove("eligible_in_app_review");
        editor.remove("courses_set_for_request_dialog");
        editor.remove("five_star_rated_test_name");
        editor.remove("in_app_review_counter");
        editor.remove("is_paid_user");
        editor.remove("exam_event_notification");
        editor.remove("courses_set_for_success_dialog");
        editor.remove("select_courses_enrolled");
        editor.remove("global_pass_expiry_date");
        editor.remove("pass_pro_expiry_date");
        editor.remove("notice_days");
        editor.remove("goal_subs");
        editor.remove("super_pitch_primary_goalId");
        editor.remove("selected_goal_id");
        editor.remove("selected_skill_course_id");
        editor.remove("is_career_program_courses_enrolled");
        editor.remove("user_onboarding_completed");
        editor.remove("cg_super_entryPoint_target_session");
        editor.remove("cg_pass_entryPoint_target_session");
        editor.apply();
        clearReferralState();
        clearContactDetails();
        clearInAppReviewState();
    }     // End of clearSessionData

    /**
     * Parses the coupon popup history written by saveSuperCouponPopupShownData: empty list by
     * default, null on malformed JSON.
     */
    public static List<SharedPrefSuperCouponPopupShownData> getSuperCouponPopupShownData() {
        List<SharedPrefSuperCouponPopupShownData> data = null;
        try {
            String homePageText = prefs.getString("super_coupon_popup_shown_data", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<SharedPrefSuperCouponPopupShownData>>() {
            }.getType();
            data = gson.fromJson(homePageText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }     // End of getSuperCouponPopupShownData

    /**
     * Returns the new count; the first call returns 1.
     */
    public static int incrementPracticeTooltipCount() {
        Integer practiceTooltipCount = prefs.getInt("practice_tooltip", 0);
        SharedPreferences.Editor editor = prefs.edit();
        Integer newCount = (practiceTooltipCount + 1);
        editor.putInt("practice_tooltip", newCount);
        editor.apply();
        return newCount;
    }     // End of incrementPracticeTooltipCount

    public static boolean saveFbDeferredDeeplink(String fbDeferredDeeplink) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("fb_deferred_deeplink", fbDeferredDeeplink);
        return ed.commit();
    }     // End of saveFbDeferredDeeplink

    public static boolean saveBrivoRioOnStart(boolean brivoRioOnStart) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(SUPER_GOAL_PAGE_ON_START, brivoRioOnStart);
        return ed.commit();
    }     // End of saveBrivoRioOnStart

    /**
     * The token is committed; clearSessionToken calls this with "" rather than removing the key.
     */
    public static boolean saveSessionToken(String token) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(sessionTokenKey, token);
        return ed.commit();
    }     // End of saveSessionToken

    public static void clearSuperGotoGoalPageCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(SUPER_GOTO_GOAL_PAGE_ON_START_COUNT);
        editor.apply();
    }     // End of clearSuperGotoGoalPageCount

    /**
     * Reads the menu list that saveSharedPrefGoalLandingV2Menu stores as raw JSON: empty list by
     * default, null on malformed JSON.
     */
    public static List<String> getGoalLandingV2Menu() {
        List<String> goalLandingComponentsOrderList = null;
        try {
            String data = prefs.getString(SHARED_PREFS_GOAL_LANDING_V2_MENU, "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            goalLandingComponentsOrderList = gson.fromJson(data, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalLandingComponentsOrderList;
    }     // End of getGoalLandingV2Menu

    /**
     * The goal whose landing menu getGoalLandingV2Menu holds (saved with the landing's sequences by
     * saveGoalLandingComponentsGoalId); empty when none was saved.
     */
    public static String getGoalLandingV2MenuGoalId() {
        return getGoalLandingGoalId();
    }

    /**
     * Uses the same per-subgoal string map as getSuperGotoGoalPageOnStartCount under its own key,
     * except that failures are printed. A missing subgoal or entry returns 0.
     */
    public static int getValbeMexPopupShownCount(String subgoal) {
        int count = 0;
        try {
            Gson gson = GsonProvider.INSTANCE.getGson();
            String json = prefs.getString("e_mandate_popup_shown_count", "");

            if (json.isEmpty()) {
                return 0;
            } else {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> map = gson.fromJson(json, type);

                if (map.containsKey(subgoal)) {
                    return Integer.parseInt(map.get(subgoal));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }     // End of getValbeMexPopupShownCount

    public static int incrementQuizSolutionTooltip() {
        Integer quizSolutionTooltip = prefs.getInt("quiz_solution_tooltip", 0);
        SharedPreferences.Editor editor = prefs.edit();
        Integer newCount = (quizSolutionTooltip + 1);
        editor.putInt("quiz_solution_tooltip", newCount);
        editor.apply();
        return newCount;
    }     // End of incrementQuizSolutionTooltip

    public static boolean saveFcmRegisterId(String fcmRegisterId) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("fcm_register_id", fcmRegisterId);
        return ed.commit();
    }     // End of saveFcmRegisterId

    /**
     * Lessons are comma-joined like registered exams, so an id containing a comma would not
     * survive the round trip through getOpenedLessons.
     */
    public static boolean saveOpenedLessons(ArrayList<String> openedLessons) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(openedLessonsKey, TextUtils.join(",", openedLessons));
        return ed.commit();
    }     // End of saveOpenedLessons

    /**
     * Stores the current time in milliseconds; getEmiReminderDisabledTime returns 0 until this has
     * been set.
     */
    public static void saveEmiReminderDisabledTime() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("emi_reminder_disabled", System.currentTimeMillis());
        editor.apply();
    }     // End of saveEmiReminderDisabledTime

    /**
     * Builds a fresh list of environment names paired with base URLs on each call.
     * getAvailableApiEndpoints exposes it only in debug mode, and saveApiEndpoint stores the
     * chosen URL. Two names map to the same URL, and one entry targets a local host over plain
     * HTTP.
     */
    public static ArrayList<app.common.FlavorData> getApiEndpoints() {
        ArrayList<app.common.FlavorData> flavorNames = new ArrayList<>();
        flavorNames.add(new app.common.FlavorData("prod", "https://api.app.example"));
        flavorNames.add(new app.common.FlavorData("beta", "https://betaapi.app.example"));
        flavorNames.add(new app.common.FlavorData("dev", "https://alphaapi.app.example"));
        flavorNames.add(new app.common.FlavorData("jon", "https://jonapi.app.example"));
        flavorNames.add(new app.common.FlavorData("tyrion", "https://tyrionapi.app.example"));
        flavorNames.add(new app.common.FlavorData("daenerys", "https://daenerysapi.app.example"));
        flavorNames.add(new app.common.FlavorData("winter", "https://winterapi.app.example"));
        flavorNames.add(new app.common.FlavorData("localHost", "http://10.0.3.2:3000"));
        flavorNames.add(new app.common.FlavorData("alpha", "https://alphaapi.app.example"));
        flavorNames.add(new app.common.FlavorData("ned", "https://nedapi.app.example"));
        flavorNames.add(new app.common.FlavorData("arya", "https://aryaapi.app.example"));
        flavorNames.add(new app.common.FlavorData("nova", "https://novaapi.app.example"));
        flavorNames.add(new app.common.FlavorData("luffy", "https://luffyapi.app.example"));
        flavorNames.add(new app.common.FlavorData("flashapi", "https://flashapi.app.example"));
        flavorNames.add(new app.common.FlavorData("quark", "https://quarkapi.app.example"));
        flavorNames.add(new app.common.FlavorData("ryuk", "https://ryukapi.app.example"));
        flavorNames.add(new app.common.FlavorData("nature", "https://natureapi.app.example"));
        flavorNames.add(new app.common.FlavorData("dexter", "https://dexterapi.app.example"));
        flavorNames.add(new app.common.FlavorData("melisandre", "https://melisandreapi.app.example"));
        flavorNames.add(new app.common.FlavorData("theon", "https://theonapi.app.example"));
        flavorNames.add(new app.common.FlavorData("darkapi", "https://darkapi.app.example"));
        return flavorNames;
    }     // End of getApiEndpoints

    /**
     * Parses the JSON that saveGoalLandingVersionToShowData stores: empty list by default, null on
     * malformed JSON.
     */
    public static List<GoalLandingVersionToShowData> getGoalLandingVersionToShowData() {
        List<GoalLandingVersionToShowData> data = null;
        try {
            String homePageText = prefs.getString("goal_landing_version_to_show_data", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<GoalLandingVersionToShowData>>() {
            }.getType();
            data = gson.fromJson(homePageText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return data;
    }     // End of getGoalLandingVersionToShowData

    /**
     * A one-shot flag like consumeLanguageSwitchFirst: true only on the first call.
     */
    public static boolean consumeOnboardingFirstTime() {
        boolean ret = prefs.getBoolean("opened_first_time_onboarding", true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("opened_first_time_onboarding", false);
        editor.apply();
        return ret;
    }     // End of consumeOnboardingFirstTime

    public static boolean saveFacebookSdkInitialized(boolean isInitialized) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("facebook_sdk_initialized", isInitialized);
        return ed.commit();
    }     // End of saveFacebookSdkInitialized

    public static void markTargetWiseRevampIntroOpened() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("opened_first_time_target_wise_revamp_intro_page", true);
        editor.apply();
    }     // End of markTargetWiseRevampIntroOpened

    public static boolean savePostScreenViewEvent(boolean screenPostChatFragment) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("post_screen_view_event", screenPostChatFragment);
        return ed.commit();
    }     // End of savePostScreenViewEvent

    /**
     * Floors the count at 0: a stored count of 0 or less returns without writing, so this method
     * never produces a negative count for getPendingUpdateTimes.
     */
    public static void decrementUpTimes() {
        int count = prefs.getInt("up_times", 0);
        if (count <= 0) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("up_times", count - 1);
        editor.commit();
    }    // End of decrementUpTimes

    /**
     * Returns the first subscription whose goal id equals goal_id, or null. A null list from
     * getGoalSubs, or a subscription with a null goal id reached before a match, throws inside the
     * try and gives null.
     */
    public static GoalSubData findGoalSubData(String goal_id) {
        GoalSubData goalSubData = null;
        try {
            ArrayList<GoalSubData> goalSubsList = getGoalSubs();
            for (GoalSubData goalSub : goalSubsList) {
                if (goalSub.getGoalId().equals(goal_id)) {
                    goalSubData = goalSub;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalSubData;
    }     // End of findGoalSubData

    /**
     * Returns null rather than an empty list when nothing is stored, because Gson maps a null
     * string to null and that replaces the initial ArrayList. Unlike most parsers here, a
     * malformed entry throws to the caller.
     */
    public static List<TargetInfo> getTargetInfoList() {
        Gson gson = GsonProvider.INSTANCE.getGson();
        List<TargetInfo> targetInfoList = new ArrayList<>();
        String targetInfo = prefs.getString("target_info", null);
        Type type = new TypeToken<List<TargetInfo>>() {
        }.getType();
        targetInfoList = gson.fromJson(targetInfo, type);
        return targetInfoList;
    }     // End of getTargetInfoList

    /**
     * Returns the new count; the first call returns 1.
     */
    public static int incrementTestTooltip() {
        Integer tesTooltipCount = prefs.getInt("test_tooltip", 0);
        SharedPreferences.Editor editor = prefs.edit();
        Integer newCount = (tesTooltipCount + 1);
        editor.putInt("test_tooltip", newCount);
        editor.apply();
        return newCount;
    }     // End of incrementTestTooltip

    /**
     * With both ids present, the stored id is goalId-courseId. With either missing, a popup call
     * stores "" and a non-popup call writes nothing.
     */
    public static void saveTelraViaFeedbackShownId(String goalId, String courseId, boolean isPopup) {
        String id = null;
        if (!TextUtils.isEmpty(goalId) && !TextUtils.isEmpty(courseId)) {
            id = goalId + "-" + courseId;
        } else if (isPopup) {
            // Storing "" makes isTelraViaFeedbackShown false for every later pair, since that
            // check needs both ids non-empty and an equal string.
            id = "";
        }
        if (id != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("super_faculty_feedback_shown_id", id);
            editor.apply();
        }
    }     // End of saveTelraViaFeedbackShownId

    public static void saveIsInPipMode(Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_in_pip_mode", value);
        editor.apply();
    }     // End of saveIsInPipMode

    public static boolean saveShouldShowRatingOnBackpress(boolean shouldShowRatingOnBackpress) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("should_show_rating_on_backpress", shouldShowRatingOnBackpress);
        return ed.commit();
    }     // End of saveShouldShowRatingOnBackpress

    /**
     * Removes any key and returns commit's result. Callers pass raw key strings, so these must
     * match the names used here.
     */
    public static boolean removeKey(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        return editor.commit();
    }     // End of removeKey

    /**
     * Returns null rather than an empty list when the entry holds "" (which saveGoalSubs stores
     * for null) or when parsing fails. The "[]" default applies only when the key is absent.
     */
    public static ArrayList<GoalSubData> getGoalSubs() {
        ArrayList<GoalSubData> goalSubData = null;
        try {
            String data = prefs.getString("goal_subs", "[]");
            Type type = new TypeToken<ArrayList<GoalSubData>>() {
            }.getType();
            goalSubData = GsonProvider.INSTANCE.getGson().fromJson(data, type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalSubData;
    }     // End of getGoalSubs

    /**
     * A missing key gives "", for which Gson returns null, so the result is null in that case. An
     * empty list comes back only when parsing throws.
     */
    public static ArrayList<MeldaVex> getTestPasses() {
        try {
            String serializedPasses = prefs.getString("test_passes", "");
            Type type = new TypeToken<List<MeldaVex>>() {
            }.getType();
            return GsonProvider.INSTANCE.getGson().fromJson(serializedPasses, type);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }     // End of getTestPasses

    /**
     * Stores the rating and the seconds as one string joined by an underscore: rating 4 at 1234 s
     * gives "4_1234". getFeedback returns the string without splitting it.
     */
    public static boolean saveFeedback(int rating, long unixTimeSeconds) {
        SharedPreferences.Editor ed = prefs.edit();
        String value = rating + "_" + unixTimeSeconds;
        ed.putString("feedback", value);
        return ed.commit();
    }     // End of saveFeedback

    public static boolean savePageLanguage(String pageLanguage) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("page_language", pageLanguage);
        return ed.commit();
    }     // End of savePageLanguage

    public static boolean saveShouldShowRatingPopup(boolean shouldShowRatingPopup) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("Should_show_rating_popup", shouldShowRatingPopup);
        return ed.commit();
    }     // End of saveShouldShowRatingPopup

    /**
     * Applies the same rule as isGlobalPassExpired to the pass_pro expiry date, so no valid stored
     * date means not expired.
     */
    public static boolean isTalneVikExpired() {
        return LibsCommon.isValidDate(prefs.getString("pass_pro_expiry_date", "")) && !isTalneVikUnderValidity();
    }     // End of isTalneVikExpired

    public static Boolean saveFirstTimeBlockedUser(Boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("first_time_blocked_user", value);
        return ed.commit();
    }     // End of saveFirstTimeBlockedUser

    public static void markWelriRaPopupShownLivePanel() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pass_elite_popup_shown_live_panel", true);
        editor.apply();
    }     // End of markWelriRaPopupShownLivePanel

    public static Boolean saveShowBlockedFragment(Boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("show_blocked_fragment", value);
        return ed.commit();
    }     // End of saveShowBlockedFragment

    /**
     * Returns null when nothing has been saved.
     */
    public static HamburgerDataResponse getHamburgerData() {
        return GsonProvider.INSTANCE.getGson().fromJson(prefs.getString("hamburger_data", null), HamburgerDataResponse.class);
    }     // End of getHamburgerData

    /**
     * True when between 1 and getNoticeDays() days remain, the same window
     * isGlobalPassExpiringSoon uses for the other pass.
     */
    public static boolean isTalneVikExpiringSoon() {
        Date date = getTalneVikExpiryDate();
        PassBasicUtil.Companion passBasicUtil = PassBasicUtil.Companion;

        int daysLeft = passBasicUtil.getPassDaysLeft(date);

        return daysLeft > 0 && daysLeft <= AppPreferences.getNoticeDays();
    }     // End of isTalneVikExpiringSoon

    public static boolean saveFiveStarRatedTestName(String fiveStarRatedTestName) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("five_star_rated_test_name", fiveStarRatedTestName);
        return ed.commit();
    }     // End of saveFiveStarRatedTestName

    public static void markWelriRaPopupShownTestTab() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pass_elite_popup_shown_test_tab", true);
        editor.apply();
    }    // End of markWelriRaPopupShownTestTab

    @SuppressLint("ApplySharedPref")
    public static void saveSimplBnplFingerprint(String fp) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("simpl_bnpl_fingerprint", fp);
        editor.commit();
    }    // End of saveSimplBnplFingerprint

    public static void save5StarRatingGivenDate() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("5_star_rating_given_date", System.currentTimeMillis());
        editor.apply();
    }     // End of save5StarRatingGivenDate

    /**
     * Stores count + 1, so callers pass the previous value: when
     * getPassNTalneVikRecommendedPitchVisit returns 2, the stored value becomes 3.
     */
    public static void savePassNTalneVikRecommendedPitchVisit(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pass_n_pass_pro_recommended_pitch_visit", count + 1);
        editor.apply();
    }     // End of savePassNTalneVikRecommendedPitchVisit

    public static void incrementSkillGlobalFormPageVisited() {
        int skillGlobalFormPageVisitedCount = prefs.getInt("skill_global_form_page_visited", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("skill_global_form_page_visited", skillGlobalFormPageVisitedCount + 1);
        editor.commit();
    }     // End of incrementSkillGlobalFormPageVisited

    /**
     * A missing expiry defaults to the current time, which gives 0 remaining, and past expiries
     * are clamped to 0 rather than going negative. For example, expiry 1,003,600 read at 1,000,000
     * s returns 3,600.
     */
    public static long getTokenRemainingSeconds() {
        long currentTimeUnix = System.currentTimeMillis() / 1000;
        long tokenExpiryTime = prefs.getLong("token_expiry", currentTimeUnix);
        long remainingTime = tokenExpiryTime - currentTimeUnix;
        return remainingTime <= 0 ? 0 : remainingTime;
    }     // End of getTokenRemainingSeconds

    public static void saveForceCheckBnplEligibility(boolean isEligibilityForced) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(forceCheckBnplKey, isEligibilityForced);
        editor.apply();
    }     // End of saveForceCheckBnplEligibility

    /**
     * A null studentPass stores null, which removes the key, and getTalneVikExpiryDate then
     * returns null.
     */
    public static boolean saveTalneVikExpiryDate(StudentPass studentPass) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("pass_pro_expiry_date", talneVikExpiryOf(studentPass));
        return ed.commit();
    }     // End of saveTalneVikExpiryDate

    public static boolean saveSound(boolean sound) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("sound", sound);
        return ed.commit();
    }     // End of saveSound

    /**
     * Outside debug mode this returns an empty list, so endpoint choices are offered only in debug
     * builds.
     */
    public static ArrayList<app.common.FlavorData> getAvailableApiEndpoints() {
        ArrayList<app.common.FlavorData> endPoints = new ArrayList<>();
        if (LibsCommon.isDebugMode()) {
            return getApiEndpoints();
        }
        return endPoints;
    }     // End of getAvailableApiEndpoints

    public static List<UIComponent> getHomePageOrder() {
        List<UIComponent> homePageOrderList = null;
        try {
            String homePageText = prefs.getString("home_page_order", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<UIComponent>>() {
            }.getType();
            homePageOrderList = gson.fromJson(homePageText, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homePageOrderList;
    }     // End of getHomePageOrder

    public static void saveGlobalFormPageVisited(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("global_form_page_visited", count);
        editor.commit();
    }     // End of saveGlobalFormPageVisited

    /**
     * A null meta returns false and leaves the stored date alone; otherwise the meta's expiry
     * string is committed, and a null expiry clears the key.
     */
    public static boolean saveTalneVikExpiryMeta(Student.MeldaVexMeta talneVikExpiry) {
        if (talneVikExpiry != null) {
            SharedPreferences.Editor ed = prefs.edit();
            ed.putString("pass_pro_expiry_date", talneVikExpiry.expiry);
            return ed.commit();
        }
        return false;
    }     // End of saveTalneVikExpiryMeta

    /**
     * Writes the signed-in student's profile. Most fields go into one editor that is committed at
     * the end, while several helpers commit their own edits before it. The method returns the
     * result of that final commit and ignores the helpers' results.
     */
    public static boolean saveStudentProfile(Student student) {
        if (student == null) {
            return false;
        }
        Gson gson = GsonProvider.INSTANCE.getGson();

        SharedPreferences.Editor editor = prefs.edit();
        String dpUrl = LibsCommon.valueOrDefault(student.image, "http://www.app.example/img/mobile_default_pic.png");
        // token_expiry is the current time in seconds plus student.tokenExpiry, as in
        // saveServerToken. student.referral must be non-null because its id is read twice.
        // email_verified is true only when the confirm chain reaches an email status of 1.
        editor.putString("userid", student._id)
                .putString("email", student.email)
                .putString("name", student.name)
                .putString("mobile", student.mobile)
                .putString("server_token", student.tbToken)
                .putLong("token_expiry", (System.currentTimeMillis() / 1000) + student.tokenExpiry)
                .putString("refid", student.referral.id)
                .putString("dp_url", dpUrl)
                .putString("mobile_verified", student.mobileVerified)
                .putBoolean("email_verified", (student.confirm != null && student.confirm.email != null && student.confirm.email.status == 1))
                .putString("sign_up_date", student.createdOn)
                .putString("global_pass_expiry_date", getGlobalPassExpiry(student))
                .putString("pass_pro_expiry_date", getTalneVikExpiry(student))
                .putBoolean("has_location", student.location != null && student.location.pincode != null)
                .putInt("coinsCount", student.getTotalCoins())
                .putBoolean("referral_enabled", student.hasReferral())
                .putBoolean("student_meta_data", student.meta != null)
                .putString("target_info", gson.toJson(student.getTargetInfo()))
                .putString("supergroup_target_info", gson.toJson(student.getSuperGroupList()))
                .putString("referCode", student.referral.id)
                .putBoolean("is_paid_user", student.isPaidUser)
                .putBoolean("globalWhatsAppOptIn", !student.getGlobalWhatsappOptOutStatus())
                .putBoolean("is_sample_user", student.isSampleUser)
                .putString(USER_UPI_ID, student.getUpiId());

        // The push and in-app flags are written only when a status object exists; otherwise the
        // earlier values stay.
        if (student.notificationStatus != null) {
            editor.putBoolean("hide_web_engage_push_notifications", student.notificationStatus.getHideWebEngagePushNotifications())
                    .putBoolean("hide_web_engage_in_app_notifications", student.notificationStatus.getHideWebEngageInAppNotifications());
        }

        // Maps "en" to "English" and "hn" to "Hindi"; any other code leaves pref_language as it
        // was.
        if (student.tblang != null) {
            switch (student.tblang) {
                case "en":
                    editor.putString("pref_language", "English");
                    break;
                case "hn":
                    editor.putString("pref_language", "Hindi");
                    break;
            }
        }
        // The all-zero timestamp is treated as no date and skipped; any other date is reformatted
        // to dd/MM/yyyy before storing.
        if (student.dob != null && !student.dob.equalsIgnoreCase("0001-01-01T00:00:00Z")) {
            editor.putString("dob", LibsCommon.formatDate(LibsCommon.parseDate(student.dob), "dd/MM/yyyy"));
        }
        if (student.location != null && student.location.pincode != null) {
            editor.putString("pin", student.location.pincode);
        }
        if (student.location != null && student.location.stateName != null) {
            editor.putString("state", student.location.stateName);
        }
        if (student.meta != null && student.meta.category != null) {
            editor.putString("category", student.meta.category);
        }
        // Copies the degrees into a HashSet, which drops duplicate names before storing.
        if (student.meta != null && student.meta.degrees != null) {
            Set<String> degrees = new HashSet<>();
            for (String degree: student.meta.degrees) {
                degrees.add(degree);
            }
            editor.putStringSet("degrees", degrees);
        }
        // When enrollments are present, their course ids are committed at once as registered
        // exams, and the enrollments' JSON joins the pending batch under courses.
        if (student.enrollments != null) {
            String json = gson.toJson(student.enrollments);
            saveRegisteredExams(enrollmentCourseIds(student.enrollments));
            editor.putString("courses", json);
        }
        // These helpers commit immediately. The pass expiry keys they write also sit in the
        // pending batch with matching values, so the final commit leaves those keys with the same
        // content.
        saveGlobalPassExpiryMeta(student.globalPassExpiry);
        saveTalneVikExpiryMeta(student.talneVikExpiry);
        // Kept in memory only; this is not part of the stored batch.
        setAllPasses(student.passes);
        // A null goalSubsData list blanks goal_subs through saveGoalSubs.
        saveGoalSubs(student.goalSubsData);
        // If the current exam is not a known subject but some registered exam is, the first known
        // one replaces it. With an unknown current exam X and registered exams [Y, Z], where only
        // Z is known, Z is chosen.
        String currentExam = student.getCurrentExam();
        if (!TextUtils.isEmpty(currentExam)) {
            ArrayList<String> registeredExams = student.getRegisteredExams();
            ArrayList<String> formattedRegisteredExams = new ArrayList<>();
            for (String exam : registeredExams) {
                if (Constants.CourseMappings.subjectNames.containsKey(exam)) {
                    formattedRegisteredExams.add(exam);
                }
            }
            if (formattedRegisteredExams.size() > 0 && !Constants.CourseMappings.subjectNames.containsKey(currentExam)) {
                currentExam = formattedRegisteredExams.get(0);
            }
        }
        // Committed even when the exam is empty or null, which replaces any earlier selection.
        saveSelectedExam(currentExam);
        // referrer is written on both branches, with "" when none is present, so an old referrer
        // does not remain.
        if (student.referrer != null && !TextUtils.isEmpty(student.referrer.sid)) {
            editor.putString("referrer", student.referrer.sid);
        } else {
            editor.putString("referrer", "");
        }
        // selected_goal_id is written only when the profile has a current goal and the feature
        // flag is enabled; otherwise the stored goal is kept.
        if (student.getCurrentGoal() != null && FeatureFlag.INSTANCE.getEnabled()) {
            editor.putString("selected_goal_id", student.getCurrentGoal());
        }
        // A non-empty group tag id from the profile replaces the masterclass selection; an empty
        // one keeps the stored value.
        if (student.getCurrentSelectedGroupTagID() != null && !student.getCurrentSelectedGroupTagID().isEmpty()) {
            editor.putString(MASTERCLASS_SELECTED_GROUP_TAG_ID, student.getCurrentSelectedGroupTagID());
        }

        return editor.commit();
    }    // End of saveStudentProfile

    /**
     * Returns null when no primary goal id has been saved; read errors are printed and also give
     * null.
     */
    public static String getSuperPitchPrimaryGoalId() {
        String goalID = null;
        try {
            goalID = prefs.getString("super_pitch_primary_goalId", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goalID;
    }     // End of getSuperPitchPrimaryGoalId

    /**
     * True when any entry of getConsumedFrom equals "welriRa" exactly. A null subscription or a
     * null list throws inside the try, and the method returns false.
     */
    public static Boolean isWelriRaGoalSub(GoalSubData goalSubData) {
        try {
            for (String from : goalSubData.getConsumedFrom()) {
                if (from.equals("welriRa")) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }     // End of isWelriRaGoalSub

    /**
     * A null studentPass, or a null expiry from it, clears the key.
     */
    public static boolean saveGlobalPassExpiryDate(StudentPass studentPass) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("global_pass_expiry_date", passExpiryOf(studentPass));
        return ed.commit();
    }     // End of saveGlobalPassExpiryDate

    public static void savePdfCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pdf_count", count);
        editor.apply();
    }     // End of savePdfCount

    public static boolean saveUserLocationSent(boolean userLocationSent) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("user_location_sent", userLocationSent);
        return ed.commit();
    }     // End of saveUserLocationSent

    /**
     * Active means the subscription's expiry parses to a date after now. A missing subscription,
     * no expiry or any exception returns false.
     */
    public static Boolean isGoalSubActive(String goalId) {
        try {
            GoalSubData goalSubData = findGoalSubData(goalId);
            if (goalSubData != null && goalSubData.getExpiry() != null) {
                Date today = new Date();
                return LibsCommon.parseDate(goalSubData.getExpiry()).after(today);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }    // End of isGoalSubActive

    public static boolean saveGlobalSearchId(String globalSearchId) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("global_search_id", globalSearchId);
        return ed.commit();
    }     // End of saveGlobalSearchId

    public static void savePdfPath(String path, Boolean pdfFromPyp) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pdf_path", path);
        editor.putBoolean("pdf_from_pyp", pdfFromPyp);
        editor.commit();
    }     // End of savePdfPath

    public static void saveGalveVanGroupName(String groupName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("shared_preference_study_tab_group_name", groupName);
        editor.apply();
    }     // End of saveGalveVanGroupName

    /**
     * Keeps the WelriRa subscriptions that are active. The activity check looks the goal id up
     * again through findGoalSubData, so when two subscriptions share a goal id, the first one
     * decides for both. getGoalSubs must return a list here.
     */
    public static ArrayList<GoalSubData> getWelriRaGoalSubs() {
        ArrayList<GoalSubData> goalSubs = getGoalSubs();
        ArrayList<GoalSubData> welriRaGoalSubs = new ArrayList<>();
        for (GoalSubData goalSub : goalSubs) {
            if (isWelriRaGoalSub(goalSub) && isGoalSubActiveAndWelriRa(goalSub.getGoalId())) {
                welriRaGoalSubs.add(goalSub);
            }
        }
        return welriRaGoalSubs;
    }     // End of getWelriRaGoalSubs

    /**
     * Returns false for a null list. Otherwise it returns true as soon as any subscription's goal
     * id resolves to an active WelriRa subscription, using the same first-match lookup as
     * getWelriRaGoalSubs.
     */
    public static Boolean isAnyWelriRaActive() {
        ArrayList<GoalSubData> goalSubs = getGoalSubs();
        if (goalSubs == null) {
            return false;
        }
        for (GoalSubData goalSub : goalSubs) {
            if (isGoalSubActiveAndWelriRa(goalSub.getGoalId())) {
                return true;
            }
        }
        return false;
    }     // End of isAnyWelriRaActive

    /**
     * Returns null when no user id has been stored; isLoggedIn treats null and "" alike.
     */
    public static String getUserId() {
        String userId = prefs.getString("userid", null);
        new StringBuilder().append("userId: ").append(userId);
        return userId;
    }     // End of getUserId

    /**
     * Uses the same expiry test as isGoalSubActive, but a subscription that is not marked WelriRa
     * returns false whatever its expiry.
     */
    public static Boolean isGoalSubActiveAndWelriRa(String goalId) {
        try {
            GoalSubData goalSubData = findGoalSubData(goalId);
            if (goalSubData != null && goalSubData.getExpiry() != null) {
                if (isWelriRaGoalSub(goalSubData)) {
                    Date today = new Date();
                    return LibsCommon.parseDate(goalSubData.getExpiry()).after(today);
                } else {
                    return false;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }    // End of isGoalSubActiveAndWelriRa

    public static void saveGlobalWhatsAppOptIn(Boolean optInStatus) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("globalWhatsAppOptIn", optInStatus);
        editor.apply();
    }     // End of saveGlobalWhatsAppOptIn

    public static void savePhoneNotificationEnabled(Boolean enable) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("phone_notification_enabled", enable);
        ed.apply();
    }     // End of savePhoneNotificationEnabled

    public static void saveGalveVanGroupId(String groupId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("shared_preference_study_tab_group_id", groupId);
        editor.apply();
    }     // End of saveGalveVanGroupId

    public static Boolean clearCoursePasses() {
        SharedPreferences.Editor ed = prefs.edit();
        ed.remove("course_passes");
        return ed.commit();
    }     // End of clearCoursePasses

    /**
     * The string is stored as given with commit, and null is ignored. getGoalLandingComponentsV1
     * parses it as a JSON list of UIComponent, so it must have that shape.
     */
    public static void saveGoalLandingComponentsV1(String goalLandingComponentsOrder) {
        try {
            if (goalLandingComponentsOrder != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("goal_landing_page_components_order_version_v1", goalLandingComponentsOrder);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveGoalLandingComponentsV1

    public static boolean savePin(String pincode) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString("pin", pincode);
        return ed.commit();
    }     // End of savePin

    /**
     * A read-modify-write of the per-subgoal map that getSuperGotoGoalPageOnStartCount reads: the
     * JSON is parsed, one entry is set, and the whole map is applied back.
     */
    public static void saveSuperGotoGoalPageOnStartCount(String subgoal, int count) {
        try {
            Gson gson = GsonProvider.INSTANCE.getGson();
            String json = prefs.getString(SUPER_GOTO_GOAL_PAGE_ON_START_COUNT, "");
            HashMap<String, String> map;

            if (json.isEmpty()) {
                map = new HashMap<>();
            } else {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                map = gson.fromJson(json, type);
            }
            // The count is stored as a string, so 3 becomes "3", which the reader parses with
            // Integer.parseInt. Failures are discarded without logging.
            map.put(subgoal, String.valueOf(count));
            String updatedJson = gson.toJson(map);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(SUPER_GOTO_GOAL_PAGE_ON_START_COUNT, updatedJson);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }     // End of saveSuperGotoGoalPageOnStartCount

    /**
     * Parses what saveDashboardBottomNavOrder stored: empty list when absent, null on malformed
     * JSON.
     */
    public static List<UIComponent> getDashboardBottomNavOrder() {
        List<UIComponent> navOrderList = null;
        try {
            String navOrder = prefs.getString("dashboard_bottom_nav_order", "[]");
            Gson gson = GsonProvider.INSTANCE.getGson();
            Type type = new TypeToken<List<UIComponent>>() {
            }.getType();
            navOrderList = gson.fromJson(navOrder, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navOrderList;
    }     // End of getDashboardBottomNavOrder

    public static boolean isRelogin() {
        boolean isRelogin = prefs.getBoolean("relogin", false);
        new StringBuilder().append("relogin: ").append(isRelogin);
        return isRelogin;
    }     // End of isRelogin

    public static Boolean clearTestPasses() {
        SharedPreferences.Editor ed = prefs.edit();
        ed.remove("test_passes");
        return ed.commit();
    }     // End of clearTestPasses

    /**
     * Same handling as saveGoalLandingComponentsV1, applied to the v2 key.
     */
    public static void saveGoalLandingComponentsV2(String goalLandingComponentsOrder) {
        try {
            if (goalLandingComponentsOrder != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("goal_landing_page_components_order_version_v2", goalLandingComponentsOrder);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveGoalLandingComponentsV2

    /**
     * This timestamp feeds isInAppReviewReshowDue, and clearInAppReviewState does not remove it.
     */
    public static void savePlaystoreInAppReviewShownTime() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("playstore_in_app_review_shown_time", System.currentTimeMillis());
        editor.apply();
    }     // End of savePlaystoreInAppReviewShownTime

    /**
     * Null is ignored; a non-null list replaces any stored history as a whole.
     */
    public static void saveSuperRequestCallbackPopupShownData(List<SharedPrefSuperRequestCallbackPopupShownData> dataList) {
        try {
            if (dataList != null) {
                Gson gson = GsonProvider.INSTANCE.getGson();
                String json = gson.toJson(dataList);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("super_request_callback_popup_shown_data", json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveSuperRequestCallbackPopupShownData

    public static void clearTargetWiseRevampIntroOpened() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("opened_first_time_target_wise_revamp_intro_page");
        editor.apply();
    }     // End of clearTargetWiseRevampIntroOpened

    /**
     * Same handling as saveGoalLandingComponentsV1, applied to the v3 key.
     */
    public static void saveGoalLandingComponentsV3(String goalLandingComponentsOrder) {
        try {
            if (goalLandingComponentsOrder != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("goal_landing_page_components_order_version_v3", goalLandingComponentsOrder);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveGoalLandingComponentsV3

    /**
     * isFirstTimePopup returns true until this stores false.
     */
    public static void saveFirstTimePopup(Boolean firstTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first_time_popup", firstTime);
        editor.apply();
    }     // End of saveFirstTimePopup

    public static boolean isFacebookSdkInitialized() {
        boolean isInitialized = prefs.getBoolean("facebook_sdk_initialized", false);
        new StringBuilder().append("isInitialized: ").append(isInitialized);
        return isInitialized;
    }     // End of isFacebookSdkInitialized

    /**
     * Records which goal the stored landing layouts belong to; getGoalLandingGoalId returns ""
     * until this has been set.
     */
    public static void saveGoalLandingComponentsGoalId(String goalId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("goal_landing_page_components_order_goal_id", goalId);
        editor.apply();
    }     // End of saveGoalLandingComponentsGoalId

    /**
     * Null is ignored; a non-null list replaces the stored coupon popup history as a whole.
     */
    public static void saveSuperCouponPopupShownData(List<SharedPrefSuperCouponPopupShownData> dataList) {
        try {
            if (dataList != null) {
                Gson gson = GsonProvider.INSTANCE.getGson();
                String json = gson.toJson(dataList);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("super_coupon_popup_shown_data", json);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveSuperCouponPopupShownData

    /**
     * Returns commit's result even for a null meta, because the key is cleared rather than
     * skipped.
     */
    public static boolean saveGlobalPassExpiryMeta(Student.MeldaVexMeta globalPassExpiry) {
        if (globalPassExpiry != null) {
            StudentPass studentPass = new StudentPass(false, null, null);
            studentPass.setHasActiveGlobalPass(globalPassExpiry.isUnderValidity());
            studentPass.setPassExpiry(globalPassExpiry.expiry);
        }

        SharedPreferences.Editor ed = prefs.edit();
        // Passing null stores null for the key, which clears it. This differs from
        // saveTalneVikExpiryMeta, which writes nothing for null.
        ed.putString("global_pass_expiry_date", globalPassExpiry != null ? globalPassExpiry.expiry : null);
        return ed.commit();
    }     // End of saveGlobalPassExpiryMeta

    /**
     * Nothing stored, or an empty string, gives a new empty list.
     */
    public static ArrayList<String> getCheckedAnnouncementsList() {
        String data = prefs.getString("checked_announcements", null);
        if (TextUtils.isEmpty(data))
            return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(TextUtils.split(data, ",")));
    }     // End of getCheckedAnnouncementsList

    public static void clearDalteViaPageVisitedCounter() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("super_course_page_visited_counterr");
        editor.apply();
    }     // End of clearDalteViaPageVisitedCounter

    /**
     * Null is ignored; getGoalLandingV2Menu parses the stored string as a JSON list of strings.
     */
    public static void saveSharedPrefGoalLandingV2Menu(String v2Menu) {
        try {
            if (v2Menu != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(SHARED_PREFS_GOAL_LANDING_V2_MENU, v2Menu);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveSharedPrefGoalLandingV2Menu

    /**
     * Performs the same read-modify-write as saveSuperGotoGoalPageOnStartCount on the e_mandate
     * map, except that failures are printed; clearValbeMexPopupCount removes the whole map.
     */
    public static void saveValbeMexPopupShownCount(String subgoal, int count) {
        try {
            Gson gson = GsonProvider.INSTANCE.getGson();
            String json = prefs.getString("e_mandate_popup_shown_count", "");
            HashMap<String, String> map;

            if (json.isEmpty()) {
                map = new HashMap<>();
            } else {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                map = gson.fromJson(json, type);
            }
            map.put(subgoal, String.valueOf(count));
            String updatedJson = gson.toJson(map);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("e_mandate_popup_shown_count", updatedJson);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     // End of saveValbeMexPopupShownCount

    /**
     * The expiring-soon checks for both passes compare against this window; clearSessionData
     * removes it, which restores the default of 7.
     */
    public static boolean saveNoticeDays(int noticeDays) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("notice_days", noticeDays);
        return editor.commit();
    }     // End of saveNoticeDays

    /**
     * An empty string leaves the stored data in place. The argument must not be null, because
     * isEmpty is called before the try.
     */
    public static void saveGoalLandingVersionToShowData(String goalLandingVersionToShowData) {
        if (!goalLandingVersionToShowData.isEmpty()) {
            try {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("goal_landing_version_to_show_data", goalLandingVersionToShowData);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }     // End of saveGoalLandingVersionToShowData

    public static boolean savePostPaymentDetails(Set<String> postPaymentDetails) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putStringSet("post_payment_details", postPaymentDetails);
        return ed.commit();
    }     // End of savePostPaymentDetails

    /**
     * Stored under the key as spelled here; getTbRatingShownDate and clearInAppReviewState use
     * that same spelling.
     */
    public static void saveTbRatingShownDate() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("tb_rating_showen_date", System.currentTimeMillis());
        editor.apply();
    }     // End of saveTbRatingShownDate

    public static int getContinuedStreakQuestions() {
        return prefs.getInt("continuedStreakQuestions", 0);
    }    // End of getContinuedStreakQuestions

    public static Boolean isPaidUser() {
        return prefs.getBoolean("is_paid_user", false);
    }     // End of isPaidUser

    /**
     * Returns -1 until a type is saved, whereas getVideoResolutionType defaults to 0.
     */
    public static Integer getVideoDownloadResolutionType() {
        return prefs.getInt("video_download_resolution_type", -1);
    }     // End of getVideoDownloadResolutionType

    public static String getCouponCode() {
        return prefs.getString("coupon_code", "");
    }     // End of getCouponCode

    public static String getLanguage() {
        return prefs.getString("language", "en");
    }     // End of getLanguage

    public static Integer getVideoLicensePopupCount() {
        return prefs.getInt("video_license_popup_count", 0);
    }     // End of getVideoLicensePopupCount

    public static int getCourseFormPageVisited() {
        return prefs.getInt("course_form_page_visited", 0);
    }     //End of getCourseFormPageVisited

    public static Boolean getScreenshotTooltip() {
        return prefs.getBoolean("screenshot_tooltip", false);
    }     // End of getScreenshotTooltip

    public static Integer getVideoLicenseSessionCount() {
        return prefs.getInt("video_license_session_count", 0);
    }     // End of getVideoLicenseSessionCount

    /**
     * Returns null when nothing has been saved. Under the platform's rules the returned set must
     * not be modified, so copy it before making changes.
     */
    public static Set<String> getCoursesSetForRequestDialog() {
        return prefs.getStringSet("courses_set_for_request_dialog", null);
    }     // End of getCoursesSetForRequestDialog

    public static int getScreenshotTooltipCount() {
        return prefs.getInt("screenshot_tooltip_count", 0);
    }     // End of getScreenshotTooltipCount

    public static Integer getVideoResolutionType() {
        return prefs.getInt("video_resolution_type", 0);
    }     // End of getVideoResolutionType

    public static Set<String> getCoursesSetForSuccessDialog() {
        return prefs.getStringSet("courses_set_for_success_dialog", null);
    }     // End of getCoursesSetForSuccessDialog

    public static boolean isSearchProgressShown() {
        return prefs.getBoolean("search_progress_shown", false);
    }     // End of isSearchProgressShown

    public static Integer getVideoResolution() {
        return prefs.getInt("video_resolution", -1);
    }     // End of getVideoResolution

    public static String getCurrentToken() {
        return prefs.getString(currentTokenKey, "");
    }     // End of getCurrentToken

    public static String getLastTransactionId() {
        return prefs.getString("last_transaction_id", "");
    }     // End of getLastTransactionId

    public static Set<String> getSelectCoursesEnrolled() {
        return prefs.getStringSet("select_courses_enrolled", null);
    }     // End of getSelectCoursesEnrolled

    public static Float getVideoSpeedType() {
        // Returns 1f until a speed type has been saved.
        return prefs.getFloat("video_speed_type", 1f);
    }     // End of getVideoSpeedType

    public static int getDlcForYouIntroductionShownCount() {
        return prefs.getInt("dlc_for_you_introduction_shown_count", 0);
    }     // End of getDlcForYouIntroductionShownCount

    public static Boolean getLiveTestWhatsappOptIn() {
        return prefs.getBoolean("liveTest_whatsapp_optin", true);
    }    // End of getLiveTestWhatsappOptIn

    public static String getSelectedApiEndpoint() {
        // getApiBaseUrl uses this value only in debug mode; saveApiEndpoint sets it.
        return prefs.getString("selected_api_end_points", "https://api.app.example");
    }     // End of getSelectedApiEndpoint

    public static int getDlcForYouIntroductionTooltipShownCount() {
        return prefs.getInt("dlc_for_you_introduction_tooltip_shown_count", 0);
    }     // End of getDlcForYouIntroductionTooltipShownCount

    public static boolean isManuallyThemeChanged() {
        return prefs.getBoolean("is_manually_theme_changed", false);
    }    // End of isManuallyThemeChanged

    public static String getCurrentDate() {
        return prefs.getString("current_date", "");
    }     // End of getCurrentDate

    public static int getDlcForYouWithMySeriesSessionCount() {
        return prefs.getInt("dlc_forYou_with_mySeriesON_sessionCount", 0);
    }     // End of getDlcForYouWithMySeriesSessionCount

    public static Boolean getMasterClassWhatsappOptIn() {
        return prefs.getBoolean("masterClass_whatsapp_optin", true);
    }    // End of getMasterClassWhatsappOptIn

    public static String getSelectedGoalId() {
        return prefs.getString("selected_goal_id", "");
    }     // End of getSelectedGoalId

    public static boolean isBlogFeatureEnabled() {
        return prefs.getBoolean("blog_feature", false);
    }     // End of isBlogFeatureEnabled

    public static String getDashboardPageSuggestion() {
        return prefs.getString("dashboard_page_suggestion", "");
    }     // End of getDashboardPageSuggestion

    public static int getPypMaxVisited() {
        return prefs.getInt("pyp_max_visited", 0);
    }     // End of getPypMaxVisited

    public static String getMasterclassSelectedGroupTagId() {
        return prefs.getString(MASTERCLASS_SELECTED_GROUP_TAG_ID, "");
    }     // End of getMasterclassSelectedGroupTagId

    /**
     * True once at least 1000 streak coins are stored; 999 gives false.
     */
    public static boolean hasQuesStreakCoinsReached() {
        int quizStreakCoins = prefs.getInt("ques_streak_coins", 0);
        return quizStreakCoins >= 1000;
    }     // End of hasQuesStreakCoinsReached

    public static String getDeepLinkUrl() {
        return prefs.getString("deep_link_url", "");
    }     // End of getDeepLinkUrl

    public static String getMobile() {
        return prefs.getString("mobile", "");
    }     // End of getMobile

    public static String getSelectedSkillCourseId() {
        return prefs.getString("selected_skill_course_id", "");
    }    // End of getSelectedSkillCourseId

    public static boolean hasKey(String keyToCheck) {
        return prefs.contains(keyToCheck);
    }     // End of hasKey

    public static Set<String> getDegrees() {
        return prefs.getStringSet("degrees", null);
    }     // End of getDegrees

    public static long getMobileVerificationShownTime() {
        return prefs.getLong("mobile_verification_shown_time", 0);
    }     // End of getMobileVerificationShownTime

    public static String getSelectedFilterInSuper() {
        return prefs.getString("selected_filter_in_super", "");
    }     // End of getSelectedFilterInSuper

    /**
     * Returns null rather than "" when no date of birth has been stored.
     */
    public static String getDob() {
        return prefs.getString("dob", null);
    }     // End of getDob

    public static Boolean isMobileVerificationRequired() {
        return prefs.getBoolean("mobile_verification_required", false);
    }     // End of isMobileVerificationRequired

    public static int getSelfPacedCount() {
        return prefs.getInt("self_paced_count", 210);
    }     // End of getSelfPacedCount

    public static int getDoubtCreditCount() {
        return prefs.getInt("doubt_credit_count", 0);
    }     // End of getDoubtCreditCount

    public static int getMockTestCount() {
        return prefs.getInt("mock_test_count", 12000);
    }    // End of getMockTestCount

    public static int getSessionCount() {
        return prefs.getInt("session_count", 0);
    }     // End of getSessionCount

    public static String getReferralId() {
        return prefs.getString("refid", "");
    }     // End of getReferralId

    /**
     * Returns "" both when no token was ever saved and after clearSessionToken.
     */
    public static String getSessionToken() {
        return prefs.getString(sessionTokenKey, "");
    }     // End of getSessionToken

    // The session is identified by the session token saved at login (saveSessionToken).
    public static String getSessionId() {
        return prefs.getString(sessionTokenKey, "");
    }     // End of getSessionId

    public static String getEmail() {
        return prefs.getString("email", null);
    }     // End of getEmail

    public static Integer getShareLiveTestPopupLimit() {
        return prefs.getInt("share_live_test_popup_limit", 0);
    }     // End of getShareLiveTestPopupLimit

    public static Boolean getNeedToAcknowledge() {
        return prefs.getBoolean(NEED_TO_ACKNOWLEDGE, false);
    }     // End of getNeedToAcknowledge

    public static long getEmiReminderDisabledTime() {
        return prefs.getLong("emi_reminder_disabled", 0);
    }     // End of getEmiReminderDisabledTime

    public static boolean isExplorePassButtonClicked() {
        return prefs.getBoolean("explore_pass_button_clicked", false);
    }     // End of isExplorePassButtonClicked

    public static boolean isNotificationEnabled() {
        return prefs.getBoolean("notification", true);
    }     // End of isNotificationEnabled

    public static String getReferCode() {
        return prefs.getString("referCode", "");
    }     // End of getReferCode

    public static boolean isReferralActive() {
        return prefs.getBoolean("referral_enabled", false);
    }

    public static String getFbDeferredDeeplink() {
        return prefs.getString("fb_deferred_deeplink", "");
    }     // End of getFbDeferredDeeplink

    public static String getKeyOfflineOffsetId() {
        return prefs.getString("key_offline_offset_id", "");
    }     // End of getKeyOfflineOffsetId

    public static boolean isPostScreenViewEventSent() {
        return prefs.getBoolean("post_screen_view_event", false);
    }     // End of isPostScreenViewEventSent

    /**
     * True when either pass has a valid stored date that is still under validity.
     */
    public static boolean isAnyPassUnderValidity() {
        return isTalneVikUnderValidity() || isGlobalPassUnderValidity();
    }     // End of isAnyPassUnderValidity

    public static String getFcmRegisterId() {
        return prefs.getString("fcm_register_id", "");
    }     // End of getFcmRegisterId

    public static boolean shouldShowRatingPopup() {
        return prefs.getBoolean("Should_show_rating_popup", false);
    }     // End of shouldShowRatingPopup

    public static String getFeedback() {
        return prefs.getString("feedback", "");
    }     // End of getFeedback

    public static boolean isInPipMode() {
        return prefs.getBoolean("is_in_pip_mode", false);
    }    // End of isInPipMode

    public static Boolean getShowBlockedFragment() {
        return prefs.getBoolean("show_blocked_fragment", false);

    }     // End of getShowBlockedFragment

    public static Boolean getFirstTimeBlockedUser() {
        return prefs.getBoolean("first_time_blocked_user", true);
    }     // End of getFirstTimeBlockedUser

    public static String getPageLanguage() {
        return prefs.getString("page_language", "en");
    }    // End of getPageLanguage

    public static int getTalneVikIntroPopupCountForPypGlobal() {
        return prefs.getInt("pass_pro_intro_popup_shown_count_for_pyp_global", 0);
    }     // End of getTalneVikIntroPopupCountForPypGlobal

    public static String getSignUpDate() {
        return prefs.getString("sign_up_date", "");
    }     // End of getSignUpDate

    public static String getFiveStarRatedTestName() {
        return prefs.getString("five_star_rated_test_name", "");
    }    // End of getFiveStarRatedTestName

    public static Boolean isWelriRaPopupShownLivePanel() {
        return prefs.getBoolean("pass_elite_popup_shown_live_panel", false);
    }     // End of isWelriRaPopupShownLivePanel

    public static String getSimplBnplFingerprint() {
        return prefs.getString("simpl_bnpl_fingerprint", "");
    }     // End of getSimplBnplFingerprint

    public static boolean isEmailVerified() {
        return prefs.getBoolean("email_verified", false);
    }     // End of isEmailVerified

    public static long get5StarRatingGivenDate() {
        return prefs.getLong("5_star_rating_given_date", 0);
    }     // End of get5StarRatingGivenDate

    public static Boolean isWelriRaPopupShownTestTab() {
        return prefs.getBoolean("pass_elite_popup_shown_test_tab", false);
    }     // End of isWelriRaPopupShownTestTab

    public static int getSkillGlobalFormPageVisited() {
        return prefs.getInt("skill_global_form_page_visited", 0);
    }     // End of getSkillGlobalFormPageVisited

    public static boolean isForceCheckBnplEligibility() {
        return prefs.getBoolean(forceCheckBnplKey, false);
    }     // End of isForceCheckBnplEligibility

    public static int getPassNTalneVikRecommendedPitchVisit() {
        return prefs.getInt("pass_n_pass_pro_recommended_pitch_visit", 0);
    }     // End of getPassNTalneVikRecommendedPitchVisit

    public static boolean isSoundEnabled() {
        return prefs.getBoolean("sound", true);
    }     // End of isSoundEnabled

    public static float getTtsSpeechSpeed() {
        return prefs.getFloat("tts_speech_speed", 0.0f);
    }     // End of getTtsSpeechSpeed

    /**
     * Returns null for a null pass instead of throwing.
     */
    public static String passExpiryOf(StudentPass student) {
        return student != null ? student.getPassExpiry() : null;
    }

    public static String talneVikExpiryOf(StudentPass student) {
        return student != null ? student.getTalneVikExpiry() : null;
    }

    public static String getSharedPreferenceGalveVanGroupName() {
        return prefs.getString("shared_preference_study_tab_group_name", "");
    }     // End of getSharedPreferenceGalveVanGroupName

    /**
     * Passes the parsed date, which is null when nothing valid is stored, to
     * PassBasicUtilKt.isUnderValidity.
     */
    public static boolean isGlobalPassUnderValidity() {
        return PassBasicUtilKt.isUnderValidity(getGlobalPassExpiryDate());
    }     // End of isGlobalPassUnderValidity

    /**
     * Committed synchronously; getApiBaseUrl picks the value up only in debug mode.
     */
    public static void saveApiEndpoint(String apiEnd) {
        prefs.edit().putString("selected_api_end_points", apiEnd).commit();
    }     // End of saveApiEndpoint

    public static String getGlobalSearchId() {
        return prefs.getString("global_search_id", null);
    }     // End of getGlobalSearchId

    public static int getTalneVikIntroPopupCountForPracticeGroup() {
        return prefs.getInt("pass_pro_intro_popup_shown_count_for_practice_group", 0);
    }     // End of getTalneVikIntroPopupCountForPracticeGroup

    public static String getGalveVanGroupId() {
        return prefs.getString("shared_preference_study_tab_group_id", "");
    }    // End of getGalveVanGroupId

    public static boolean isDataSaverEnabled() {
        return prefs.getBoolean("save_data", false);
    }     // End of isDataSaverEnabled

    public static Boolean isGlobalWhatsAppOptedIn() {
        return prefs.getBoolean("globalWhatsAppOptIn", false);

    }     // End of isGlobalWhatsAppOptedIn

    public static int getTalneVikProypBottomsheetVisibilityHistory() {
        return prefs.getInt("pass_pro_pyp_bottomsheet_visibilty_history", 0);
    }     // End of getTalneVikProypBottomsheetVisibilityHistory

    /**
     * Returns null rather than "" until a pin code has been stored.
     */
    public static String getPin() {
        return prefs.getString("pin", null);
    }     // End of getPin

    public static long getPlaystoreInAppReviewShownTime() {
        return prefs.getLong("playstore_in_app_review_shown_time", 0);
    }     // End of getPlaystoreInAppReviewShownTime

    public static String getGoalLandingGoalId() {
        return prefs.getString("goal_landing_page_components_order_goal_id", "");
    }     // End of getGoalLandingGoalId

    /**
     * Returns a window of 7 days until saveNoticeDays stores another value.
     */
    public static int getNoticeDays() {
        return prefs.getInt("notice_days", 7);
    }     // End of getNoticeDays

    public static long getTbRatingShownDate() {
        return prefs.getLong("tb_rating_showen_date", 0);
    }     // End of getTbRatingShownDate

    public static Set<String> getPostPaymentDetails() {
        return prefs.getStringSet("post_payment_details", null);
    }    // End of getPostPaymentDetails

    public static int getTargetCount() {
        return prefs.getInt("target_count", 220);
    }     // End of getTargetCount

    public static int getPostSuperLiveClassTooltipShownCount() {
        return prefs.getInt(POST_SUPER_LIVE_CLASS_TOOLTIP_SHOWN_COUNT, 0);
    }     // End of getPostSuperLiveClassTooltipShownCount

    public static Integer getPracticePosition() {
        return prefs.getInt("pracrice_position", 0);
    }     // End of getPracticePosition

    public static boolean isTalneVikUnderValidity() {
        return PassBasicUtilKt.isUnderValidity(getTalneVikExpiryDate());
    }     // End of isTalneVikUnderValidity

    public static String getApiBaseUrl() {
        // The system property tbapp.api.baseUrl (also read by RetrofitProvider) points the app at another backend;
        // the Volley clients append "/api/..." to it, so a closing slash is dropped.
        String apiBase = System.getProperty("tbapp.api.baseUrl", "https://api.app.example").replaceAll("/+$", "");
        // In debug mode the stored selection replaces this value entirely, without the
        // trailing-slash trimming applied above.
        if (LibsCommon.isDebugMode()) {
            apiBase = getSelectedApiEndpoint();
        }
        return apiBase;
    }     // End of getApiBaseUrl

    public static String getAaid() {
        return prefs.getString("aaid", "");
    }     // End of getAaid

    public static String getPracticeSelectedGroup() {
        return prefs.getString(PRACTICE_GROUP_SELECTED, null);
    }     // End of getPracticeSelectedGroup

    public static int getTestSeriesBottomCurtain() {
        return prefs.getInt("testSeriesBottomCurtain", 0);
    }     // End of getTestSeriesBottomCurtain

    public static String getActiveSelectedTargetIds() {
        return prefs.getString(ACTIVE_SELECTED_TARGET_IDS, "");
    }     // End of getActiveSelectedTargetIds

    public static String getPrefLanguage() {
        return prefs.getString("pref_language", "English");
    }     // End of getPrefLanguage

    public static String getToShowFilterInSuper() {
        return prefs.getString("to_show_filter_in_super", "");
    }     // End of getToShowFilterInSuper

    public static long getAddUpiPopupCounter() {
        return prefs.getLong("add_upi_popup_counter", 0);
    }     // End of getAddUpiPopupCounter

    public static Boolean hasViewedDemo() {
        return prefs.getBoolean("has_viewed_demo", false);
    }     // End of hasViewedDemo

    public static String getPreferredPracticeLang() {
        return prefs.getString("preferred_practice_lang", "English");
    }     // End of getPreferredPracticeLang

    /**
     * Both saveServerToken and saveStudentProfile write this key; it reads "" when absent.
     */
    public static String getServerToken() {
        return prefs.getString("server_token", "");
    }     // End of getServerToken

    public static boolean isFirstTimePopup() {
        return prefs.getBoolean("first_time_popup", true);
    }     // End of isFirstTimePopup

    public static String getAllSelectedTargetIds() {
        return prefs.getString(ALL_SELECTED_TARGET_IDS, "");
    }     // End of getAllSelectedTargetIds

    public static Boolean getHideUpscBottomSheet() {
        return prefs.getBoolean("hideUpscBottomSheet", false);
    }     // End of getHideUpscBottomSheet

    public static String getPreferredQuizLang() {
        return prefs.getString("preferred_quiz_lang", "");
    }     // End of getPreferredQuizLang

    public static boolean isSampleUser() {
        return prefs.getBoolean("is_sample_user", false);
    }     // End of isSampleUser

    public static String getPreviousFragment() {
        return prefs.getString("previous_fragment", "");
    }     // End of getPreviousFragment

    public static int getUpsc2SessionCount() {
        return prefs.getInt("upsc_2_session_count", 0);
    }     // End of getUpsc2SessionCount

    public static boolean isTargetWiseRevampIntroOpened() {
        return prefs.getBoolean("opened_first_time_target_wise_revamp_intro_page", false);
    }     // End of isTargetWiseRevampIntroOpened

    public static int getTheme() {
        return prefs.getInt("theme", 0);
    }     // End of getTheme

    public static String getInstallApi() {
        return prefs.getString("install_api", "");
    }     // End of getInstallApi

    public static String getUpMessage() {
        return prefs.getString("up_message", "An update of the app is available! Update now for improved experience!");
    }     // End of getUpMessage

    public static Boolean getAskToChangePreferredQuizLang() {
        return prefs.getBoolean("ask_to_change_preferred_quiz_lang", true);
    }     // End of getAskToChangePreferredQuizLang

    public static boolean isCheckInstallReferrer() {
        return prefs.getBoolean("check_install_referrer", false);
    }     // End of isCheckInstallReferrer

    public static String getDpUrl() {
        return prefs.getString("dp_url", "http://www.app.example/img/mobile_default_pic.png");
    }     // End of getDpUrl

    public static String getUserOnNewSuperAppTime() {
        return prefs.getString("user_on_new_super_app_time", "");
    }     // End of getUserOnNewSuperAppTime

    public static boolean isGoalFlowSuppressed() {
        return prefs.getBoolean("goal_flow_suppressed", false);
    }     // End of isGoalFlowSuppressed

    public static String getBlogDeepLinkUrl() {
        return prefs.getString("blog_deep_link_url", "");
    }     // End of getBlogDeepLinkUrl

    public static boolean isReferredInvitedPopupShown() {
        return prefs.getBoolean("referred_invited_popup_shown", false);
    }     // End of isReferredInvitedPopupShown

    public static String getBranchDeferredDeeplink() {
        return prefs.getString("branch_deferred_deeplink", "");
    }     // End of getBranchDeferredDeeplink

    public static String getIpAddress() {
        return prefs.getString("ip_address", "");
    }     // End of getIpAddress

    // The device's Google advertising id sent with payment logs ("" until one is saved).
    public static String getGoogleAdvertisingId() {
        return prefs.getString("google_advertising_id", "");
    }     // End of getGoogleAdvertisingId

    public static int getQuestionPracticedCount() {
        return prefs.getInt("question_practiced_count", 0);
    }    // End of getQuestionPracticedCount

    public static boolean isUserOnboardingCompleted() {
        return prefs.getBoolean("user_onboarding_completed", false);
    }     // End of isUserOnboardingCompleted

    public static Boolean isCareerProgramCoursesEnrolled() {
        return prefs.getBoolean("is_career_program_courses_enrolled", false);
    }     // End of isCareerProgramCoursesEnrolled

    public static int getUserSessionVisitCount() {
        return prefs.getInt("user_session_visit_count", 0);
    }     // End of getUserSessionVisitCount

    public static String getCategory() {
        return prefs.getString("category", null);
    }     // End of getCategory

    public static Boolean isDoubtAnswered() {
        return prefs.getBoolean("is_doubt_answered", false);
    }     // End of isDoubtAnswered

    public static String getReferredCourseId() {
        return prefs.getString("referred_course_id", "");
    }     // End of getReferredCourseId

    public static boolean isUserSurveyCompleted() {
        return prefs.getBoolean(USER_SURVEY_COMPLETED, false);
    }     // End of isUserSurveyCompleted

    /**
     * The static field is assigned the caller's list without copying, so later changes the caller
     * makes to that list show through allPasses.
     */
    public static void setAllPasses(ArrayList<Student.TBAllPasses> allPasses) {
        AppPreferences.allPasses = allPasses;
    }     // End of setAllPasses

    public static Boolean getChatDoubtTooltip() {
        return prefs.getBoolean("chat_doubt_tooltip", false);
    }     // End of getChatDoubtTooltip

    public static String getReferredDiscountPercentage() {
        return prefs.getString("referred_discount_percentage", "");
    }     // End of getReferredDiscountPercentage

    public static String getUserUpiId() {
        return prefs.getString(USER_UPI_ID, "");
    }     // End of getUserUpiId

    /**
     * Equivalent to saveSessionCount(0); after it, the entry-point target methods add their counts
     * to 0.
     */
    public static void resetSessionCount() {
        saveSessionCount(0);
    }     // End of resetSessionCount

    public static boolean isSelectPurchased() {
        return prefs.getBoolean("is_select_purchased", false);
    }     // End of isSelectPurchased

    public static String getReferredFriendsCode() {
        return prefs.getString("referred_friends_code", "");
    }     // End of getReferredFriendsCode

    public static String getMobileVerified() {
        return prefs.getString("mobile_verified", "");
    }     // End of getMobileVerified

    public static void clearUpscSessionCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("upsc_2_session_count");
        editor.apply();
    }     // End of clearUpscSessionCount

    public static String getCollegeId() {
        return prefs.getString("collegeId", "");
    }     // End of getCollegeId

    public static Boolean isSelectUser() {
        return prefs.getBoolean("is_select_user", false);
    }     // End of isSelectUser

    public static String getReferrer() {
        return prefs.getString("referrer", "");
    }     // End of getReferrer

    public static boolean isVibrationEnabled() {
        return prefs.getBoolean("vibration", true);
    }     // End of isVibrationEnabled

    public static Integer getDaysToExpire() {
        return prefs.getInt("license_days_to_expire", 0);
    }     // End of getDaysToExpire

    public static Integer getHasSeenLicenseExpiredSheet() {
        return prefs.getInt("license_expiry_sheet_shown", 0);
    }     // End of getHasSeenLicenseExpiredSheet

    /**
     * The value is applied asynchronously and read back by getHasSeenLicenseExpiredSheet.
     */
    public static void setLicenseExpirySheetShown(Integer shown) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("license_expiry_sheet_shown", shown);
        editor.apply();
    }     // End of setLicenseExpirySheetShown

    /** The signed-in student's profile picture URL, as saved with the profile. */
    public static String getProfileImageURL() {
        return getDpUrl();
    }

    /** The goal the student picked last; the goal page opens for it. */
    public static void setGoalId(String goalId) {
        saveSelectedGoalId(goalId);
    }

    /** Whether the student studies in Hindi (the preferred language saved with the profile). */
    public static boolean isHindiMedium() {
        // Compares case-insensitively with "Hindi", which saveStudentProfile writes for language
        // code "hn"; the default "English" gives false.
        return "Hindi".equalsIgnoreCase(getPrefLanguage());
    }

    /** The goals the student is enrolled in: the goal subscriptions saved with the profile. */
    public static ArrayList<GoalSubData> getEnrolledGoals() {
        return getGoalSubs();
    }

    /** Whether the live test's bottom nudge was shown to the student. */
    public static boolean isLiveBottomNudgeShown() {
        return prefs.getBoolean("live_bottom_nudge_shown", false);
    }

    /** The signed-in student, as saved with the profile. */
    public static Student getStudent() {
        // Each call builds a new partial Student from storage through createStudentFromPrefs.
        return createStudentFromPrefs();
    }

}      // ********************** End of Class  **********************
