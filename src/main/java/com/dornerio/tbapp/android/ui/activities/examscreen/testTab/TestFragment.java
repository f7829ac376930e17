/*
 * Shows the test tab of an exam screen. It reads an exam id and name from its arguments, gets an
 * ExamScreenViewModel and fills a RecyclerView from the view model's test-tab results, where each
 * Loading, Success or Error result decides which of the shimmer, list, empty view, no-network and
 * error layouts are visible. Errors split into offline and server cases, and server errors are
 * also posted as analytics events. Reattempt data goes to ReAttemptHelper, the list is refetched
 * on resume, retry taps and matching refresh events, and test events go to a lazily built
 * mock-test presenter.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.testTab;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemTypeAdapterA;
import retrofit2.HttpException;
import app.databinding2.ShimmerListBinding2;
import app.common.TaggedHandler;
import androidx.databinding.DataBindingUtil;
import app.exam.home.ExamItemDecoration;
import app.errors.ApiErrorUtils;
import app.errors.NetworkUtils;
import app.examscreen.ExamScreenViewModel;
import app.examscreen.LearnViewModelFactory;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.android.mocktest.mocktest_mvp.MockTestDataSourceImpl;
import com.dornerio.tbapp.android.mocktest.mocktest_mvp.MockTestEventsImpl;
import com.dornerio.tbapp.android.mocktest.mocktest_mvp.MockTestPresenterImpl;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.mivivo.ReAttemptHelper;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload;
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.models.tests.DataForReattemptingTest;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TestFragment extends BaseMobileVerificationFragment {
    public static final Factory factory = new Factory(null);
    public static final int spanCount = 8;
    /**
     * Null until setupRecyclerView runs; showItems builds it on demand if a result arrives first.
     */
    public ItemTypeAdapterA adapter;
    /**
     * Set in onCreateView; getBinding fails while it is null, so every view helper needs the view
     * to have been created.
     */
    public ShimmerListBinding2 binding;
    /**
     * Stays unset when the fragment has no arguments, and getExamId then throws instead of
     * returning null.
     */
    public String examId;
    public String examName = "";
    /**
     * Assigned in initViewModel; retry treats null as the sign that init has not run yet.
     */
    public ExamScreenViewModel examViewModel;
    /**
     * Its initializer calls requireContext, so the first getPresenter call has to happen while the
     * fragment is attached; onCreateView makes that call.
     */
    public final Lazy presenterLazy;

    public TestFragment() {
        // The presenter is built on first access, with a view that ignores every callback
        final class PresenterProvider extends Lambda<MockTestPresenterImpl> implements Function0<MockTestPresenterImpl> {
            @Override
            public final MockTestPresenterImpl invoke() {
                return new MockTestPresenterImpl(new NoOpMockTestView(),
                        new MockTestDataSourceImpl(TestFragment.this.requireContext(), ""),
                        new MockTestEventsImpl(TestFragment.this.requireContext()));
            }

            public PresenterProvider() {
                super(0);
            }
        }
        presenterLazy = LazyKt.lazy(new PresenterProvider());
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The bundle should carry "exam_id" and "exam_name", which readArguments copies into the
         * fragment once its view exists.
         */
        public final TestFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            TestFragment fragment = new TestFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fails fast through the null check if the view has not been created yet.
     */
    public final ShimmerListBinding2 getBinding() {
        ShimmerListBinding2 shimmerListBinding2 = this.binding;
        Intrinsics.checkNotNull(shimmerListBinding2);
        return shimmerListBinding2;
    }

    /**
     * Throws UninitializedPropertyAccessException until setExamId has run, so retry, onResume and
     * setupRecyclerView all depend on readArguments having found arguments.
     */
    public final String getExamId() {
        String str = this.examId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("examId");
        return null;
    }

    public final ExamScreenViewModel getExamViewModel() {
        ExamScreenViewModel examScreenViewModel = this.examViewModel;
        if (examScreenViewModel != null) {
            return examScreenViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("examViewModel");
        return null;
    }

    /**
     * The first call creates the presenter through the lazy initializer; later calls return that
     * same instance.
     */
    public final MockTestPresenterImpl getPresenter() {
        return (MockTestPresenterImpl) this.presenterLazy.getValue();
    }

    /**
     * Puts the screen in its content state: progress, no-network and error containers gone, list
     * visible, divider gone and shimmer stopped. handleResult calls it after showItems to undo the
     * containers and shimmer that updateEmptyState(false) turned on.
     */
    public final void hideLoading() {
        View view = null;
        View progressBarLayout = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(8);
        }
        View view2 = getView();
        View noNetworkLayout = view2 != null ? view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(8);
        }
        View view3 = getView();
        if (view3 != null) {
            view = view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        }
        if (view != null) {
            view.setVisibility(8);
        }
        getBinding().listRecycler.setVisibility(0);
        getBinding().divider.setVisibility(8);
        toggleShimmer(false);
    }

    /**
     * Order matters: readArguments must set examId before the adapter is built with it, and the
     * view model must exist before setupRecyclerView hands it to the adapter and before
     * observeViewModel subscribes to it.
     */
    public final void init() {
        readArguments();
        initViewModel();
        setupRecyclerView();
        observeViewModel();
        initNetworkContainer();
    }

    /**
     * Wires the retry button inside each of the no-network and error containers to retry; a
     * missing container or button leaves that path without a listener.
     */
    public final void initNetworkContainer() {
        View view = getView();
        View noNetworkLayout = view != null ? view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkLayout != null) {
            TextView retry = (TextView) noNetworkLayout.findViewById(com.dornerio.tbapp.R.id.retry);
            if (retry != null) {
                retry.setOnClickListener(clickedView -> onRetryNetworkClick$lambda$1(this, clickedView));
            }
        }
        View errorView = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorView != null) {
            View retry2 = errorView.findViewById(com.dornerio.tbapp.R.id.retry);
            if (retry2 != null) {
                ((TextView) retry2).setOnClickListener(clickedView -> onRetryErrorClick$lambda$2(this, clickedView));
            }
        }
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider, so a new view created
     * while the fragment lives gets the same instance.
     */
    public final void initViewModel() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        setExamViewModel((ExamScreenViewModel) new ViewModelProvider(this, new LearnViewModelFactory(resources, false, 2, null)).get(ExamScreenViewModel.class));
    }

    public final void observeViewModel() {
        // Both observers are tied to the view lifecycle, so they stop receiving values once the
        // view is destroyed and are added again by init when a new view is created.
        LiveData testTabResult = getExamViewModel().getTestTabResult();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ResultObserver extends Lambda implements Function1 {
            public ResultObserver() {
                super(1);
            }

            /**
             * Every test-tab result is routed to handleResult; a null result fails the not-null
             * check.
             */
            public final void onResult(RequestResult<? extends List<? extends Object>> result) {
                TestFragment fragment = TestFragment.this;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                TestFragment.access$handleResult(fragment, result);
            }

            @Override
            public Object invoke(Object o) {
                onResult((RequestResult) o);
                return Unit.INSTANCE;
            }
        }
        ResultObserver resultObserver = new ResultObserver();
        testTabResult.observe(viewLifecycleOwner, new LiveDataObserver(resultObserver));
        LiveData reattemptTestData = getExamViewModel().getReattemptTestData();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final class ReattemptObserver extends Lambda implements Function1 {
            public ReattemptObserver() {
                super(1);
            }

            public final void onReattempt(DataForReattemptingTest test) {
                // A null value is ignored, so only actual reattempt data reaches reattemptTest.
                if (test != null) {
                    TestFragment.access$reattemptTest(TestFragment.this, test);
                }
            }

            @Override
            public Object invoke(Object o) {
                onReattempt((DataForReattemptingTest) o);
                return Unit.INSTANCE;
            }
        }
        ReattemptObserver reattemptObserver = new ReattemptObserver();
        reattemptTestData.observe(viewLifecycleOwner2, new LiveDataObserver(reattemptObserver));
    }

    public static final void access$handleResult(TestFragment fragment, RequestResult result) {
        fragment.handleResult(result);
    }

    public static final void access$reattemptTest(TestFragment fragment, DataForReattemptingTest test) {
        fragment.reattemptTest(test);
    }

    /**
     * Both retry buttons end in the same retry call; the clicked view is not used.
     */
    public static final void onRetryNetworkClick$lambda$1(TestFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.retry();
    }

    public static final void onRetryErrorClick$lambda$2(TestFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.retry();
    }

    public final void readArguments() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing key into the text "null": a bundle holding only
            // "exam_id" = "42" gives examId "42" and examName "null". With no bundle at all, both
            // fields keep their earlier values.
            setExamId(String.valueOf(arguments.getString("exam_id")));
            this.examName = String.valueOf(arguments.getString("exam_name"));
        }
    }

    public final void reattemptTest(DataForReattemptingTest dataForReattemptingTest) {
        // Mask 16 leaves the last argument at its default value
        ReAttemptHelper.Companion.handleReattempt$default(ReAttemptHelper.Companion, dataForReattemptingTest, getActivity(), getContext(), getChildFragmentManager(), false, 16, null);
        // Runs after the helper call, so the data is cleared only once it has been handed over.
        getExamViewModel().clearReattemptTestData();
    }

    /**
     * Runs the full init first when the view model has never been created, then asks for a fresh
     * test-tab list; the result comes back through the testTabResult observer, not as a return
     * value.
     */
    public final void retry() {
        if (this.examViewModel == null) {
            init();
        }
        getExamViewModel().fetchTestTabList(getExamId(), this.examName);
    }

    public final void setExamId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.examId = str;
    }

    public final void setExamViewModel(ExamScreenViewModel examScreenViewModel) {
        Intrinsics.checkNotNullParameter(examScreenViewModel, "<set-?>");
        this.examViewModel = examScreenViewModel;
    }

    /**
     * Needs binding, examViewModel and examId already in place. With the item animator set to
     * null, changed rows redraw in place without animation. The adapter also receives the screen
     * label "Exam Screen" along with the exam id and name.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().listRecycler;
        Context context = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView.addItemDecoration(new ExamItemDecoration(requireContext));
        recyclerView.setItemAnimator(null);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        ExamScreenViewModel examViewModel2 = getExamViewModel();
        FragmentManager requireFragmentManager = requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");
        this.adapter = new ItemTypeAdapterA(requireContext2, examViewModel2, requireFragmentManager, getExamId(), "Exam Screen", this.examName);
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * The throwable is turned into a message by NetworkUtils before being shown; requireContext
     * makes this fail if the fragment is detached.
     */
    public final void showErrorToast(Throwable th2) {
        Common.showErrorMessage(requireContext(), NetworkUtils.instance.getErrorDetails(requireContext(), th2));
    }

    public final void showItems(List<? extends Object> list) {
        Integer num;
        int i;
        // A Success result can arrive before setupRecyclerView has run, so the adapter is built
        // here on demand.
        if (this.adapter == null) {
            setupRecyclerView();
        }
        ItemTypeAdapterA itemTypeAdapterA = this.adapter;
        if (itemTypeAdapterA != null) {
            num = Integer.valueOf(itemTypeAdapterA.getItemCount());
        } else {
            num = null;
        }
        ItemTypeAdapterA itemTypeAdapterA2 = this.adapter;
        if (itemTypeAdapterA2 != null) {
            itemTypeAdapterA2.submitList(list);
        }
        ItemTypeAdapterA itemTypeAdapterA3 = this.adapter;
        if (itemTypeAdapterA3 != null) {
            // The range covers every row the adapter holds after submitList.
            if (num != null) {
                i = num.intValue();
            } else {
                i = 0;
            }
            itemTypeAdapterA3.notifyItemRangeChanged(0, itemTypeAdapterA3.getItemCount());
        }
        ItemTypeAdapterA itemTypeAdapterA4 = this.adapter;
        if (itemTypeAdapterA4 != null) {
            // RecyclerView holds back any saved scroll state until the adapter has rows to apply
            // it to.
            itemTypeAdapterA4.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
        ItemTypeAdapterA itemTypeAdapterA5 = this.adapter;
        // Zero rows, e.g. an empty Success list, switches to the empty view; any count above zero
        // takes the non-empty branch.
        updateEmptyState(itemTypeAdapterA5 != null && itemTypeAdapterA5.getItemCount() == 0);
    }

    // Describes the caller as Class.method():line for error reports
    public final String getFileLineNo() {
        String fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
        Intrinsics.checkNotNullExpressionValue(fullClassName, "fullClassName");
        // Keeps the part after the last dot: "com.example.TestFragment" gives "TestFragment",
        // while a name without a dot gives lastIndexOf -1 + 1 = 0, so the whole name is kept.
        String className = fullClassName.substring(StringsKt.lastIndexOf$default(fullClassName, ".", 0, false, 6, (Object) null) + 1);
        Intrinsics.checkNotNullExpressionValue(className, "this as java.lang.String).substring(startIndex)");
        String methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        int lineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
        return className + "." + methodName + "():" + lineNumber;
    }

    /**
     * Loading is shown by the shimmer, not the progress container: progress, no-network and error
     * containers are hidden, the list is hidden, the divider shown and the shimmer started.
     */
    public final void showLoading() {
        View view = null;
        View progressBarLayout = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(8);
        }
        View view2 = getView();
        View noNetworkLayout = view2 != null ? view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(8);
        }
        View view3 = getView();
        if (view3 != null) {
            view = view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        }
        if (view != null) {
            view.setVisibility(8);
        }
        getBinding().listRecycler.setVisibility(8);
        getBinding().divider.setVisibility(0);
        toggleShimmer(true);
    }

    /**
     * Starts or stops the shimmer animation together with its visibility: true starts it and sets
     * VISIBLE (0), false stops it and sets GONE (8).
     */
    public final void toggleShimmer(boolean z) {
        ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
        if (z) {
            shimmerLayout.startShimmer();
        } else {
            shimmerLayout.stopShimmer();
        }
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerState$lambda$4");
        shimmerLayout.setVisibility(z ? 0 : 8);
    }

    /**
     * For z = true the empty view becomes VISIBLE and the shimmer, list, error, no-network and
     * progress containers all go; for z = false the empty view goes while the shimmer, list,
     * error, no-network and progress containers are all made VISIBLE, which is why handleResult
     * follows with hideLoading.
     */
    public final void updateEmptyState(boolean z) {
        View emptyView = getBinding().errorState.rootLayout;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView.rootLayout");
        int i = 0;
        emptyView.setVisibility(z ? 0 : 8);
        toggleShimmer(!z);
        RecyclerView recyclerView = getBinding().listRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycler");
        recyclerView.setVisibility(!z ? 0 : 8);
        View view = getView();
        View view2 = null;
        View errorContainer = view != null ? view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorContainer != null) {
            errorContainer.setVisibility(!z ? 0 : 8);
        }
        View view3 = getView();
        View noNetworkContainer = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkContainer != null) {
            noNetworkContainer.setVisibility(!z ? 0 : 8);
        }
        View view4 = getView();
        if (view4 != null) {
            view2 = view4.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        }
        if (view2 != null) {
            // i starts at VISIBLE (0) and becomes GONE (8) only in the empty case.
            if (z) {
                i = 8;
            }
            view2.setVisibility(i);
        }
    }

    /**
     * Failures are split by current connectivity, not by the throwable's type: online leads to the
     * server path with an error message and analytics event, offline to the no-network layout. A
     * timeout while the device is offline is therefore shown as a network error.
     */
    public final void handleError(RequestResult.Error<? extends List<? extends Object>> error) {
        Throwable throwable = error.getError();
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable);
        } else {
            onNetworkError(throwable);
        }
    }

    /**
     * Other RequestResult subtypes change nothing. For Success the list is shown before
     * hideLoading runs; swapping the two calls would leave the shimmer running and the error and
     * no-network containers visible for a non-empty list.
     */
    public final void handleResult(RequestResult<? extends List<? extends Object>> requestResult) {
        if (requestResult instanceof RequestResult.Error) {
            handleError((RequestResult.Error) requestResult);
        } else if (requestResult instanceof RequestResult.Loading) {
            showLoading();
        } else if (requestResult instanceof RequestResult.Success) {
            showItems((List) ((RequestResult.Success) requestResult).getData());
            hideLoading();
        }
    }

    public final void onEventMainThread(TaggedHandler<Boolean, Test> dataHandler) {
        Intrinsics.checkNotNullParameter(dataHandler, "dataHandler");
        // Creates the presenter through the lazy getter if no earlier call has.
        getPresenter().onEventMainThread(dataHandler);
    }

    public final void onEventMainThread(RefreshFragment refreshFragment) {
        Intrinsics.checkNotNullParameter(refreshFragment, "refreshFragment");
        // Refresh events aimed at any other ClassToReload value are ignored.
        if (refreshFragment.getEnum() == ClassToReload.TEST_FRAGMENT) {
            retry();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        this.binding = (ShimmerListBinding2) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.test_fragment, viewGroup, false);
        // This is the first getPresenter call, so the presenter is built here while the fragment
        // is attached.
        getPresenter().start();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.b().t(this);
    }

    /**
     * Leaves only the no-network container visible among the state layouts, stops the shimmer,
     * animates that container and shows the network-not-found message; the list's visibility is
     * left as it was.
     */
    public final void onNetworkError(Throwable th2) {
        th2.printStackTrace();
        toggleShimmer(false);
        View view = null;
        View noNetworkLayout = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(0);
        }
        View view2 = getView();
        View errorLayout = view2 != null ? view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorLayout != null) {
            errorLayout.setVisibility(8);
        }
        View view3 = getView();
        View progressBarLayout = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(8);
        }
        View view4 = getView();
        if (view4 != null) {
            view = view4.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        }
        AnimUtils.animateView(view);
        showNetworkNotFoundToast();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onViewCreated has run init, so returning to the screen
        // reloads the tab.
        getExamViewModel().fetchTestTabList(getExamId(), this.examName);
    }

    /**
     * Follows onNetworkError but shows the error container instead, then shows the parsed error
     * message and posts an analytics error event.
     */
    public final void onServerError(Throwable th2) {
        th2.printStackTrace();
        View view = null;
        View errorLayout = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorLayout != null) {
            errorLayout.setVisibility(0);
        }
        View view2 = getView();
        View noNetworkLayout = view2 != null ? view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(8);
        }
        View view3 = getView();
        View progressBarLayout = view3 != null ? view3.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(8);
        }
        toggleShimmer(false);
        View view4 = getView();
        if (view4 != null) {
            view = view4.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        }
        AnimUtils.animateView(view);
        showErrorToast(th2);
        postServerError(th2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.b().h(this)) {
            EventBus.b().o(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter that onCreateView started.
        getPresenter().stop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All setup runs once the view exists, since several steps look up views or bind to the
        // view lifecycle.
        init();
    }

    /**
     * Starts from an attribute object with default fields, then fills screen, message, caller
     * location and constant attributes. Only an HttpException adds an error code, -1 when none can
     * be read, and an API name, empty text when none is found.
     */
    public final void postServerError(Throwable th2) {
        ErrorStateEventAttributes errorStateEventAttributes = new ErrorStateEventAttributes((String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, false, (String) null, 0, (String) null, 2047, (DefaultConstructorMarker) null);
        String currentScreenName = Analytics.getCurrentScreenName();
        Intrinsics.checkNotNullExpressionValue(currentScreenName, "getCurrentScreenName()");
        errorStateEventAttributes.setScreen(currentScreenName);
        errorStateEventAttributes.setErrorMsg(NetworkUtils.instance.getErrorDetails(getContext(), th2));
        errorStateEventAttributes.setFileLineNo(getFileLineNo());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        errorStateEventAttributes.setConstantAttributes(requireContext);
        if (th2 instanceof HttpException) {
            Integer errorCode = ApiErrorUtils.getErrorCode((HttpException) th2);
            errorStateEventAttributes.setErrorCode(errorCode != null ? errorCode.intValue() : -1);
            String api = ApiErrorUtils.getApi((HttpException) th2);
            if (api == null) {
                api = "";
            }
            errorStateEventAttributes.setApi(api);
        }
        postErrorEvent(errorStateEventAttributes, th2);
    }

    public final void showNetworkNotFoundToast() {
        // The message text comes from the network_not_found string resource.
        Common.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
    }
}
