/*
 * Hosts the test proficiency analysis screen as a Compose-backed fragment. onCreate copies launch
 * arguments into fields, and SetupUI renders either the GSPT screen or the SWOT screen, passing
 * those fields, two activity-scoped view models and click callbacks. The callbacks route user
 * actions back into the fragment: showing bottom sheets, queuing lead jobs through LeadGenerator,
 * sending an analytics event, opening URLs or a fixed deep link inside the app's own package, and
 * starting a PDF download. Both view models are created lazily on first use and live in the
 * activity's store, so the fragment must be attached before SetupUI reads them. Instances are
 * built through Companion.newInstance, which sets the bundle that onCreate reads.
 */
package com.dornerio.tbapp.test.analysis2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.SuperPrepurchasedExploredEvent;
import app.config.GoalRepository;
import leads.LeadAction;
import app.lead.LeadGenerator;
import app.goalpage.GSPTProficiencyAnalysisScreenKt;
import app.goalpage.SwotAnalysisScreenKt;
import app.animation2.RequestCallbackViewModel;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment;
import com.dornerio.tbapp.composables.GoalContentDetailsGenericBottomSheet;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel;
import com.dornerio.ui_kit.base.BaseComposeFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Screen inputs are public fields that start at fixed defaults, and onCreate replaces each one
 * that has a matching argument.
 */
public final class TestProficiencyAnalysisFragment extends BaseComposeFragment {
    /**
     * Static holder for the factory method that attaches the arguments bundle.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These are the bundle keys read in onCreate. Other keys, such as "parent_id" and
     * "attempt_no", appear there as inline literals, so callers must match both sets exactly.
     */
    private static final String IS_DEMO_MODULE = "is_demo_module";
    private static final String IS_FROM_DEEPLINK = "is_from_deeplink";
    private static final String INSTANCE_FROM = "instance_from";

    private static final String TEST_ID = "key_test_id";
    private static final String PDF_ID = "pdf_Id";
    private static final String SHOULD_SHOW_FEEDBACK = "should_show_feedback";
    private static final String SECTION_ID = "section_id";
    private static final String SECTION_NAME = "section_name";
    private static final String COURSE_ID = "course_id";
    private static final String COURSE_NAME = "course_name";
    private static final String STARTED_FROM_LIVE_COURSE = "started_from_live_course";

    /**
     * Each default applies whenever its key is missing from the arguments.
     */
    public boolean isDemoModule = false;
    public boolean shouldShowFeedback = false;
    public boolean isFromDeeplink = false;
    public String instanceFrom = "";
    public String testId = "";
    public String pdfId = "";
    public String langForServer =
        "BaseUiModule.localeManager.langForServer";
    /**
     * Filled from the STARTED_FROM_LIVE_COURSE argument.
     */
    public boolean startedFromIxbeVex = false;
    public String sectionId = "";
    public String sectionName = "";
    public String courseId = "";
    public String courseName = "";
    public String parentId = "";
    public String parentType = "";
    /**
     * Starts at 1 rather than 0, so omitting attempt_no passes 1 to the screen.
     */
    public int attemptNo = 1;
    public boolean isFromNonCourseLesson = false;
    public boolean isReattemptTest = false;
    public boolean isFromTestAttempt = false;
    public String lessonId = "";
    public String proficiencyTestType = "";


    public static final int MAX_COUNT = 8;

    // Falls back to the activity's default factory when no factory producer is available
    public final Lazy proficiencyViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(RequestCallbackViewModel.class), new ActivityViewModelStoreProvider(this),
        new CreationExtrasProvider(null, this),
        ProficiencyViewModelFactory.INSTANCE == null ? new DefaultViewModelFactoryProvider(this) : ProficiencyViewModelFactory.INSTANCE
    );

    /**
     * Activity-scoped like proficiencyViewModel, but obtained through ViewModelProvider with the
     * activity's default factory. The lazy wrapper delays requireActivity until first access.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(new Function0<TestSolutionSharedViewModel>() {
        @Override
        public TestSolutionSharedViewModel invoke() {
            // ViewModelProvider(activity) returns the instance already in the activity's store if
            // another fragment created it, so both fragments share its state.
            return (new ViewModelProvider(requireActivity())).get(TestSolutionSharedViewModel.class);
        }
    });


    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * inputs travel in the arguments bundle and not as constructor parameters.
     */
    public TestProficiencyAnalysisFragment() {
    }

    /**
     * Copies each argument that is present into its field; absent keys keep the field defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, every field keeps its default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each string key is read only when present, and Intrinsics.checkNotNull then throws
            // if the key maps to null, so callers must not store a null string under these keys.
            if (arguments.containsKey(TEST_ID)) {
                String string = arguments.getString(TEST_ID);
                Intrinsics.checkNotNull(string);
                this.testId = string;
            }
            if (arguments.containsKey(PDF_ID)) {
                String string = arguments.getString(PDF_ID);
                Intrinsics.checkNotNull(string);
                this.pdfId = string;
            }

            if (arguments.containsKey(SHOULD_SHOW_FEEDBACK)) {
                // The containsKey guard means an absent key keeps the current value instead of
                // resetting it to the false fallback.
                this.shouldShowFeedback = arguments.getBoolean(SHOULD_SHOW_FEEDBACK, false);
            }
            if (arguments.containsKey(SECTION_ID)) {
                String string = arguments.getString(SECTION_ID);
                Intrinsics.checkNotNull(string);
                this.sectionId = string;
            }
            if (arguments.containsKey(SECTION_NAME)) {
                String string = arguments.getString(SECTION_NAME);
                Intrinsics.checkNotNull(string);
                this.sectionName = string;
            }
            if (arguments.containsKey(COURSE_ID)) {
                String string = arguments.getString(COURSE_ID);
                Intrinsics.checkNotNull(string);
                this.courseId = string;
            }

            if (arguments.containsKey(COURSE_NAME)) {
                String string = arguments.getString(COURSE_NAME);
                Intrinsics.checkNotNull(string);
                this.courseName = string;
            }
            if (arguments.containsKey(INSTANCE_FROM)) {
                String string = arguments.getString(INSTANCE_FROM);
                Intrinsics.checkNotNull(string);
                this.instanceFrom = string;
            }
            if (arguments.containsKey(IS_FROM_DEEPLINK)) {
                this.isFromDeeplink = arguments.getBoolean(IS_FROM_DEEPLINK, false);
            }
            if (arguments.containsKey(STARTED_FROM_LIVE_COURSE)) {
                this.startedFromIxbeVex = arguments.getBoolean(STARTED_FROM_LIVE_COURSE, false);
            }
            if (arguments.containsKey(IS_DEMO_MODULE)) {
                this.isDemoModule = arguments.getBoolean(IS_DEMO_MODULE, false);
            }

            if (arguments.containsKey("is_from_non_course_lesson")) {
                this.isFromNonCourseLesson = arguments.getBoolean("is_from_non_course_lesson", false);
            }
            if (arguments.containsKey("parent_type")) {
                String string = arguments.getString("parent_type");
                Intrinsics.checkNotNull(string);
                this.parentType = string;
            }
            if (arguments.containsKey("parent_id")) {
                String string = arguments.getString("parent_id");
                Intrinsics.checkNotNull(string);
                this.parentId = string;
            }
            if (arguments.containsKey("lesson_id")) {
                String string = arguments.getString("lesson_id");
                Intrinsics.checkNotNull(string);
                this.lessonId = string;
            }
            if (arguments.containsKey("attempt_no")) {
                // getInt returns 0 if the key holds a non-int value, and that 0 would replace the
                // default of 1.
                this.attemptNo = arguments.getInt("attempt_no");
            }
            // The key is matched with this exact spelling, so a caller using a different spelling
            // leaves isReattemptTest false.
            if (arguments.containsKey("is_reattemept_test")) {
                this.isReattemptTest = arguments.getBoolean("is_reattemept_test", false);
            }
            if (arguments.containsKey("is_from_test_attempt")) {
                this.isFromTestAttempt = arguments.getBoolean("is_from_test_attempt", false);
            }
            // Despite the key name, this carries the test type string, and "GSPT" selects the GSPT
            // screen in SetupUI.
            if (arguments.containsKey("is_proficiency_test")) {
                String string = arguments.getString("is_proficiency_test");

                // A missing or null value becomes empty instead of failing the null check used for
                // the other strings, so the fragment falls back to the SWOT screen.
                this.proficiencyTestType = string != null ? string : "";

            }
        }
    }

    /**
     * Builds the screen composition using Compose's restart-group protocol, so the runtime can
     * re-run this method on its own when state it read changes.
     */
    @Override
    public void SetupUI(Composer composer, int changed) {
        // The key must stay the same across recompositions; the matching endRestartGroup below
        // closes this group.
        Composer startRestartGroup = composer.startRestartGroup(1870725288);
        // Tracing runs only while a composition trace is being recorded.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1870725288, changed, -1, "com.dornerio.tbapp.test.analysis2.TestProficiencyAnalysisFragment.SetupUI (TestProficiencyAnalysisFragment.kt:150)");
        }
        // areEqual is null-safe and case-sensitive, so any other value, including "gspt", renders
        // the SWOT screen.
        if(Intrinsics.areEqual(this.proficiencyTestType,"GSPT")) {
            // Each branch sits in its own replaceable group with a distinct key, so switching test
            // type replaces the content instead of reusing slots from the other screen.
            startRestartGroup.startReplaceableGroup(178328295);
            // The language argument is fixed to "English". The GSPT screen receives seven
            // callbacks, in this order: enroll, know more, request callback, feature popup, open
            // URL, download PDF and open landing page.
            GSPTProficiencyAnalysisScreenKt.GSPTProficiencyAnalysisScreen(this.testId, "English", this.parentId, this.parentType, this.lessonId, this.attemptNo, this.isFromTestAttempt, this.pdfId, getProficiencyViewModel(), getSharedViewModel(), new Function4<String, String, String, String, Unit>() {
                // Enroll: shows the newsletter sheet with both flags false, queues the enrollment
                // lead, then logs the analytics event with the item title.
                @Override
                public Unit invoke(String goalId, String title, String description, String goalName) {
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(description, "description");
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    NewsLetterKnowMoreBottomFragment.Companion companion = NewsLetterKnowMoreBottomFragment.Companion;
                    TestProficiencyAnalysisFragment proficiencyAnalysisFragment = TestProficiencyAnalysisFragment.this;
                    BaseBottomSheetDialogFragment bottomSheet = companion.newInstance(goalId, title, description, false, false, "Test Analysis Page", goalName);
                    FragmentManager childFragmentManager = proficiencyAnalysisFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    bottomSheet.show(childFragmentManager, "NewsLetterKnowMoreBottomSheet");
                    proficiencyAnalysisFragment.postEmailMentorshipEnrollment(goalId);
                    proficiencyAnalysisFragment.trackEnrollClicked(title);
                    return Unit.INSTANCE;
                }

            }, new Function5<String, String, String, Boolean, String, Unit>() {
                // Know more: shows the same sheet with the fourth argument true and the screen's
                // flag as the fifth. It queues a know-more lead but sends no analytics event;
                // optionFlag is unboxed before goalName is checked.
                @Override
                public Unit invoke(String goalId, String title, String description, Boolean optionFlag, String goalName) {
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(description, "description");
                    boolean booleanValue = optionFlag.booleanValue();
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    NewsLetterKnowMoreBottomFragment.Companion companion = NewsLetterKnowMoreBottomFragment.Companion;
                    TestProficiencyAnalysisFragment proficiencyAnalysisFragment = TestProficiencyAnalysisFragment.this;
                    BaseBottomSheetDialogFragment bottomSheet = companion.newInstance(goalId, title, description, true, booleanValue, "Test Analysis Page", goalName);
                    FragmentManager childFragmentManager = proficiencyAnalysisFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    bottomSheet.show(childFragmentManager, "NewsLetterKnowMoreBottomSheet");
                    proficiencyAnalysisFragment.postEmailMentorshipKnowMore(goalId);
                    return Unit.INSTANCE;
                }
            }, new Function2<String, String, Unit>() {
                // Request callback: delegates to showRequestCallback, then queues the
                // talk-to-expert lead.
                @Override
                public Unit invoke(String goalId, String goalName) {
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    TestProficiencyAnalysisFragment.this.showRequestCallback(goalId, goalName);
                    TestProficiencyAnalysisFragment.this.postZendaVo(goalId);
                    return Unit.INSTANCE;
                }

            }, new Function2<GoalFeatureDetailsPopupData, String, Unit>() {
                // Feature popup: shows the generic goal details sheet on the child fragment
                // manager.
                @Override
                public Unit invoke(GoalFeatureDetailsPopupData popupData, String goalId) {
                    Intrinsics.checkNotNullParameter(popupData, "goalData");
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    GoalContentDetailsGenericBottomSheet.Companion companion = GoalContentDetailsGenericBottomSheet.Companion;
                    // With mask 4 (bit 2 set), the third argument takes its declared default, so
                    // the false passed here is not used; the trailing null is the default-method
                    // marker.
                    BaseBottomSheetDialogFragment bottomSheet = GoalContentDetailsGenericBottomSheet.Companion.newInstance$default(companion, popupData, goalId, false, 4, null);
                    FragmentManager childFragmentManager = TestProficiencyAnalysisFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    bottomSheet.show(childFragmentManager, "GoalContentDetailsGenericBottomSheet");
                    return Unit.INSTANCE;
                }

            }, new Function1<String, Unit>() {
                // Open URL: an empty string does nothing. Otherwise the view intent is limited to
                // this app's package, so only its own activities receive it.
                @Override
                public Unit invoke(String it) {
                    final String packageName;
                    final Context applicationContext;
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (!(it.length() == 0)) {
                        try{
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(it));
                            FragmentActivity activity = TestProficiencyAnalysisFragment.this.getActivity();
                            // When the activity or its application context is missing, the package
                            // stays null and the intent is not limited to this app.
                            if (activity == null) {
                                packageName = null;
                            } else {
                                applicationContext = activity.getApplicationContext();
                                if (applicationContext == null) packageName = null;
                                else {
                                    packageName = applicationContext.getPackageName();
                                }
                            }
                            intent.setPackage(packageName);

                            Context context = TestProficiencyAnalysisFragment.this.getContext();
                            // A detached fragment has no context, so the launch is skipped. Any
                            // launch failure, such as no matching activity, is caught and printed.
                            if(context != null) {
                                context.startActivity(intent);
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }

            }, new Function3<List<? extends CurrPdf>, String, String, Unit>() {
                // Download PDF: forwards the list together with the courseId field, which onCreate
                // never sets to null.
                @Override
                public Unit invoke(List<? extends CurrPdf> list, String goalId, String goalName) {
                    Intrinsics.checkNotNullParameter(list, "currPdf");
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    TestProficiencyAnalysisFragment.this.downloadPdf((List<CurrPdf>) list, goalId, goalName, TestProficiencyAnalysisFragment.this.courseId);
                    return Unit.INSTANCE;
                }

            }, new Function0<Unit>() {
                // Landing page: opens the fixed deep link through openLandingPage.
                @Override
                public Unit invoke() {
                    TestProficiencyAnalysisFragment.this.openLandingPage();
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, RequestCallbackViewModel.SOME_LIMIT<<24 | 1073741872, 0);
            // Must pair with the start call above before the restart group ends.
            startRestartGroup.endReplaceableGroup();
        }
        else{
            startRestartGroup.startReplaceableGroup(178331771);
            // The SWOT screen takes the same leading arguments but only four callbacks: enroll,
            // know more, request callback and open landing page.
            SwotAnalysisScreenKt.SWOTAnalysisScreen(this.testId, "English", this.parentId, this.parentType, this.lessonId, this.attemptNo,   this.isFromTestAttempt, this.pdfId, getProficiencyViewModel(), getSharedViewModel(), new Function4<String, String, String, String, Unit>() {
                @Override
                public Unit invoke(String goalId, String title, String description, String goalName) {
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(description, "description");
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    NewsLetterKnowMoreBottomFragment.Companion companion = NewsLetterKnowMoreBottomFragment.Companion;
                    TestProficiencyAnalysisFragment proficiencyAnalysisFragment = TestProficiencyAnalysisFragment.this;
                    BaseBottomSheetDialogFragment bottomSheet = companion.newInstance(goalId, title, description, false, false, "Test Analysis Page", goalName);
                    FragmentManager childFragmentManager = proficiencyAnalysisFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    bottomSheet.show(childFragmentManager, "NewsLetterKnowMoreBottomSheet");
                    proficiencyAnalysisFragment.postEmailMentorshipEnrollment(goalId);
                    proficiencyAnalysisFragment.trackEnrollClicked(title);
                    return Unit.INSTANCE;
                }

            }, new Function5<String, String, String, Boolean, String, Unit>() {
                @Override
                public Unit invoke(String goalId, String title, String description, Boolean optionFlag, String goalName) {
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(description, "description");
                    boolean booleanValue = optionFlag.booleanValue();
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    NewsLetterKnowMoreBottomFragment.Companion companion = NewsLetterKnowMoreBottomFragment.Companion;
                    TestProficiencyAnalysisFragment proficiencyAnalysisFragment = TestProficiencyAnalysisFragment.this;
                    BaseBottomSheetDialogFragment bottomSheet = companion.newInstance(goalId, title, description, true, booleanValue, "Test Analysis Page", goalName);
                    FragmentManager childFragmentManager = proficiencyAnalysisFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    bottomSheet.show(childFragmentManager, "NewsLetterKnowMoreBottomSheet");
                    proficiencyAnalysisFragment.postEmailMentorshipKnowMore(goalId);
                    return Unit.INSTANCE;
                }
            }, new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String goalId, String goalName) {
                    Intrinsics.checkNotNullParameter(goalId, "goalId");
                    Intrinsics.checkNotNullParameter(goalName, "goalName");
                    RequestCallbackFragment.Companion companion = RequestCallbackFragment.Companion;
                    // Inline copy of showRequestCallback plus postZendaVo. Change both if the
                    // source label or the fragment manager changes.
                    BaseBottomSheetDialogFragment bottomSheet = RequestCallbackFragment.Companion.newInstance$default(companion, goalId, goalName, null, "ZalteTia Printed Study Material", null, 20, null);
                    // The callback sheet is shown on the parent fragment manager, while the other
                    // sheets use the child manager.
                    FragmentManager parentFragmentManager = TestProficiencyAnalysisFragment.this.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    bottomSheet.show(parentFragmentManager, "RequestCallbackFragment");
                    TestProficiencyAnalysisFragment.this.postZendaVo(goalId);
                    return Unit.INSTANCE;
                }

            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    TestProficiencyAnalysisFragment.this.openLandingPage();
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, RequestCallbackViewModel.SOME_LIMIT<<24 | 1073741872, 0);

            startRestartGroup.endReplaceableGroup();
        }


        // Closes the trace opened above, under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means this composition read no state that can invalidate it, so no restart
        // lambda is registered.
        if (endRestartGroup == null) {
            return;
        }
        // When Compose restarts this scope, the registered lambda re-runs SetupUI with the low bit
        // of changed set, passed through updateChangedFlags.
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                // Bridge from the generic Function2 signature: unboxes the Integer, then returns
                // Unit.
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int changedFlags) {
                TestProficiencyAnalysisFragment.this.SetupUI(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        });
    }

    /**
     * The first call triggers creation through the lazy; SetupUI calls this while attached, so
     * requireActivity succeeds.
     */
    public final TestSolutionSharedViewModel getSharedViewModel() {
        return (TestSolutionSharedViewModel) this.sharedViewModel.getValue();
    }

    /**
     * Lazy behaviour is the same as getSharedViewModel, but creation goes through the
     * RequestCallbackViewModel factory chain.
     */
    public final RequestCallbackViewModel getProficiencyViewModel() {
        return (RequestCallbackViewModel) this.proficiencyViewModel.getValue();
    }

    /**
     * Sends one analytics event. Product name holds the action label, product id the page name,
     * screen the clicked item's title, and click text the current goal's category title.
     */
    public final void trackEnrollClicked(String itemTitle) {
        Goal goal;
        GoalProperties goalProperties;
        GoalCategory weGoalCategory;
        SuperPrepurchasedExploredEventAttributes superPrepurchasedExploredEventAttributes = new SuperPrepurchasedExploredEventAttributes();
        superPrepurchasedExploredEventAttributes.setProductName("Enroll Weekly Email Mentorship Clicked");
        superPrepurchasedExploredEventAttributes.setProductId("Test Analysis Page");
        superPrepurchasedExploredEventAttributes.setScreen(itemTitle);
        goal = GoalRepository.INSTANCE.getGoal();
        String clickText = "";
        // Walks goal, then properties, then category. Any null link yields "", and a null title on
        // a found category also ends up "", so with no goal loaded the click text is "".
        String title = (goal == null || (goalProperties = goal.getGoalProperties()) == null || (weGoalCategory = goalProperties.getWeGoalCategory()) == null) ? clickText : weGoalCategory.getTitle();
        if (title != null) {
            clickText = title;
        }
        superPrepurchasedExploredEventAttributes.setClickText(clickText);
        // The event carries a fixed event key and is sent with the current context, which can be
        // null.
        Analytics.trackEvent(new SuperPrepurchasedExploredEvent(superPrepurchasedExploredEventAttributes, "zaltetia_entity_explored"), getContext());
    }

    /**
     * Opens a fixed in-app deep link with a hardcoded goalId. It is limited to this app's package
     * in the same way as the URL callback, and launch errors are caught and printed.
     */
    public final void openLandingPage() {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("testbook://tbapp/landing/super?goalId=6479e89115e6a9d75c451aba"));

            FragmentActivity activity = this.getActivity();
            Context applicationContext;
            String packageName;
            if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
                packageName = applicationContext.getPackageName();
            } else {
                packageName = null;
            }

            intent.setPackage(packageName);

            Context context = getContext();
            if(context != null) {
                context.startActivity(intent);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the request-callback sheet on the parent fragment manager with a fixed source label.
     */
    public final void showRequestCallback(String goalId, String goalName) {
        // Mask 20 sets bits 2 and 4, so the third and fifth arguments take their declared
        // defaults; only goalId, goalName and the label in fourth position are passed as given.
        BaseBottomSheetDialogFragment bottomSheet = RequestCallbackFragment.Companion.newInstance$default(RequestCallbackFragment.Companion, goalId, goalName, null, "ZalteTia Printed Study Material", null, 20, null);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        bottomSheet.show(parentFragmentManager, "RequestCallbackFragment");
    }

    /**
     * Queues a lead job with type "goal", the goal as parent and testId as product id. The three
     * lead methods differ only in the action string.
     */
    public final void postEmailMentorshipEnrollment(String goalId) {
        PostLeadBody postLeadBody = new PostLeadBody();
        postLeadBody.setAction("email_mentorship_enrollment_click");
        postLeadBody.setParentId(goalId);
        postLeadBody.setProdId(this.testId);
        postLeadBody.setType("goal");
        LeadGenerator.INSTANCE.enqueue(new LeadAction.PostLeadJob(postLeadBody));
    }

    public final void postEmailMentorshipKnowMore(String goalId) {
        PostLeadBody postLeadBody = new PostLeadBody();
        postLeadBody.setAction("email_mentorship_know_more_clicked");
        postLeadBody.setParentId(goalId);
        postLeadBody.setProdId(this.testId);
        postLeadBody.setType("goal");
        LeadGenerator.INSTANCE.enqueue(new LeadAction.PostLeadJob(postLeadBody));
    }

    /**
     * Queues the talk_to_expert_clicked lead; both request-callback handlers send it.
     */
    public final void postZendaVo(String goalId) {
        PostLeadBody postLeadBody = new PostLeadBody();
        postLeadBody.setAction("talk_to_expert_clicked");
        postLeadBody.setParentId(goalId);
        postLeadBody.setProdId(this.testId);
        postLeadBody.setType("goal");
        LeadGenerator.INSTANCE.enqueue(new LeadAction.PostLeadJob(postLeadBody));
    }

    /**
     * Records the download with the view model, then starts downloading only the first PDF in the
     * list.
     */
    public final void downloadPdf(List<CurrPdf> list, String goalId, String goalName, String courseId) {
        RequestCallbackViewModel requestCallbackViewModel;
        // A non-null goalId posts a goal-level record with an empty type and id.
        if (goalId != null) {
            getProficiencyViewModel().postDownloadCurriculum("", "", goalId);
        }
        // Called from the screen callback, courseId is the field and never null, so this second
        // record is posted even when it is empty, for example ("course", "", goalId).
        if (courseId != null && (requestCallbackViewModel = getProficiencyViewModel()) != null) {
            requestCallbackViewModel.postDownloadCurriculum("course", courseId, goalId == null ? "" : goalId);
        }
        DownloadUtil.Companion companion = DownloadUtil.Companion;
        // list.get(0) throws IndexOutOfBoundsException on an empty list, so callers must pass at
        // least one entry; a null URL becomes "".
        String url = list.get(0).getUrl();
        if (url == null) {
            url = "";
        }
        if (goalName == null) {
            goalName = "";
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // goalName is passed both as the file title and as the last argument, and a null goalId
        // becomes "".
        companion.download(url, goalName, requireContext, companion.getDownloadPath(), goalId == null ? "" : goalId, goalName);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload taking a DefaultConstructorMarker; the static Companion field calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Requires a non-null bundle and sets it as the arguments. The framework keeps these
         * across recreation, and onCreate reads them back.
         */
        public final TestProficiencyAnalysisFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            TestProficiencyAnalysisFragment testProficiencyAnalysisFragment = new TestProficiencyAnalysisFragment();
            testProficiencyAnalysisFragment.setArguments(bundle);
            return testProficiencyAnalysisFragment;
        }
    }
}
