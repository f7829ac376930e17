/*
 * Fills the display fields of a TestSeriesSectionTest: its current time, the string resource id of
 * its call-to-action, its type, its exam-tag flag, its days and hours to expiry, its footer flag,
 * and an info line. The info line is built in two stages. buildVarMapAndInfo writes a raw line
 * containing placeholder keys and a map from those keys to string resource ids. buildTestInfo
 * later uses a Context to swap each key for its resource text, so it must run after the first
 * stage. prepareTest runs the Context-free steps in a fixed order. Other helpers pick sections,
 * copy tests into the plain Test model and locate the first Section in a mixed list.
 */
package com.dornerio.tbapp.repo.util;

import android.content.Context;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses;
import com.dornerio.tbapp.models.testSeriesSections.models.Section;
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest;
import com.dornerio.tbapp.resource_module.R;

import app.config.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesUtil {
    /**
     * Single shared instance through which all helpers are called; it holds no state, and every
     * result is written back onto the test object passed in.
     */
    public static final Companion Companion = new Companion(null);
    public static final String TB_PASS = "MeldaVex";
    public static final String INDIVIDUAL = "Individual";
    public static final String BOTH = "Both";
    public static final String GLOBAL_PASS = "globalPass";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Section getSection(TestSeries testSeries, int sectionIndex) {
            Intrinsics.checkNotNullParameter(testSeries, "testSeries");
            // sectionIndex is passed to the sections list unchecked, so any range error surfaces
            // from that list.
            return testSeries.getDetails().getSections().get(sectionIndex);
        }

        public final Section getSectionAt(TestSeriesSectionsResponses testSeriesRespnose, int sectionIndex) {
            Intrinsics.checkNotNullParameter(testSeriesRespnose, "testSeriesRespnose");
            return getSection(testSeriesRespnose.getTestSeriesResponse().getTestSeries(), sectionIndex);
        }

        /**
         * Leaves both fields untouched when either date is null. Otherwise days come from hours
         * divided by 24, so 48 hours left gives 2 days.
         */
        public final void computeExpiry(TestSeriesSectionTest test) {
            Intrinsics.checkNotNullParameter(test, "test");
            Date availTillDate = LibsCommon.parseDate(test.getAvailTill());
            Date curDate = DateUtil.Companion.now();

            if (availTillDate != null && curDate != null) {
                test.setDaysToExpire(DateUtil.Companion.hoursBetween(curDate, availTillDate) / 24);
                test.setHoursToExpire(DateUtil.Companion.hoursBetween(curDate, availTillDate));
            }
        }

        public final void computeEndsInDay(TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            Date endDate = LibsCommon.parseDate(testSeriesSectionTest.getEndTime());
            // The parsed end date is passed on even when parsing yields null, and the device clock
            // is used here rather than the test's curTime.
            testSeriesSectionTest.setEndsInDay(LibsCommon.getDaysDifference(endDate, Calendar.getInstance().getTime()));
        }

        public final void applyCurTime(TestSeriesSectionTest test, String curTime) {
            Intrinsics.checkNotNullParameter(test, "test");
            Intrinsics.checkNotNullParameter(curTime, "curTime");
            test.setCurTime(curTime);
        }

        /**
         * Writes the raw info line and its placeholder map. For a non-live or a live-and-available
         * test, 20 questions, 30 minutes and 50 marks give "20 var1 30 var2 50.0 var3", where var1
         * to var3 map to the question, minutes and marks resource ids. The float mark always
         * prints with a decimal part.
         */
        public final void buildVarMapAndInfo(TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            HashMap<String, Integer> varMap = new HashMap<>();
            String info = null;
            if (testSeriesSectionTest.isLive()) {
                if (testSeriesSectionTest.isAvailable()) {
                    int questionCount = testSeriesSectionTest.getQuestionCount();
                    int duration = testSeriesSectionTest.getDuration();
                    float totalMark = testSeriesSectionTest.getTotalMark();
                    varMap.put("var1", Integer.valueOf(R.string.question_qs));
                    varMap.put("var2", Integer.valueOf(R.string.mins_dot));
                    varMap.put("var3", Integer.valueOf(R.string.marks));
                    testSeriesSectionTest.setTestInfoString(R.string.testInfo_unattempted);
                    String countText = String.valueOf(questionCount);
                    if (countText != null && (info = countText + " " + "var1") != null) {
                        info = info + " " + duration + " " + "var2";
                        if (info != null) {
                            info = info + " " + String.valueOf(totalMark) + " " + "var3";
                        }
                    }
                } else {
                    // A live test not yet available shows its availability window instead, in the
                    // form month abbreviation, day, year and 12-hour time. It gets no placeholders
                    // and uses a different info-string resource.
                    String dateText = LibsCommon.formatDate(LibsCommon.parseDate(testSeriesSectionTest.getAvailFrom()), "MMM dd, yyyy hh:mm a");
                    String endText = LibsCommon.formatDate(LibsCommon.parseDate(testSeriesSectionTest.getAvailTill()), "MMM dd, yyyy hh:mm a");
                    testSeriesSectionTest.setTestInfoString(R.string.testInfo_live_unavailable_unattempted);
                    if (dateText != null && (info = dateText + " " + "to") != null) {
                        info = info + " " + endText;
                    }
                }
            } else {
                int questionCount = testSeriesSectionTest.getQuestionCount();
                int duration = testSeriesSectionTest.getDuration();
                float totalMark = testSeriesSectionTest.getTotalMark();
                varMap.put("var1", Integer.valueOf(R.string.question_qs));
                varMap.put("var2", Integer.valueOf(R.string.mins_dot));
                varMap.put("var3", Integer.valueOf(R.string.marks));
                testSeriesSectionTest.setTestInfoString(R.string.testInfo_unattempted);
                String countText = String.valueOf(questionCount);
                if (countText != null && (info = countText + " " + "var1") != null) {
                    info = info + " " + duration + " " + "var2";
                    if (info != null) {
                        info = info + " " + String.valueOf(totalMark) + " " + "var3";
                    }
                }
            }
            // The map is stored even when empty, because buildTestInfo reads its size to decide
            // whether to substitute.
            testSeriesSectionTest.setVarMap(varMap);
            testSeriesSectionTest.setTestInfo(info);
        }

        /**
         * Does nothing when no var map has been built. For a QUIZ screen, the info comes from a
         * quiz template with {totalQs} and {minutes} filled in. Otherwise a non-empty map drives
         * substitution into the raw line. With an empty map, as in the live-but-unavailable case,
         * the stored info is overwritten with an empty string.
         */
        public final void buildTestInfo(Context context, TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            String info = "";
            HashMap<String, Integer> map = testSeriesSectionTest.getVarMap();
            if (map != null) {
                if (Intrinsics.areEqual(testSeriesSectionTest.getScreen(), "QUIZ")) {
                    String quizInfo = context.getString(R.string.quizInfo_unattempted);
                    Intrinsics.checkNotNullExpressionValue(quizInfo, "context.getString(com.te…ing.quizInfo_unattempted)");
                    info = StringsKt.replace(StringsKt.replace(quizInfo, "{totalQs}", String.valueOf(testSeriesSectionTest.getQuestionCount()), false), "{minutes}", String.valueOf(testSeriesSectionTest.getDuration()), false);
                } else {
                    if (map.size() > 0) {
                        String testInfo = testSeriesSectionTest.getTestInfo();
                        if (testInfo != null) {
                            info = testInfo;
                            // Each placeholder key is replaced with the text of its string resource
                            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                                // The keys var1 to var3 do not contain one another, so the order
                                // of HashMap iteration does not change the result.
                                String value = context.getString(entry.getValue().intValue());
                                Intrinsics.checkNotNullExpressionValue(value, "context.getString(value)");
                                info = StringsKt.replace(info, entry.getKey(), value, false);
                            }
                        }
                        // A rank of 1000 or more is shortened to thousands with one decimal, so
                        // 1500 becomes "1.5K" and 1234 becomes "1.2K". Every occurrence of the
                        // plain rank digits in the line is then replaced. String.format uses the
                        // default locale, so the decimal separator follows it.
                        SubmittedTest submittedTest = testSeriesSectionTest.getSubmittedTest();
                        String rankText = null;
                        Integer rank = submittedTest == null ? null : submittedTest.getRank();
                        if (rank != null) {
                            if (rank.intValue() >= 1000) {
                                String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(rank.intValue() / 1000.0f)}, 1));
                                Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
                                rankText = formatted + "K";
                            } else {
                                rankText = rank.toString();
                            }
                            info = StringsKt.replace(info, rank.toString(), rankText, false);
                        }
                    }
                }
                testSeriesSectionTest.setTestInfo(info);
            }
        }

        public final boolean isAccessible(TestSeries testSeries, TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeries, "testSeries");
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            // Only an explicit TRUE grants access; a null hasAccess counts as no access.
            return testSeriesSectionTest.isFree() || Intrinsics.areEqual(testSeriesSectionTest.getHasAccess(), Boolean.TRUE);
        }

        public final boolean isAccessibleWithPass(TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            // Also grants access when the app preferences report any pass still valid.
            return testSeriesSectionTest.isFree() || AppPreferences.isAnyPassUnderValidity() || Intrinsics.areEqual(testSeriesSectionTest.getHasAccess(), Boolean.TRUE);
        }

        public final void applyTestType(TestSeriesSectionTest testSeriesSectionTest, String testType) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            Intrinsics.checkNotNullParameter(testType, "testType");
            testSeriesSectionTest.setTestType(testType);
        }

        public final void applyShowExamTags(TestSeriesSectionTest testSeriesSectionTest, boolean shouldShow) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            testSeriesSectionTest.setShowExamTags(shouldShow);
        }

        public final void updateShowFooter(TestSeriesSectionTest test) {
            Intrinsics.checkNotNullParameter(test, "test");
            // Only ever turns the footer on, within 15 days of expiry; it never resets the flag.
            // If computeExpiry skipped a null date, the prior daysToExpire value decides.
            if (test.getDaysToExpire() <= 15) {
                test.setShowFooter(true);
            }
        }

        /**
         * computeExpiry must precede updateShowFooter, because the footer reads daysToExpire. The
         * raw info is built last, and buildTestInfo with a Context is left to the caller.
         */
        public final void prepareTest(TestSeriesSectionTest testSeriesSectionTest, String curTime) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            Intrinsics.checkNotNullParameter(curTime, "curTime");
            applyCurTime(testSeriesSectionTest, curTime);
            updateCta(testSeriesSectionTest);
            applyTestType(testSeriesSectionTest, "TEST");
            applyShowExamTags(testSeriesSectionTest, false);
            computeExpiry(testSeriesSectionTest);
            updateShowFooter(testSeriesSectionTest);
            applyCurTime(testSeriesSectionTest, curTime);
            buildVarMapAndInfo(testSeriesSectionTest);
        }

        public final String formatTimeLeft(TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            // Measures from the stored curTime to endTime and returns the result of
            // getTimeDifference as text.
            return String.valueOf(LibsCommon.getTimeDifference(LibsCommon.parseDate(testSeriesSectionTest.getCurTime()), LibsCommon.parseDate(testSeriesSectionTest.getEndTime())));
        }

        public final String formatTimeUntilStart(TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            return String.valueOf(LibsCommon.getTimeDifference(LibsCommon.parseDate(testSeriesSectionTest.getCurTime()), LibsCommon.parseDate(testSeriesSectionTest.getStartTime())));
        }

        /**
         * A free test uses getCtaStringId. A paid live test needs an explicit TRUE hasAccess, else
         * it gets unlock. A paid non-live test goes to getNonLiveCtaStringId. Here and below, -1
         * stands for no string resource chosen.
         */
        public final void updateCta(TestSeriesSectionTest item) {
            Intrinsics.checkNotNullParameter(item, "item");
            item.setCta(item.isFree() ? getCtaStringId(item) : item.isLive() ? getAccessCtaStringId(item) : getNonLiveCtaStringId(item));
        }

        // Default-argument bridge: bit 2 of the mask means hasSeriesAccess was omitted
        public static /* synthetic */ void updateCtaWithAccess$default(Companion companion, TestSeriesSectionTest testSeriesSectionTest, boolean hasSeriesAccess, int mask, Object handler) {
            if ((mask & 2) != 0) {
                hasSeriesAccess = true;
            }
            companion.updateCtaWithAccess(testSeriesSectionTest, hasSeriesAccess);
        }

        /**
         * Like updateCta, except that a paid non-live test is judged by hasSeriesAccess. Without
         * it the test gets unlock. With it, isLive is already false at that point, so both the
         * expired and the unexpired paths yield view_results.
         */
        public final void updateCtaWithAccess(TestSeriesSectionTest item, boolean hasSeriesAccess) {
            Intrinsics.checkNotNullParameter(item, "item");
            item.setCta(item.isFree() ? getCtaStringId(item) : item.isLive() ? getAccessCtaStringId(item) : !hasSeriesAccess ? R.string.unlock_test : item.isExpired() ? item.isLive() ? -1 : R.string.view_results : R.string.view_results);
        }

        public final int getAccessCtaStringId(TestSeriesSectionTest test) {
            return Intrinsics.areEqual(test.getHasAccess(), Boolean.TRUE) ? getLiveCtaStringId(test) : R.string.unlock_test;
        }

        /**
         * For a free test, live tests defer to the live rules and expired ones get -1. With no
         * submission and a status other than "completed", the test gets resume, then start, then
         * -1, in quiz or test wording. Any other case shows results.
         */
        public final int getCtaStringId(TestSeriesSectionTest item) {
            Intrinsics.checkNotNullParameter(item, "item");
            if (item.isLive()) {
                return getLiveCtaStringId(item);
            }
            if (item.isExpired()) {
                return -1;
            }

            if (item.getSubmittedTest() == null && (!Intrinsics.areEqual(item.getStatus(), "completed") || item.isExpired())) {
                if (item.isResumable()) {
                    return Intrinsics.areEqual(item.getScreen(), "QUIZ") ? R.string.resume_quiz : R.string.resume_test;
                } else if (item.isAvailable()) {
                    return Intrinsics.areEqual(item.getScreen(), "QUIZ") ? R.string.start_quiz : R.string.start_test;
                } else {
                    return -1;
                }
            } else {
                return R.string.view_results;
            }
        }

        /**
         * Walks the live stages in order: before start, register or registered; while running,
         * check status if attempted, else start now; after end with no result, check status or -1;
         * once results are out, view results only if attempted and not expired. An unavailable
         * test always gets -1.
         */
        public final int getLiveCtaStringId(TestSeriesSectionTest item) {
            Intrinsics.checkNotNullParameter(item, "item");
            if (item.isAvailable()) {
                if (!item.isTestStarted()) {
                    return item.isRegistered() ? R.string.registered : R.string.register;
                }

                if (!item.isTestEnded()) {
                    return item.isAttempted() ? R.string.check_status : R.string.start_now;
                }

                if (!item.isResultOut()) {
                    return item.isAttempted() ? R.string.check_status : -1;
                }

                if (!item.isExpired() && item.isAttempted()) {
                    return R.string.view_results;
                }

                return -1;
            } else {
                return -1;
            }
        }

        public final int getNonLiveCtaStringId(TestSeriesSectionTest test) {
            // A submission wins over every access check and shows results.
            if (test.getSubmittedTest() != null) {
                return R.string.view_results;
            }

            // With access, a resumable test resumes, an available one starts, and otherwise -1 is
            // returned; without access the test shows unlock.
            return Intrinsics.areEqual(test.getHasAccess(), Boolean.TRUE) ? (test.isResumable() ? R.string.resume_test : (test.isAvailable() ? R.string.start_test : -1)) : R.string.unlock_test;
        }

        public final void computeDaysToStart(TestSeriesSectionTest liveTest) {
            Intrinsics.checkNotNullParameter(liveTest, "liveTest");
            // Counts from the stored curTime to the start time, using the same day-difference
            // helper as computeEndsInDay.
            liveTest.setDaysToStart(LibsCommon.getDaysDifference(LibsCommon.parseDate(liveTest.getStartTime()), LibsCommon.parseDate(liveTest.getCurTime())));
        }

        /**
         * Returns the position of the first Section, so [header, header, Section] gives 2. An
         * empty list or one without a Section also gives 0, the same as a Section at the front.
         */
        public final int findFirstSectionIndex(ArrayList<Object> sectionItems) {
            Intrinsics.checkNotNullParameter(sectionItems, "sectionItems");
            Iterator<Object> iterator = sectionItems.iterator();
            int position = 0;
            int index = 0;
            while (iterator.hasNext()) {
                if (iterator.next() instanceof Section) {
                    index = position;
                    break;
                }
                position++;
            }
            return index;
        }

        /**
         * Copies only title, id and the free flag into the plain Test model.
         */
        public final Test toTest(TestSeriesSectionTest testSeriesSectionTest) {
            Intrinsics.checkNotNullParameter(testSeriesSectionTest, "testSeriesSectionTest");
            Test test = new Test();
            test.title = testSeriesSectionTest.getTitle();
            test.id = testSeriesSectionTest.getId();
            test.isFree = testSeriesSectionTest.isFree();
            return test;
        }

        public final Test toTestFromYearWise(IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test yearWiseTest) {
            Intrinsics.checkNotNullParameter(yearWiseTest, "yearWiseTest");
            Test test = new Test();
            test.title = yearWiseTest.getTitle();
            test.id = yearWiseTest.getId();
            Boolean free = yearWiseTest.isFree();
            // Kotlin's checkNotNull throws a NullPointerException when the year-wise test has no
            // free flag.
            Intrinsics.checkNotNull(free);
            test.isFree = free;
            return test;
        }
    }

    /** Sets a test's current time and the CTA of its status at that time (a quiz of the promotion list). */
    public static void updateTestStatus(TestSeriesSectionTest test, String curTime) {
        // Unlike prepareTest, this leaves the type, tags, expiry, footer and info fields as they
        // were.
        Companion.applyCurTime(test, curTime);
        Companion.updateCta(test);
    }
}
