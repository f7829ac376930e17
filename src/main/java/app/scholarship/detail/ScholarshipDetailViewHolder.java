/*
 * Renders one scholarship test card in a RecyclerView and routes its clicks. bind calls
 * applyTestFlags, bindDetails, bindStatus and bindClickListeners in turn, and these share the
 * zalteTia flag and the boundTest reference. The register row's background, text colours and icon
 * are captured at construction, so each bindStatus call can restore them before applying the look
 * for the current CTA. A register-row click goes through handleTestClick, which logs analytics and
 * then either starts an RxJava registration, whose callbacks check boundTest before touching
 * views, or hands launch parameters to ScholarshipModule. The nested factory inflates the layout
 * and builds holders whose fromScreen is empty.
 */
package app.scholarship.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.clicks.ClickAttributes;
import app.analytics.clicks.ScholarshipTestClickEvent;
import app.analytics.events.ProductClickedEvent;
import app.analytics.events.ScholarshipTestGenericEvent;
import app.analytics.events.SelectScreenClickEvent;
import app.analytics.events.TestRegisterClickEvent;
import app.config.AppPreferences;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipTestGenericEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.course.PurchaseInfo;
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams;
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload;
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment;
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.params.SyriLinActivityParams;
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.Target;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams;
import com.dornerio.tbapp.repo.util.TestSeriesUtil;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.ScholarshipGradientToast;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.survey.ScholarshipSurveyActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import scholarship.ScholarshipModule;
import scholarship.ScholarshipTestDetailRepo;
import scholarship.binding.ScholarshipTestBinding;

/**
 * Binds one scholarship test card: the banner with title, registered count and reward, the
 * register row with CTA and timer, and the click routing for the card and the course link. Fields
 * goalId and analysisGenerated are set while binding or clicking and are never
 * reset, so a recycled holder keeps earlier values unless the next test overwrites them.
 * zalteTia is worked out again on every bind.
 */
public final class ScholarshipDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory instance; the null marker argument only selects the constructor that
     * delegates to the no-argument one.
     */
    public static final ScholarshipDetailFactory factory =
            new ScholarshipDetailFactory(null);

    public static final int STABILITY = 8;
    public final ScholarshipTestBinding binding;
    public final String fromScreen;
    /**
     * Set in applyTestFlags from the first servesFrom entry. bindDetails reads it to choose the
     * title, subtitle and reward wording. The course-link click reads it at click time, so it
     * reflects the holder's latest bind rather than the bind that created the listener.
     */
    public boolean zalteTia;
    /**
     * Overwritten in handleTestClick only when the clicked test has a non-null goal id. It is then
     * passed into the promo params for the started-but-not-ended and ended-but-result-pending
     * branches.
     */
    public String goalId = "";
    /**
     * Copied from the test in applyTestFlags only when the test reports a non-null value,
     * otherwise the previous value stays; isAnalysisAvailable returns false unless this is true.
     */
    public boolean analysisGenerated;
    /**
     * The test passed to the latest bind. The registration callbacks compare against it by
     * reference, so a holder recycled for another test is not rebound with the old test's status.
     */
    private TestSeriesSectionTest boundTest;
    /**
     * These four are read from the freshly inflated layout before any bind. bindStatus uses them
     * to undo the green background, green text and tick icon of the registered state when the
     * holder is reused for a test with a different CTA.
     */
    private final Drawable defaultRegisterBackground;
    private final ColorStateList defaultRegisterTextColors;
    private final Drawable defaultRegisterIcon;
    private final int defaultRegisterIconVisibility;

    public ScholarshipDetailViewHolder(
            ScholarshipTestBinding binding, String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromScreen = fromScreen;
        this.defaultRegisterBackground = binding.registerItem.scholarshipRegisterCl.getBackground();
        this.defaultRegisterTextColors = binding.registerItem.registerText.getTextColors();
        this.defaultRegisterIcon = binding.registerItem.registerIcon.getDrawable();
        this.defaultRegisterIconVisibility = binding.registerItem.registerIcon.getVisibility();
    }

    /**
     * Kotlin-style default-argument constructor: when bit 2 of param is set, fromScreen counts as
     * omitted and becomes "". For example, the factory passes param 2 with a null fromScreen, so
     * the holder's fromScreen is "".
     */
    public ScholarshipDetailViewHolder(
            ScholarshipTestBinding binding, String fromScreen, int param,
            DefaultConstructorMarker marker) {
        this(
                binding,
                (param & 2) != 0 ? "" : fromScreen
        );
    }

    /**
     * Order matters. The flags must be applied before the details are bound, because bindDetails
     * branches on zalteTia. The current time is copied from the scholarship clock before
     * updateTestStatus runs in applyTestFlags.
     */
    public final void bind(TestSeriesSectionTest test) {

        // Stored before anything else so that a registration callback from an earlier bind of this
        // holder can tell that the holder has moved on to a different test.
        boundTest = test;

        test.setCurTime(test.getScholarshipCurTime());

        applyTestFlags(test);
        bindDetails(test);
        bindStatus(test);
        bindClickListeners(test);
    }

    /**
     * Only the first servesFrom entry is read. A null or empty list clears zalteTia but leaves the
     * banner text untouched, which may be left over from a previously bound test.
     */
    public final void applyTestFlags(TestSeriesSectionTest test) {

        String serve =
                test.getServesFrom() != null
                        ? (String) CollectionsKt.getOrNull(test.getServesFrom(), 0)
                        : null;

        if (serve != null && "goalSubs".equals(serve)) {

            // This mutates the test model itself, not only the view, so the super flag stays set
            // on the object after the holder is recycled or rebound.
            test.setSuper(true);
            zalteTia = true;

            binding.bannerItem.userWinText.setText(
                    itemView.getContext().getString(
                            R.string.explore_zaltetia
                    )
            );
        } else {
            zalteTia = false;
        }

        Boolean analysis = test.isAnalysisGenerated();

        if (analysis != null) {
            analysisGenerated = analysis;
        }

        TestSeriesUtil.Companion.applyTestType(test, "TEST");
    }

    public final void bindDetails(TestSeriesSectionTest test) {

        // Goal-subscription tests show title and subtitle. Other tests show the course name and
        // leave userHeaderText as the layout or an earlier bind left it.
        if (zalteTia) {

            binding.bannerItem.titleText.setText(test.getTitle());
            binding.bannerItem.userHeaderText.setText(test.getSubTitle());

        } else {

            binding.bannerItem.titleText.setText(test.getCourseName());
        }

        TextView registeredText = binding.bannerItem.userText;

        // The {number_of_people} placeholder is replaced with ignoreCase false. For example, a
        // count of 1200 turns a format "{number_of_people} registered" into "1200 registered".
        String registeredFormat =
                itemView.getContext().getString(R.string.user_registered);

        registeredText.setText(

                StringsKt.replace(registeredFormat, "{number_of_people}", String.valueOf(test.getRegisteredCount()), false)
        );

        // Each segment ends in two spaces, a pipe and two spaces, so segments join directly. For
        // example, 50 questions with a qs string of "Qs" gives "50 Qs  |  ".
        String questionsInfo =
                test.getQuestionCount() + " "
                        + itemView.getContext().getString(R.string.qs) + "  |  ";

        String durationInfo =
                test.getDuration() + " "
                        + itemView.getContext().getString(R.string.mins) + "  |  ";

        String marksInfo =
                test.getTotalMark() + " "
                        + itemView.getContext().getString(R.string.marks) + "  |  ";

        Object languages = test.getLanguages();

        // A null or empty language list chooses the shorter line with no language; any other list
        // appends only its first entry.
        boolean empty =
                languages == null || ((Collection) languages).isEmpty();

        String text;

        if (!empty) {

            ArrayList<String> firstLanguages = test.getLanguages();

            String lang0 =
                    String.valueOf(firstLanguages != null ? firstLanguages.get(0) : null);

            ArrayList<String> allLanguages = test.getLanguages();

            if (allLanguages != null) {

                for (int i = 0; i < allLanguages.size(); i++) {

                    if (i != 0) {

                        ArrayList<String> currentLanguages = test.getLanguages();

                        if (currentLanguages != null) {

                            String otherLanguage = currentLanguages.get(i);
                        }
                    }
                }
            }

            // For example, 100 questions, 60 minutes, 200 marks and languages [English, Hindi]
            // give "100 Qs  |  60 Mins  |  200 Marks  |  English", assuming those resource
            // strings.
            text = questionsInfo + durationInfo + marksInfo + lang0;

        } else {

            // dropLast(3) removes the pipe and the two spaces after it but keeps the two spaces
            // before it; for example, "200 Marks  |  " becomes "200 Marks  ".
            text =
                    questionsInfo + durationInfo +
                            StringsKt.dropLast(marksInfo, 3);
        }

        binding.registerItem.testInfoText.setText(text);

        if (zalteTia) {

            // Goal-subscription tests show the reward title as is. Other tests fill {amount} in
            // the worth-free string with getCost(); for example, a cost of 499 replaces "{amount}"
            // with "499".
            binding.bannerItem.freeText.setText(
                    test.getRewardTitle()
            );

        } else {

            TextView reward = binding.bannerItem.freeText;

            String rewardFormat =
                    itemView.getContext().getString(
                            R.string.worth_rs_free
                    );

            reward.setText(

                    StringsKt.replace(rewardFormat, "{amount}", String.valueOf(test.getCost()), false)
            );
        }
    }

    public final void bindStatus(TestSeriesSectionTest test) {

        TestSeriesUtil.Companion companion =
                TestSeriesUtil.Companion;

        // The CTA string id is derived from the test's state and stored on the model. The branches
        // below compare it against resource ids to pick the row style and timer text, and
        // handleTestClick later derives the same id again for analytics.
        test.setCta(companion.getCtaStringId(test));

        Date startTime =
                LibsCommon.parseDate(test.getStartTime());

        Date endTime =
                LibsCommon.parseDate(test.getEndTime());

        // The timers use the device clock here, not the scholarship time that bind copied into the
        // test.
        Date curTime = new Date();

        // A zero day difference between start and now selects a relative "starts in" countdown;
        // any other value shows the formatted start time instead.
        int checkStart =
                LibsCommon.getDaysDifference(startTime, curTime);

        // This runs on every status bind. It drops one sticky reload request and posts a refresh
        // event for another screen, so binding several cards posts one event per card.
        EventBus.getDefault().removeStickyEvent(ClassToReload.SUPER_LANDING_FRAGMENT);

        RefreshFragment startEvent =
                new RefreshFragment(
                        ClassToReload.SELECT_FRAGMENT
                );

        EventBus.getDefault().post(startEvent);

        // Defaults are restored before branching because only some branches restyle each property.
        // Without this, a recycled holder that last showed a registered test would keep its green
        // text and tick icon.
        binding.registerItem.scholarshipRegisterCl.setBackground(defaultRegisterBackground);
        binding.registerItem.registerText.setTextColor(defaultRegisterTextColors);
        binding.registerItem.registerIcon.setImageDrawable(defaultRegisterIcon);
        binding.registerItem.registerIcon.setVisibility(defaultRegisterIconVisibility);

        int cta = test.getCta();

        // Registered state: green background, visible tick icon, green label, and a countdown or
        // date for the start.
        if (cta == R.string.registered) {

            View registerView = binding.registerItem.scholarshipRegisterCl;

            Context context = itemView.getContext();

            registerView.setBackground(
                    context != null
                            ? ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_button_green_e4feef_4dp
                            )
                            : null
            );

            binding.registerItem.registerIcon.setVisibility(View.VISIBLE);

            binding.registerItem.registerText.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            R.color.bright_green
                    )
            );

            binding.registerItem.registerIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            itemView.getContext(),
                            R.drawable.ic_scholarship_tick_dark
                    )
            );

            binding.registerItem.registerText.setText(
                    itemView.getContext().getString(test.getCta())
            );

            // On the same day, {time} gets the remaining time until start. Otherwise it gets the
            // start time formatted from the raw start string.
            if (checkStart == 0) {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.test_starts_in);

                String relative = LibsCommon.getRemainingDayAndTime(curTime, startTime);

                relative =
                        StringsKt.replace(format, "{time}", relative, false);

                timer.setText(relative);

            } else {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.test_starts_on);

                String time =
                        LibsCommon.getTimeInTimeFormat(test.getStartTime());

                timer.setText(StringsKt.replace(format, "{time}", time, false));
            }
        }

        else if (cta == R.string.register) {

            // Register state keeps the default styling restored above and uses the same start
            // countdown rules as the registered state.
            binding.registerItem.registerText.setText(
                    itemView.getContext().getString(
                            test.getCta()
                    )
            );

            if (checkStart == 0) {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.test_starts_in);

                String relative = LibsCommon.getRemainingDayAndTime(curTime, startTime);

                relative =
                        StringsKt.replace(format, "{time}", relative, false);

                timer.setText(relative);

            } else {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.test_starts_on);

                String time =
                        LibsCommon.getTimeInTimeFormat(test.getStartTime());

                timer.setText(StringsKt.replace(format, "{time}", time, false));
            }

        }

        else if (cta == R.string.start_now) {

            // Start-now state measures now against the end time. A zero day difference gives a
            // relative "ends in" countdown; otherwise the formatted end time is shown.
            int checkEnd =
                    LibsCommon.getDaysDifference(curTime, endTime);

            binding.registerItem.registerText.setText(
                    itemView.getContext().getString(
                            test.getCta()
                    )
            );

            if (checkEnd == 0) {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.test_ends_in);

                String relative = LibsCommon.getRemainingDayAndTime(curTime, endTime);

                relative =
                        StringsKt.replace(format, "{time}", relative, false);

                timer.setText(relative);

            } else {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.test_ends_on);

                String time =
                        LibsCommon.getTimeInTimeFormat(test.getEndTime());

                timer.setText(StringsKt.replace(format, "{time}", time, false));
            }

        }

        else if (cta == R.string.check_status) {

            binding.registerItem.registerText.setText(
                    itemView.getContext().getString(
                            test.getCta()
                    )
            );

            binding.registerItem.scholarshipRegisterCl.setBackgroundResource(
                    R.drawable.bg_round_dodger_5
            );

            // Check-status state uses the result_out_in format in both branches. A zero day
            // difference fills it with getRemainingDayAndTime, any other value with
            // getRemainingDaysAndTime, both measured to the result date.
            int checkResult =
                    LibsCommon.getDaysDifference(curTime, test.getResultOutDate());

            if (checkResult == 0) {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.result_out_in);

                String relative =
                        LibsCommon.getRemainingDayAndTime(curTime, test.getResultOutDate());

                relative =
                        StringsKt.replace(format, "{time}", relative, false);

                timer.setText(relative);

            } else {

                TextView timer = binding.registerItem.timerText;

                String format =
                        itemView.getContext()
                                .getString(R.string.result_out_in);

                String timeText =
                        LibsCommon.getRemainingDaysAndTime(
                                curTime,
                                test.getResultOutDate()
                        );

                timeText =
                        StringsKt.replace(format, "{time}", timeText, false);

                timer.setText(timeText);
            }

        }

        else if (cta == R.string.view_results) {

            // View-results state shows a fixed test-over message in place of a countdown, on the
            // dodger background.
            binding.registerItem.timerText.setText(
                    itemView.getContext().getString(
                            R.string.scholarship_test_over
                    )
            );

            binding.registerItem.registerText.setText(
                    itemView.getContext().getString(
                            test.getCta()
                    )
            );

            binding.registerItem.scholarshipRegisterCl.setBackgroundResource(
                    R.drawable.bg_round_dodger_5
            );

        }

        else {

            // Any CTA id not matched above lands here: test-over text, a results-declared label
            // and a grey background.
            binding.registerItem.timerText.setText(
                    itemView.getContext().getString(
                            R.string.scholarship_test_over
                    )
            );

            binding.registerItem.registerText.setText(
                    itemView.getContext().getString(
                            R.string.results_declared
                    )
            );

            binding.registerItem.scholarshipRegisterCl.setBackgroundResource(
                    R.drawable.bg_grey_rounded_corner_button
            );

            binding.registerItem.scholarshipRegisterCl.setClickable(false);
        }
    }

    public final void bindClickListeners(
            TestSeriesSectionTest test) {

        ConstraintLayout card =
                binding.registerItem.scholarshipRegisterCl;

        // Both click lambdas are created on each bind and capture this bind's test. They call the
        // static forwarders below with this holder.
        Function0<Unit> lambda =
                () -> {
                    onTestClick(this, test);
                    return Unit.INSTANCE;
                };

        ViewClickUtils.setDebouncedClickListener$default(
                card,
                0L,
                lambda,
                1,
                null
        );

        // The userWinText line also acts as the course link. A click logs a product click and a
        // select-course click, then opens a goal channel or a course channel depending on
        // zalteTia.
        TextView course =
                binding.bannerItem.userWinText;

        Function0<Unit> courseLambda =
                () -> {
                    trackCourseClick(this, test.getCourseId(), test.getCourseName(), test.getCost(), test.getOldCost());
                    trackSelectCourseClick(this, test.getCourseId(), test.getCourseName());

                    if (isZalteTia()) {

                        String selectedGoalId;

                        // The goal id is taken from the first purchase typed "goalSubs" if it has
                        // a non-null id; otherwise it falls back to the selected goal id saved in
                        // preferences.
                        if (!test.getPurchaseInfo().isEmpty()) {

                            // first purchase made through a goal subscription
                            PurchaseInfo goalPurchase = null;

                            for (PurchaseInfo info : test.getPurchaseInfo()) {

                                // The type is compared case-sensitively; a null entry yields a
                                // null type and never matches.
                                if (StringsKt.equals(info != null ? info.getType() : null, "goalSubs", false)) {
                                    goalPurchase = info;
                                    break;
                                }
                            }

                            if (goalPurchase == null || (selectedGoalId = goalPurchase.getId()) == null) {
                                selectedGoalId = AppPreferences.getSelectedGoalId();
                            }

                        } else {

                            selectedGoalId = AppPreferences.getSelectedGoalId();
                        }

                        // With no goal id and an empty or null goal title, the click stops after
                        // the analytics already sent. With a title but no id, the params are built
                        // with a null id.
                        if (selectedGoalId == null) {

                            String goalTitle = test.getGoalTitle();

                            if (goalTitle == null || goalTitle.length() == 0) {
                                return Unit.INSTANCE;
                            }
                        }

                        String goalTitle = test.getGoalTitle();

                        SyriLinActivityParams params =
                                new SyriLinActivityParams(
                                        selectedGoalId,
                                        goalTitle == null ? "" : goalTitle);

                        ScholarshipModule.INSTANCE
                                .initScholarshipChannel(new Pair<>(getBinding().getRoot().getContext(), params));

                    } else {

                        // Other tests hand the course id and the source label "Scholarship Detail"
                        // to ScholarshipModule; the remaining arguments are fixed for every click.
                        VelviRaStartParams params =
                                new VelviRaStartParams(
                                        test.getCourseId(),
                                        false,
                                        null,
                                        false,
                                        "Scholarship Detail",
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        1004,
                                        null);

                        ScholarshipModule.INSTANCE
                                .initScholarshipChannel(new Pair<>(getBinding().getRoot().getContext(), params));
                    }

                    return Unit.INSTANCE;
                };

        ViewClickUtils.setDebouncedClickListener$default(
                course,
                0L,
                courseLambda,
                1,
                null
        );
    }

    /**
     * Logs a product click for the course link. The position is the adapter position at click
     * time, which RecyclerView reports as NO_POSITION (-1) when the holder is no longer bound to
     * an item.
     */
    public final void trackProductClick(
            String courseId,
            String courseName,
            int price,
            int marketPrice) {

        ProductClickedEventAttributes attrs =
                new ProductClickedEventAttributes();

        attrs.setProductName(courseName);
        attrs.setProductId(courseId);
        attrs.setProductCategory("SelectCourse");
        attrs.setPosition(getAdapterPosition());
        attrs.setPrice(price);
        attrs.setMarketPrice(marketPrice);
        attrs.setScreen("Scholarship Details");
        attrs.setListName("SelectCourses");

        Analytics.trackEvent(
                new ProductClickedEvent(attrs, false),
                itemView.getContext());
    }

    /**
     * The type and value strings share a prefix; for example, course id "c42" gives global value
     * "SelectCourseGlobal~c42" and internal value "SelectCourseInternal~c42".
     */
    public final void trackSelectCourse(
            String courseId,
            String courseName) {

        SelectScreenClickEventAttributes attrs =
                new SelectScreenClickEventAttributes();

        attrs.setGlobalClickType("SelectCourseGlobal");
        attrs.setGlobalClickValue("SelectCourseGlobal~" + courseId);
        attrs.setCourseName(courseName);
        attrs.setInternalClickType("SelectCourseInternal");
        attrs.setInternalClickValue("SelectCourseInternal~" + courseId);

        Analytics.trackEvent(
                new SelectScreenClickEvent(attrs),
                itemView.getContext());
    }

    /**
     * Always logs a click event first, then branches on the lifecycle of an available test. Before
     * start, it registers if not yet registered. While running, it opens the promo screen if
     * attempted, else starts the test. After the end with the result pending, or with the result
     * out and not expired, it opens the promo screen only for attempted tests. Every other case
     * stops after the analytics.
     */
    public final void handleTestClick(
            TestSeriesSectionTest test) {

        String testGoalId = test.getGoalId();

        if (testGoalId != null) {

            goalId =
                    testGoalId;
        }

        String statusText;

        try {

            // If resolving the CTA string throws, the label falls back to the results-declared
            // string, so the click event is still sent.
            statusText =
                    binding.getRoot()
                            .getContext()
                            .getString(
                                    TestSeriesUtil.Companion.getCtaStringId(test));

        } catch (Exception e) {

            statusText =
                    binding.getRoot()
                            .getContext()
                            .getString(
                                    R.string.results_declared);
        }

        String goalId1 =
                test.getGoalId() != null ? test.getGoalId() : "";

        String goalTitle =
                test.getGoalTitle() != null ? test.getGoalTitle() : "";

        // Only the first target is reported; a missing target, or a null id or title, becomes "".
        Target target =
                (Target) CollectionsKt.getOrNull(
                        test.getTarget(), 0);

        String targetId;

        if (target == null || (targetId = target.getId()) == null) {

            targetId = "";
        }

        Target target1 =
                (Target) CollectionsKt.getOrNull(
                        test.getTarget(), 0);

        String targetTitle;

        if (target1 == null || (targetTitle = target1.getTitle()) == null) {

            targetTitle = "";
        }

        ClickAttributes clickAttributes =
                new ClickAttributes(
                        test.getId(),
                        test.getTitle(),
                        goalId1,
                        goalTitle,
                        statusText,
                        targetId,
                        targetTitle,
                        "Scholarship Landing Page");

        Analytics.trackEvent(
                new ScholarshipTestClickEvent(clickAttributes),
                binding.getRoot().getContext());

        if (test.isAvailable()) {

            // A test that is already registered and not started does nothing beyond the click
            // event.
            if (!test.isTestStarted()) {

                if (!test.isRegistered()) {

                    TestRegisterClickEvent event =
                            new TestRegisterClickEvent(
                                    test,
                                    "Scholarship Detail");

                    Analytics.trackEvent(
                            event,
                            itemView.getContext());

                    // Scholarship tests log an extra generic registered event before the request
                    // is sent, so it is logged even if registration later fails.
                    if (test.isScholarship()) {

                        ScholarshipTestGenericEventAttributes attrs =
                                buildScholarshipAttributes(test);

                        Analytics.trackEvent(
                                new ScholarshipTestGenericEvent(
                                        attrs,
                                        "scholarship_test_registered"),
                                itemView.getContext());
                    }

                    registerForTest(test);
                }

            } else if (!test.isTestEnded()) {

                if (test.isAttempted()) {

                    // The analysis flag passed to the promo screen comes from the parsed end time
                    // plus analysisAfter minutes; see isAnalysisAvailable.
                    Date time =
                            LibsCommon.parseDate(test.getEndTime());

                    TestPromoStartParams params =
                            new TestPromoStartParams(
                                    test.getId(),
                                    -1,
                                    isAnalysisAvailable(
                                            time,
                                            test.getAnalysisAfter()
                                    ),
                                    time,
                                    test.getTestType(),
                                    test.getCourse().getId(),
                                    test.getTitle(),
                                    false,
                                    false,
                                    false,
                                    true,
                                    test.getScholarshipId(),
                                    false,
                                    goalId,
                                    null,
                                    null,
                                    false,
                                    119680,
                                    null);

                    launchTestPromo(params);

                } else {

                    // An unattempted running test goes straight to the question screen with
                    // instructions shown.
                    startTest(test, true);
                }

            } else if (!test.isResultOut()) {

                if (test.isAttempted()) {

                    Date time =
                            LibsCommon.parseDate(test.getEndTime());

                    TestPromoStartParams params =
                            new TestPromoStartParams(
                                    test.getId(),
                                    -1,
                                    isAnalysisAvailable(
                                            time,
                                            test.getAnalysisAfter()
                                    ),
                                    time,
                                    test.getTestType(),
                                    test.getCourse().getId(),
                                    test.getTitle(),
                                    false,
                                    false,
                                    false,
                                    true,
                                    test.getScholarshipId(),
                                    false,
                                    goalId,
                                    null,
                                    null,
                                    false,
                                    119680,
                                    null);

                    launchTestPromo(params);
                }

            } else if (!test.isExpired()) {

                if (test.isAttempted()) {

                    Date time =
                            LibsCommon.parseDate(test.getEndTime());

                    // Unlike the two promo branches above, this one passes null where they pass
                    // the holder's goalId.
                    TestPromoStartParams params =
                            new TestPromoStartParams(
                                    test.getId(),
                                    -1,
                                    isAnalysisAvailable(
                                            time,
                                            test.getAnalysisAfter()
                                    ),
                                    time,
                                    test.getTestType(),
                                    test.getCourse().getId(),
                                    test.getTitle(),
                                    false,
                                    false,
                                    false,
                                    true,
                                    test.getScholarshipId(),
                                    false,
                                    null,
                                    null,
                                    null,
                                    false,
                                    127872,
                                    null);

                    launchTestPromo(params);
                }
            }
        }
    }

    /**
     * Builds question-screen parameters from the section test, converting it with toTest and using
     * "" for a null section; promoScreen becomes the show-instructions flag.
     */
    public final void startTest(TestSeriesSectionTest test, boolean promoScreen) {

        String testId = test.getId();

        String category =
                test.getTestSection() != null
                        ? test.getTestSection()
                        : "";

        Test t =
                TestSeriesUtil.Companion.toTest(test);

        TestQuestionsActivityParams params =
                new TestQuestionsActivityParams();

        params.setTestId(testId);
        params.setShowInstructions(promoScreen);
        params.setTest(t);
        params.setCategory(category);
        params.setTestSeriesSectionTest(test);

        launchTestQuestions(params);
    }

    /**
     * The label shows "registering" at once. The request runs on Schedulers.io() and is observed on
     * the main thread. Errors go to NoOpErrorHandler, and on failure the status is bound again
     * if the holder still shows this test.
     */
    public final void registerForTest(
            TestSeriesSectionTest test) {

        Resources resources =
                itemView.getContext().getResources();

        ScholarshipTestDetailRepo repo =
                new ScholarshipTestDetailRepo(resources);

        // Quiz tests are registered with type "renroVel", all others with "liveTest".
        String type =
                test.isTypeQuiz() ? "renroVel" : "liveTest";

        // The label is set before the request is subscribed, so it stays until a callback rebinds
        // the status.
        binding.registerItem.registerText.setText(
                itemView.getContext().getString(
                        R.string.registering));

        // Nothing runs until subscribe at the end. subscribeOn moves the request onto the IO pool,
        // and observeOn delivers both callbacks on the main thread, where they touch views.
        Single request =
                repo.fetchContentByIdAndType(test.getId(), type);

        Scheduler scheduler =
                Schedulers.io();

        Single subscribe =
                request.subscribeOn(scheduler);

        Scheduler schedulerMain =
                AndroidSchedulers.mainThread();

        Single observe =
                subscribe.observeOn(schedulerMain);

        ScholarshipDetailViewHolder handler = this;

        final class SuccessConsumer
                implements Consumer<Object> {

            @Override public void accept(final Object it) {
                onRegisterSuccess(test, handler, it);
            }
        }

        SuccessConsumer onSuccess =
                new SuccessConsumer();

        Function1 errorHandler =
                NoOpErrorHandler.instance;

        final class ErrorConsumer
                implements Consumer<Throwable> {

            @Override public void accept(final Throwable t) {

                // Rebinding from the unchanged model restores the CTA label that "registering" had
                // replaced.
                callHandler(errorHandler, t);
                if (handler.boundTest == test) {
                    handler.bindStatus(test);
                }
            }
        }

        // The subscription can outlive a rebind of this holder, which is why both callbacks
        // compare boundTest before updating the views.
        observe.subscribe(onSuccess, new ErrorConsumer());
    }

    /**
     * The analysis time is endTime plus analysisAfter minutes; for example, end 10:00 with 30
     * gives 10:30. The result is true only when compareDates of that time against now does not
     * return 1 and analysisGenerated is true.
     */
    public final boolean isAnalysisAvailable(
            Date endTime, long analysisAfter) {

        Date fetchTestAnalysisTime =
                DateUtil.Companion.addTime(
                        endTime,
                        analysisAfter,
                        TimeUnit.MINUTES);

        Date curTime = new Date();

        boolean condition = false;

        if (LibsCommon.compareDates(fetchTestAnalysisTime, curTime) == 1) {

            condition = true;
        }

        return !condition && analysisGenerated;
    }

    /**
     * Every launch in this class goes through initScholarshipChannel with a (context, params)
     * pair; only the params object differs between the question screen, promo screen and course
     * link.
     */
    public final void launchTestQuestions(
            TestQuestionsActivityParams params) {

        Context context =
                itemView.getContext();

        Pair launch =
                new Pair<>(context, params);

        ScholarshipModule.INSTANCE
                .initScholarshipChannel(launch);
    }

    public final void launchTestPromo(
            TestPromoStartParams params) {

        Context context =
                itemView.getContext();

        Pair launch =
                new Pair<>(context, params);

        ScholarshipModule.INSTANCE
                .initScholarshipChannel(launch);
    }

    /**
     * Opens the survey with extras test_id, test_name and scholarship_id. It starts the activity
     * from the item view's context, and Android requires FLAG_ACTIVITY_NEW_TASK if that context is
     * not an Activity.
     */
    public final void openSurvey(
            TestSeriesSectionTest test) {

        Intent i =
                new Intent(
                        itemView.getContext(),
                        ScholarshipSurveyActivity.class);

        i.putExtra("test_id", test.getId());
        i.putExtra("test_name", test.getTitle());
        i.putExtra("scholarship_id", test.getScholarshipId());

        itemView.getContext()
                .startActivity(i);
    }

    /**
     * "goalSubs" becomes "super", "skill" and "select" pass through, and anything else gives "". A
     * null argument would make the string switch throw, so the caller checks for null first.
     */
    public final String mapServesType(
            String serve) {

        switch (serve) {

            case "skill":
                return "skill";

            case "select":
                return "select";

            case "goalSubs":
                return "super";

            default:
                return "";
        }
    }

    /**
     * Goal-subscription tests use the goal id, and String.valueOf turns a null goal id into the
     * text "null"; all others use the course id as is.
     */
    public final String resolveEntityId(
            TestSeriesSectionTest test,
            String serve) {

        return "goalSubs".equals(serve)
                ? String.valueOf(test.getGoalId())
                : test.getCourseId();
    }

    /**
     * Builds the attributes for the registered event, substituting "" for null model fields.
     */
    public final ScholarshipTestGenericEventAttributes
    buildScholarshipAttributes(TestSeriesSectionTest test) {

        ScholarshipTestGenericEventAttributes attrs =
                new ScholarshipTestGenericEventAttributes();

        attrs.setCourseId(
                test.getCourseId() != null
                        ? test.getCourseId()
                        : "");

        attrs.setTestName(
                test.getCourseName() != null
                        ? test.getCourseName()
                        : "");

        attrs.setScreen("Scholarship Details");

        attrs.setStage(
                test.getTargetTitlesString() != null
                        ? test.getTargetTitlesString()
                        : "");

        attrs.setLanguage(
                test.getTargetGroupTitlesString() != null
                        ? test.getTargetGroupTitlesString()
                        : "");

        attrs.setSource(
                test.getSuperGroupTitlesString() != null
                        ? test.getSuperGroupTitlesString()
                        : "");

        attrs.setScreen(
                test.getStartTime() != null
                        ? test.getStartTime()
                        : "");

        attrs.setSectionName(
                test.getEndTime() != null
                        ? test.getEndTime()
                        : "");

        attrs.setTestName(
                test.getTitle() != null
                        ? test.getTitle()
                        : "");

        attrs.setTestId(
                test.getId() != null
                        ? test.getId()
                        : "");

        attrs.setUserType(test.getTitle());
        // For holders built by the factory, fromScreen is "".
        attrs.setReferrer(fromScreen);

        String serve =
                test.getServesFrom() != null
                        ? (String) CollectionsKt.getOrNull(test.getServesFrom(), 0)
                        : null;

        // When a first servesFrom entry exists, the plan type is set from it and the course id is
        // replaced through resolveEntityId, which gives the goal id for goal-subscription tests.
        if (serve != null) {

            attrs.setPlanType(mapServesType(serve));
            attrs.setCourseId(resolveEntityId(test, serve));
        }

        return attrs;
    }

    public final ScholarshipTestBinding getBinding() {
        return this.binding;
    }

    public final boolean isZalteTia() {
        return this.zalteTia;
    }

    /**
     * Invokes a raw Kotlin function from Java; in registerForTest it passes the error to
     * NoOpErrorHandler.
     */
    public static final void callHandler(final Function1 handler, final Object it) {
        handler.invoke(it);
    }

    /**
     * Marks the test registered in memory and, if the holder still shows this test, rebinds the
     * status so the row shows the registered state. The survey opens only until the user completes it.
     */
    public static final void onRegisterSuccess(TestSeriesSectionTest test, ScholarshipDetailViewHolder holder, Object it) {
        // bindStatus below replaces this CTA with the result of getCtaStringId, so both model
        // updates are made before that rebind.
        test.setCta(LiveStatusConstants.INSTANCE.getREGISTERED());
        test.setRegistered(true);
        ScholarshipGradientToast scholarshipGradientToast = new ScholarshipGradientToast();
        Context context = holder.itemView.getContext();
        String string = holder.itemView.getContext().getString(R.string.we_will_notify_you_on_sms);
        // The SMS-notification tooltip is shown even when the holder has moved on to another test.
        scholarshipGradientToast.showTooltip(context, string, null);
        if (holder.boundTest == test) {
            holder.bindStatus(test);
        }
        if (!AppPreferences.isUserSurveyCompleted()) {
            holder.openSurvey(test);
        }
    }

    /**
     * Static forwarders called by the click lambdas, each passing its arguments to the matching
     * instance method.
     */
    public static final void trackCourseClick(ScholarshipDetailViewHolder holder, String id, String name, int cost, int oldPrice) {
        holder.trackProductClick(id, name, cost, oldPrice);
    }

    public static final void trackSelectCourseClick(ScholarshipDetailViewHolder holder, String courseId, String courseName) {
        holder.trackSelectCourse(courseId, courseName);
    }

    public static final void onTestClick(ScholarshipDetailViewHolder holder, TestSeriesSectionTest test) {
        holder.handleTestClick(test);
    }

    public static final class ScholarshipDetailFactory {
        public ScholarshipDetailFactory() {
        }

        public ScholarshipDetailFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates the detail layout without attaching it, since RecyclerView attaches item views
         * itself. It builds the holder through the default-argument constructor so that fromScreen
         * becomes "".
         */
        public final ScholarshipDetailViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            ScholarshipTestBinding binding = (ScholarshipTestBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.scholarship_module.R.layout.scholarship_detail_include, viewGroup, false);
            return new ScholarshipDetailViewHolder(binding, (String) null, 2, (DefaultConstructorMarker) null);
        }
    }
}
