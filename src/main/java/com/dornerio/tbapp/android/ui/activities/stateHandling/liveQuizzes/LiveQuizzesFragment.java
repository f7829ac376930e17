/*
 * Shows one live quiz or live test, identified by the TEST_ID argument, and routes the user onward
 * from its call-to-action button. Once the view exists, init reads the TYPE argument into the
 * isQuiz/isTest flags, wires the clicks, observes the view model's live data and asks the view
 * model to load the quiz state. Request results switch the layout between its loading, error and
 * content states. The other live data streams start a test attempt, notes, test analysis or a
 * promotion screen, and most of these launches finish the host activity. The view model is created
 * lazily, scoped to this fragment, and built by a factory over a repository.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.liveQuizzes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.WhatsAppChallengeAcceptedEvent;

import app.databinding2.ListItemBinding;

import app.renrovel.LiveQuizzesRepo;
import app.renrovel.LiveQuizzesViewModel;
import renrovel.LiveQuizzesViewModelFactory;
import app.renrovel.QuizWithStudent;

import app.errors.ApiErrorUtils;
import app.errors.NetworkUtils;

import retrofit2.HttpException;

import testattempt.TestAttemptParams;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.WhatsAppChallengeAcceptedEventAttributes;
import com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz.QuizResponseData;
import com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz.TestDetails;
import com.dornerio.tbapp.android.ui.activities.stateHandling.response.quiz.Target;
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import java.util.Collection;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LiveQuizzesFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView. Every method that touches it, including those run from init and
     * from the observers, relies on the view already having been created.
     */
    public ListItemBinding binding;

    /**
     * Holds the last QuizWithStudent delivered by a success result; it stays null until the first
     * one arrives.
     */
    public QuizWithStudent liveQuizzesResponse;

    /**
     * Lazy handle to the fragment-scoped LiveQuizzesViewModel. It is read through getViewModel,
     * which creates the view model on first access.
     */
    public final Lazy viewModel;
    /**
     * isQuiz and isTest are set as a pair by resolveTypeFlags. isQuiz alone chooses between the
     * quiz and test paths in the observers, the analytics attributes, the CTA click and the load
     * request.
     */
    public boolean isQuiz = true;
    public boolean isTest;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the arguments under the same keys that getTestId, getType and isFromShared read
         * back, so renaming a key here requires changing the matching getter.
         */
        public final LiveQuizzesFragment newInstance(String testId, String type, boolean isFromShared) {
            Bundle bundle = new Bundle();
            bundle.putString("TEST_ID", testId);
            bundle.putString("TYPE", type);
            bundle.putBoolean("IS_FROM_SHARED", isFromShared);
            LiveQuizzesFragment liveQuizzesFragment = new LiveQuizzesFragment();
            liveQuizzesFragment.setArguments(bundle);
            return liveQuizzesFragment;
        }
    }

    /**
     * Builds the view model lazily: the fragment is its store owner, its extras come from the
     * owner's defaults, and its factory comes from createViewModelFactory. Nothing is created
     * until getViewModel is first called.
     */
    public LiveQuizzesFragment() {
        // Supplies the factory that builds the fragment-scoped view model
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                LiveQuizzesFragment liveQuizzesFragment = LiveQuizzesFragment.this;
                // Runs only when the view model is first created. createViewModelFactory calls
                // getResources, so that first access must happen while the fragment is attached to
                // a context.
                return liveQuizzesFragment.createViewModelFactory(liveQuizzesFragment);
            }
        }
        Function0 function0 = new FactoryProducer();
        Function0 function02 = new FragmentSupplier(this);
        // One lazy owner is shared by the store supplier and the extras supplier, so the owner is
        // resolved once for both. LazyThreadSafetyMode.NONE adds no synchronization, which holds
        // only while the view model is requested from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(function02));
        // The null extras producer makes CreationExtrasSupplier fall back to the owner's default
        // creation extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.b(LiveQuizzesViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(null, ownerLazy), function0);
    }

    /**
     * Fills the card from the response data. Title, question count and duration are always set;
     * the date subtitle is set only when present; marks are set only for live items. The
     * call-to-action label and its enabled state are set last.
     */
    public final void bindQuizData(QuizWithStudent quizWithStudent) {
        QuizResponseData quizResponseData = quizWithStudent.getResponse().getData();
        // The shared-link analytics event is checked on every bind, before any view is touched.
        trackSharedQuizAccepted(quizResponseData);
        this.binding.includedLayout.titleTv.setText(quizResponseData.getTestDetails().getTitle());
        this.binding.includedLayout.questionCountTv.setText(String.valueOf(quizResponseData.getTestDetails().getQuestionCount()));
        this.binding.includedLayout.durationTv.setText(String.valueOf(quizResponseData.getTestDetails().getDuration()));
        String dateToShow = quizResponseData.getDateToShow();
        // A null date leaves the subtitle with whatever visibility the layout gives it; the 0
        // passed to setVisibility is View.VISIBLE.
        if (dateToShow != null) {
            this.binding.subtitleTv.setText(dateToShow);
            this.binding.subtitleTv.setVisibility(0);
        }
        if (quizResponseData.getTestDetails().isLive()) {
            // Only tests relabel the live tag; for quizzes the tag keeps the text set in the
            // layout.
            if (this.isTest) {
                this.binding.includedLayout.liveTag.labelTv.setText(getString(com.dornerio.tbapp.resource_module.R.string.live_test));
            }
            this.binding.includedLayout.getRoot().setVisibility(0);
            this.binding.includedLayout.totalMarksLabel.setVisibility(0);
            this.binding.includedLayout.totalMarksTv.setText(String.valueOf(quizResponseData.getTestDetails().getTotalMark()));
        } else {
            // 8 is View.GONE, so non-live items hide both the total marks label and its value.
            this.binding.includedLayout.totalMarksLabel.setVisibility(8);
            this.binding.includedLayout.totalMarksTv.setVisibility(8);
        }
        // getCta returns a string resource id, which is used both as the button text and to choose
        // the button's state.
        this.binding.actionButton.setText(getString(quizResponseData.getCta()));
        // Registered, expired and over states disable the button, and registered also resets its
        // text. Any other cta leaves the enabled state unchanged. For example, cta ==
        // R.string.test_over shows the test_over text on a disabled button.
        if (quizResponseData.getCta() == com.dornerio.tbapp.resource_module.R.string.registered) {
            showRegistered();
        } else if (quizResponseData.getCta() == com.dornerio.tbapp.resource_module.R.string.quiz_expired || quizResponseData.getCta() == com.dornerio.tbapp.resource_module.R.string.quiz_over || quizResponseData.getCta() == com.dornerio.tbapp.resource_module.R.string.test_expired || quizResponseData.getCta() == com.dornerio.tbapp.resource_module.R.string.test_over) {
            disableCta();
        }
    }

    /**
     * Builds the analytics attributes for an accepted shared challenge. The test type is RenroVel
     * in quiz mode and LiveTest otherwise, so the result depends on resolveTypeFlags having
     * already run.
     */
    public final WhatsAppChallengeAcceptedEventAttributes buildChallengeAttributes(QuizResponseData quizResponseData) {
        WhatsAppChallengeAcceptedEventAttributes whatsAppChallengeAcceptedEventAttributes = new WhatsAppChallengeAcceptedEventAttributes();
        whatsAppChallengeAcceptedEventAttributes.setTestTitle(quizResponseData.getTestDetails().getTitle());
        whatsAppChallengeAcceptedEventAttributes.setTestId(quizResponseData.getTestDetails().getId());
        if (this.isQuiz) {
            whatsAppChallengeAcceptedEventAttributes.setTestType("RenroVel");
        } else {
            whatsAppChallengeAcceptedEventAttributes.setTestType("LiveTest");
        }
        Collection<Target> target = quizResponseData.getTestDetails().getTarget();
        // Only the first target's title is recorded; a null or empty target list leaves the target
        // title unset.
        if (target != null && !target.isEmpty()) {
            whatsAppChallengeAcceptedEventAttributes.setTargetTitle(quizResponseData.getTestDetails().getTarget().get(0).getTitle());
        }
        return whatsAppChallengeAcceptedEventAttributes;
    }

    // Caller's simple class name, method and line number, for error reports
    public final String getFileLineNo() {
        // Index 2 skips getStackTrace itself and this method, giving the caller's frame. When
        // called from postServerError, the recorded method and line are those inside
        // postServerError.
        String className = Thread.currentThread().getStackTrace()[2].getClassName();
        int length = className.length();
        // Drops the package. For a class named a.b.LiveQuizzesFragment, lastIndexOf finds the last
        // dot and the result is LiveQuizzesFragment. With no dot, lastIndexOf returns -1, so
        // substring starts at 0 and keeps the whole name.
        String substring = className.substring(kotlin.text.StringsKt.lastIndexOf$default(className, ".", 0, false, 6, null) + 1, length);
        // The result looks like LiveQuizzesFragment.postServerError():N, where N is the caller's
        // line number.
        return substring + "." + Thread.currentThread().getStackTrace()[2].getMethodName() + "():" + Thread.currentThread().getStackTrace()[2].getLineNumber();
    }

    /**
     * Returns null when the fragment has no arguments bundle, and false when the bundle lacks the
     * key.
     */
    public final Boolean isFromShared() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return Boolean.valueOf(arguments.getBoolean("IS_FROM_SHARED", false));
        }
        return null;
    }

    public final void disableCta() {
        this.binding.actionButton.setEnabled(false);
    }

    /**
     * Offline failure: shows the no-network container, hides the error and progress containers,
     * animates the shown container and shows the network_not_found message.
     */
    public final void onNetworkError(Throwable throwable) {
        throwable.printStackTrace();
        View view = getView();
        View view2 = null;
        // getView is null before onCreateView and after the view is destroyed, so each lookup is
        // guarded and that case simply skips the visibility change.
        View findViewById = view != null ? view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
        View view3 = getView();
        View findViewById2 = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(8);
        }
        View view4 = getView();
        View findViewById3 = view4 != null ? view4.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(8);
        }
        View view5 = getView();
        if (view5 != null) {
            view2 = view5.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        }
        AnimUtils.animateView(view2);
        Common.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
    }

    /**
     * Counterpart of onNetworkError for failures while online. It shows the error container
     * instead, shows error details built from the throwable, and also reports the failure to
     * analytics through postServerError.
     */
    public final void onServerError(Throwable throwable) {
        throwable.printStackTrace();
        View view = getView();
        View view2 = null;
        View findViewById = view != null ? view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
        View view3 = getView();
        View findViewById2 = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(8);
        }
        View view4 = getView();
        View findViewById3 = view4 != null ? view4.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(8);
        }
        View view5 = getView();
        if (view5 != null) {
            view2 = view5.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        }
        AnimUtils.animateView(view2);
        // The message text comes from NetworkUtils for this throwable; postServerError computes
        // the same details again for the analytics event.
        String errorDetails = NetworkUtils.instance.getErrorDetails(requireContext(), throwable);
        Common.showErrorMessage(requireContext(), errorDetails);
        postServerError(throwable);
    }

    /**
     * Sets both the text and the disabled state, so it behaves the same whether it is called from
     * bindQuizData or from a register result.
     */
    public final void showRegistered() {
        this.binding.actionButton.setText(getString(com.dornerio.tbapp.resource_module.R.string.registered));
        this.binding.actionButton.setEnabled(false);
    }

    public final void trackSharedQuizAccepted(QuizResponseData quizResponseData) {
        // isFromShared returns null when there are no arguments; checking for that first keeps the
        // next call from unboxing null.
        if (isFromShared() != null) {
            Boolean isFromShared = isFromShared();
            if (isFromShared.booleanValue()) {
                Analytics.trackEvent(new WhatsAppChallengeAcceptedEvent(buildChallengeAttributes(quizResponseData)), requireContext());
            }
        }
    }

    /**
     * Content state: hides the divider, the progress bar and both empty states, then shows the
     * included card.
     */
    public final void hideLoading() {
        this.binding.divider.setVisibility(8);
        View view = getView();
        View findViewById = view != null ? view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (findViewById != null) {
            findViewById.setVisibility(8);
        }
        View view3 = getView();
        View findViewById2 = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(8);
        }
        View view4 = getView();
        View findViewById3 = view4 != null ? view4.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(8);
        }
        this.binding.includedLayout.getRoot().setVisibility(0);
    }

    /**
     * Loading state: shows the divider and the progress bar, and hides both empty states and the
     * card.
     */
    public final void showLoading() {
        this.binding.divider.setVisibility(0);
        View view = getView();
        View findViewById = view != null ? view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
        View view3 = getView();
        View findViewById2 = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(8);
        }
        View view4 = getView();
        View findViewById3 = view4 != null ? view4.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(8);
        }
        this.binding.includedLayout.getRoot().setVisibility(8);
    }

    /**
     * Being online when the error arrives sends it to onServerError; being offline sends it to
     * onNetworkError. Connectivity is checked at this moment, not when the request was sent.
     */
    public final void handleError(RequestResult.Error<? extends Object> error) {
        Throwable throwable = error.getError();
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable);
        } else {
            onNetworkError(throwable);
        }
    }

    public final void handleLoading() {
        showLoading();
    }

    /**
     * Maps each RequestResult subtype to a screen state; any other subtype, or null, is ignored.
     */
    public final void handleRequestResult(RequestResult<? extends Object> requestResult) {
        if (requestResult instanceof RequestResult.Loading) {
            handleLoading();
        } else if (requestResult instanceof RequestResult.Success) {
            handleSuccess((RequestResult.Success) requestResult);
        } else if (requestResult instanceof RequestResult.Error) {
            handleError((RequestResult.Error) requestResult);
        }
    }

    public final void handleSuccess(RequestResult.Success<? extends Object> success) {
        // Loading is hidden on every success, but only a QuizWithStudent payload is stored and
        // bound. Any other payload leaves the card with its previous contents.
        hideLoading();
        Object data = success.getData();
        if (data instanceof QuizWithStudent) {
            QuizWithStudent quizWithStudent = (QuizWithStudent) data;
            this.liveQuizzesResponse = quizWithStudent;
            bindQuizData(quizWithStudent);
        }
    }

    /**
     * Order matters here. The flags are resolved first because the observers, the CTA click and
     * loadQuizData all read isQuiz, and the observers are attached before the load is requested.
     */
    public final void init() {
        resolveTypeFlags();
        setClickListeners();
        initViewModelObservers();
        loadQuizData();
    }

    /**
     * Every observer is tied to the view lifecycle, so each one stops with the view and must be
     * added after onCreateView. Each new view gets a fresh set of observers.
     */
    public final void initViewModelObservers() {
        LiveQuizzesViewModel viewModel = getViewModel();
        viewModel.getRequestResult().observe(getViewLifecycleOwner(), new Observer<RequestResult<? extends Object>>() {
            @Override
            public final void onChanged(RequestResult<? extends Object> it) {
                LiveQuizzesFragment liveQuizzesFragment = LiveQuizzesFragment.this;
                liveQuizzesFragment.handleRequestResult(it);
            }
        });
        viewModel.getRenroVelData().observe(getViewLifecycleOwner(), new Observer<QuizResponseData>() {
            @Override
            public final void onChanged(QuizResponseData quizResponseData) {
                // In quiz mode this starts a test attempt; in test mode it opens notes for the
                // test's course.
                if (LiveQuizzesFragment.this.isQuiz) {
                    LiveQuizzesFragment.this.startTestAttempt(quizResponseData.getTestDetails().getCourse().getId(), quizResponseData.getTestDetails().getId(), quizResponseData.getTestDetails().isLive(), quizResponseData.getTestDetails().getEndTime(), quizResponseData.getTestDetails().getTitle());
                } else {
                    LiveQuizzesFragment.this.launchNotes(quizResponseData);
                }
            }
        });
        // The Boolean value is ignored: any emission marks the item as registered.
        viewModel.getRegisterResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                LiveQuizzesFragment.this.showRegistered();
            }
        });
        viewModel.getEndedQuizData().observe(getViewLifecycleOwner(), new Observer<QuizResponseData>() {
            @Override
            public final void onChanged(QuizResponseData quizResponseData) {
                // An ended quiz leads to the promotion screen; an ended test leads to its
                // analysis.
                if (LiveQuizzesFragment.this.isQuiz) {
                    LiveQuizzesFragment.this.startTestPromotion(quizResponseData.getTestDetails().getCourse().getId(), quizResponseData.getTestDetails().getId());
                } else {
                    LiveQuizzesFragment.this.launchTestAnalysis(quizResponseData.getTestDetails().getId());
                }
            }
        });
        viewModel.getResultQuizData().observe(getViewLifecycleOwner(), new Observer<QuizResponseData>() {
            @Override
            public final void onChanged(QuizResponseData quizResponseData) {
                // Results open the promotion screen with the full test details, for quizzes and
                // tests alike.
                LiveQuizzesFragment.this.startTestPromotionFromDetails(quizResponseData.getTestDetails());
            }
        });
    }

    public final boolean isEndingSoon(Date date) {
        // True only when the difference between now and the date is greater than 30; a difference
        // of exactly 30 gives false.
        return LibsCommon.getDateDifference(new Date(), date) > 30;
    }

    /**
     * Null data does nothing. Otherwise it opens the test attempt screen with the test id, the
     * course id and the literal "Live Courses Notes", then finishes the host activity.
     */
    public final void launchNotes(QuizResponseData quizResponseData) {
        if (quizResponseData != null) {
            TestAttemptActivityHelper.Companion.start(getContext(), new TestAttemptParams(quizResponseData.getTestDetails().getId(), null, null, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, false, quizResponseData.getTestDetails().getCourse().getId(), null, null, null, null, false, false, false, false, false, null, null, null, null, null, false, null, "Live Courses Notes", null, false, null, null, false, false, null, -524290, 4079, null));
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Opens test analysis for the id with the helper's default options; finishing the host
     * activity then removes this screen from the back stack.
     */
    public final void launchTestAnalysis(String testId) {
        TestAnalysis2Activity.Companion companion = TestAnalysis2Activity.Companion;
        Context requireContext = requireContext();
        TestAnalysis2Activity.Companion.start$default(companion, requireContext, testId, false, 4, null);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Reached only through the constructor's factory producer. The repository is built from this
     * fragment's Resources, and the fragment is passed to the factory as well.
     */
    public final LiveQuizzesViewModelFactory createViewModelFactory(Fragment fragment) {
        Resources resources = getResources();
        return new LiveQuizzesViewModelFactory(new LiveQuizzesRepo(resources), fragment, null, 4, null);
    }

    /**
     * Returns null when no arguments were set, and in that case loadQuizData and the CTA click
     * both do nothing.
     */
    public final String getTestId() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("TEST_ID");
        }
        return null;
    }

    public final String getType() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("TYPE");
        }
        return null;
    }

    /**
     * The first call creates or fetches the view model from this fragment's ViewModelStore; later
     * calls return the same instance.
     */
    public final LiveQuizzesViewModel getViewModel() {
        return (LiveQuizzesViewModel) this.viewModel.getValue();
    }

    public final void loadQuizData() {
        String testId = getTestId();
        if (testId != null) {
            // Results come back through the observed live data, not as a return value.
            getViewModel().dispatchQuizState(testId, this.isQuiz);
        }
    }

    public final void postServerError(Throwable throwable) {
        // Starts from default attributes, then fills in the screen, the message, the caller
        // location and the constant attributes.
        ErrorStateEventAttributes errorStateEventAttributes = new ErrorStateEventAttributes(null, null, 0, null, null, null, null, false, null, 0, null, 2047, null);
        String currentScreenName = Analytics.getCurrentScreenName();
        errorStateEventAttributes.setScreen(currentScreenName);
        errorStateEventAttributes.setErrorMsg(NetworkUtils.instance.getErrorDetails(getContext(), throwable));
        errorStateEventAttributes.setFileLineNo(getFileLineNo());
        Context requireContext = requireContext();
        errorStateEventAttributes.setConstantAttributes(requireContext);
        // Only HTTP failures carry a code and an API. A missing code is recorded as -1 and a
        // missing API as an empty string; other throwables keep the constructor defaults.
        if (throwable instanceof HttpException) {
            HttpException apiException = (HttpException) throwable;
            Integer errorCode = ApiErrorUtils.getErrorCode(apiException);
            errorStateEventAttributes.setErrorCode(errorCode != null ? errorCode.intValue() : -1);
            String errorApi = ApiErrorUtils.getErrorApi(apiException);
            errorStateEventAttributes.setApi(errorApi == null ? "" : errorApi);
        }
        postErrorEvent(errorStateEventAttributes, throwable);
    }

    // The TYPE argument decides whether this screen shows a quiz or a test
    public final void resolveTypeFlags() {
        String type = getType();
        // A null or unrecognised type leaves the flags as they are, which by default means quiz
        // mode.
        if (type != null) {
            if (type.equals("QUIZ")) {
                this.isQuiz = true;
                this.isTest = false;
            } else if (type.equals("TEST")) {
                this.isTest = true;
                this.isQuiz = false;
            }
        }
    }

    /**
     * The thumbnail closes the host activity; the action button forwards the CTA to the view
     * model.
     */
    public final void setClickListeners() {
        this.binding.thumbnailIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LiveQuizzesFragment.setClickListeners$lambda$0(LiveQuizzesFragment.this, view);
            }
        });
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LiveQuizzesFragment.setClickListeners$lambda$1(LiveQuizzesFragment.this, view);
            }
        });
    }

    public static final void setClickListeners$lambda$0(LiveQuizzesFragment this$0, View view) {
        Activity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void setClickListeners$lambda$1(LiveQuizzesFragment this$0, View view) {
        String testId = this$0.getTestId();
        // Without a test id the click does nothing. The view model's response arrives through the
        // observed live data, with isQuiz deciding which path follows.
        if (testId != null) {
            this$0.getViewModel().onCtaClicked(testId, this$0.isQuiz);
        }
    }

    public final void startTestAttempt(String courseId, String testId, boolean isLive, String endTime, String title) {
        // Passes testId with Boolean.TRUE in the third position and an empty string where
        // launchNotes passes its label. Unlike the other launches, it leaves the host activity
        // open.
        TestAttemptActivityHelper.Companion.start(getContext(), new TestAttemptParams(testId, null, Boolean.TRUE, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, true, null, "", null, false, null, null, false, false, null, -6, 4075, null));
    }

    public final void startTestPromotion(String courseId, String testId) {
        // The type is always QUIZ, the date is the current time, and the title is a single space.
        TestPromoStartParams testPromoStartParams = new TestPromoStartParams(testId, -1, true, new Date(), "QUIZ", courseId, " ", false, false, false, false, null, false, null, null, null, false, 130944, null);
        TestPromotionActivity.Companion companion = TestPromotionActivity.Companion;
        Context requireContext = requireContext();
        companion.start(requireContext, testPromoStartParams);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void startTestPromotionFromDetails(TestDetails testDetails) {
        String testId = testDetails.getId();
        // The end time is parsed once for isEndingSoon and again for the date that is passed on.
        Date endDate = LibsCommon.parseServerTime(testDetails.getEndTime());
        boolean isEndingSoon = isEndingSoon(endDate);
        Date promoDate = LibsCommon.parseServerTime(testDetails.getEndTime());
        // The type string follows isQuiz: QUIZ when it is true, TEST otherwise.
        TestPromoStartParams testPromoStartParams = new TestPromoStartParams(testId, 67108864, isEndingSoon, promoDate, this.isQuiz ? "QUIZ" : "TEST", testDetails.getCourse().getId(), testDetails.getTitle(), false, false, false, false, null, false, null, null, null, false, 130944, null);
        TestPromotionActivity.Companion companion = TestPromotionActivity.Companion;
        Context requireContext = requireContext();
        companion.start(requireContext, testPromoStartParams);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through data binding and keeps the binding, which every view update in this
        // class goes through.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.live_quizzes_fragment, viewGroup, false);
        ListItemBinding listItemBinding = (ListItemBinding) inflated;
        this.binding = listItemBinding;
        return listItemBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init runs here because its observers need getViewLifecycleOwner, which is available only
        // once the view exists.
        init();
    }
}
