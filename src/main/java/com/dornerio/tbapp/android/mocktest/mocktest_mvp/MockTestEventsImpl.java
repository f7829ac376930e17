/*
 * Sends analytics for user actions on the mock test list: screen opens, series release plan views,
 * offline saves, pass popups, and resume, start and view taps. The test events share one pattern:
 * category "Test", the test's joined specific exam names as the first text, a fixed action, and a
 * label joining the selected exam's subject name with the test id. The two pass popup events also
 * send a separate pass popup event through trackPassPopupShown.
 */
package com.dornerio.tbapp.android.mocktest.mocktest_mvp;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.events.AnalyticsEvent;
import events.PassPopupEvent;
import app.analytics.events.ScreenViewEvent;
import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.passes.PassesEventAttributes;

import java.lang.ref.WeakReference;

public class MockTestEventsImpl implements MockTestMVPContract.MockTestEvents {

    /**
     * Weak reference; once the context has been collected, null is passed to Analytics in its
     * place.
     */
    public WeakReference<Context> contextRef;

    public MockTestEventsImpl(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onTestsOpened() {
        Analytics.trackScreen(new ScreenViewEvent("Tests"), contextRef.get());
    }

    @Override
    public void onReleasePlanViewed(ProductBundle productBundle) {
        // Only the series title is sent, in the text slot right after the category.
        String bundleTitle = productBundle.title;
        Analytics.trackEvent(new AnalyticsEvent("Test",
                bundleTitle, "Test Series Release Plan Viewed", ""), contextRef.get());
    }

    @Override
    public void onTestSavedOffline(Test test) {
        // The subject name for the selected exam falls back to an empty string when it is missing,
        // as do the exam names and the id, so the label is never built from null. With name N and
        // id t1 the label reads "N - t1"; with both missing it is " - ".
        String userExamName = TextUtils.isEmpty(Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam()))
                ? "" : Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam());
        String specificExamName = TextUtils.isEmpty(Common.joinExamNames(test.specificExams)) ? "" : Common.joinExamNames(test.specificExams);
        String testID = TextUtils.isEmpty(test.id) ? "" : test.id;

        Analytics.trackEvent(new AnalyticsEvent("Test", specificExamName,
                "Test Save Offline", userExamName + " - " + testID), contextRef.get());
    }

    @Override
    public void onRenewPassPopup(Test test) {
        String userExamName = TextUtils.isEmpty(Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam()))
                ? "" : Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam());
        String specificExamName = TextUtils.isEmpty(Common.joinExamNames(test.specificExams)) ? "" : Common.joinExamNames(test.specificExams);
        String testID = TextUtils.isEmpty(test.id) ? "" : test.id;

        // Tracks the renew action first, then the generic pass popup event.
        Analytics.trackEvent(new AnalyticsEvent("Test", specificExamName,
                "Pass Popup Opened - Renew", userExamName + " - " + testID), contextRef.get());
        trackPassPopupShown();
    }

    @Override
    public void onUnlockAllPopup(ProductBundle productBundle) {
        // No exam name is sent here; the series title goes in the label slot instead.
        Analytics.trackEvent(new AnalyticsEvent("Test", "",
                "Pass Popup Opened - Unlock All Tests", productBundle.title), contextRef.get());
        trackPassPopupShown();
    }

    @Override
    public void onResumeTest(Test test) {
        // Builds the label the same way as onTestSavedOffline; here, and in onStartTest and
        // onViewTest, only the action text differs.
        String userExamName = TextUtils.isEmpty(Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam()))
                ? "" : Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam());
        String specificExamName = TextUtils.isEmpty(Common.joinExamNames(test.specificExams)) ? "" : Common.joinExamNames(test.specificExams);
        String testID = TextUtils.isEmpty(test.id) ? "" : test.id;

        Analytics.trackEvent(new AnalyticsEvent("Test", specificExamName,
                "Resume", userExamName + " - " + testID), contextRef.get());
    }

    @Override
    public void onStartTest(Test test) {
        String userExamName = TextUtils.isEmpty(Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam()))
                ? "" : Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam());
        String specificExamName = TextUtils.isEmpty(Common.joinExamNames(test.specificExams)) ? "" : Common.joinExamNames(test.specificExams);
        String testID = TextUtils.isEmpty(test.id) ? "" : test.id;

        Analytics.trackEvent(new AnalyticsEvent("Test", specificExamName,
                "Start Now", userExamName + " - " + testID), contextRef.get());
    }

    @Override
    public void onViewTest(Test test) {
        String userExamName = TextUtils.isEmpty(Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam()))
                ? "" : Constants.CourseMappings.subjectNames.get(AppPreferences.getResolvedSelectedExam());
        String specificExamName = TextUtils.isEmpty(Common.joinExamNames(test.specificExams)) ? "" : Common.joinExamNames(test.specificExams);
        String testID = TextUtils.isEmpty(test.id) ? "" : test.id;

        Analytics.trackEvent(new AnalyticsEvent("Test", specificExamName,
                "View Test", userExamName + " - " + testID), contextRef.get());
    }

    /**
     * Describes a global pass popup that is not on offer, with empty module and click text. It
     * attaches whether the global pass has expired and whether it is still valid, both read from
     * preferences at call time.
     */
    public final void trackPassPopupShown() {
        PassesEventAttributes attributes = new PassesEventAttributes();
        attributes.setProductCategory(PassesEventAttributes.Companion.getGLOBAL_PASS());
        attributes.setModule("");
        attributes.setClickText("");
        attributes.setOnOffer(false);
        attributes.setHasExpiredCoursePass(AppPreferences.isGlobalPassExpired());
        attributes.setHasActiveCoursePass(AppPreferences.isGlobalPassUnderValidity());
        Analytics.trackEvent(new PassPopupEvent(false, attributes), contextRef.get());
    }
}
