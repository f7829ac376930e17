/*
 * Shows the preparation list for one exam and switches the screen between four states: loading,
 * the list, a server error and no network. onViewCreated runs init, which reads the exam id from
 * the arguments, obtains PreparationViewModel, builds the recycler and starts observing the view
 * model's results. Each onResume calls retry, which asks the view model to load the list for that
 * id. Each posted result goes through handleResult: Success shows the list, Loading shows the
 * spinner, and Error picks the server or network state by checking connectivity. Both retry
 * buttons trigger the same reload.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.preparation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerSimpleBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.ui.R;
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment;

import app.errors.ApiErrorUtils;
import app.errors.NetworkUtils;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import preparation.ExamPreparationAdapter;
import preparationadapter.PreparationItemDecoration;

import retrofit2.HttpException;

public final class PreparationFragment extends BaseMobileVerificationFragment {
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView; getBinding throws if it is read before that.
     */
    public RecyclerSimpleBinding binding;
    /**
     * Filled from the "exam_id" argument in loadExamId and passed to every reload.
     */
    public String examId;
    /**
     * Null until setupRecyclerView runs; updateList uses that to build the recycler on demand.
     */
    public ExamPreparationAdapter adapter;

    public PreparationViewModel viewModel;

    public final PreparationViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(PreparationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final String getExamId() {
        return examId;
    }

    public final void setExamId(String examId) {
        this.examId = examId;
    }


    public final void initViewModel() {
        // Scoped to this fragment, so the same view model, and its last result, is returned across
        // configuration changes while the fragment lives.
        final PreparationViewModel viewModel = new ViewModelProvider(this).get(PreparationViewModel.class);
        setViewModel(viewModel);
    }

    public final RecyclerSimpleBinding getBinding() {
        // Throws NullPointerException when called before onCreateView has inflated the layout.
        return Objects.requireNonNull(binding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.R.layout.fragment_preparation_exam,
                container,
                false
        );
        return getBinding().getRoot();
    }

    public final void loadExamId() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            final String examId = bundle.getString("exam_id");
            // String.valueOf turns a missing key into the text "null", so examId stays null only
            // when there are no arguments at all.
            setExamId(String.valueOf(examId));
        }
    }

    public final void setupRecyclerView() {
        final RecyclerView recyclerView = getBinding().listView;
        final Context context = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final Context decorationContext = requireContext();
        recyclerView.addItemDecoration(new PreparationItemDecoration(decorationContext));
        // With no item animator, the change notifications sent by updateList redraw rows without
        // animation.
        recyclerView.setItemAnimator(null);
        // The view model is handed to the adapter; the items arrive later through updateList.
        adapter = new ExamPreparationAdapter(getViewModel());
        recyclerView.setAdapter(adapter);
    }

    public final void observeResults() {
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and observers do not pile up when the view is recreated.
        getViewModel().getResultsLiveData().observe(
                getViewLifecycleOwner(),
                result -> onResultChanged(this, result)
        );
    }

    public final void retry() {
        // Also runs on every onResume, so returning to the screen reloads the list.
        getViewModel().loadPreparationList(getExamId());
    }

    /**
     * Builds the recycler lazily if it was never set up. After submitting, the new list is marked
     * changed from the first position: a new list of 5 notifies positions 0 to 4.
     */
    public final void updateList(List<?> list) {

        if (adapter == null) {
            setupRecyclerView();
        }
        if (adapter != null) {
            adapter.submitList((List) list);
        }
        if (adapter != null) {
            // A null list gives a range of zero items.
            final int size = (list != null) ? list.size() : 0;
            adapter.notifyItemRangeChanged(0, size);
        }
    }

    /**
     * Results other than these three kinds, including null, are ignored.
     */
    public final void handleResult(RequestResult<? extends List<?>> result) {
        if (result instanceof RequestResult.Error) {
            handleError((RequestResult.Error) result);
        } else if (result instanceof RequestResult.Loading) {
            showLoading();
        } else if (result instanceof RequestResult.Success) {
            RequestResult.Success success = (RequestResult.Success) result;
            updateList((List<?>) success.getData());
            // Runs after the list is submitted, so the list view becomes visible with its new
            // items.
            hideLoading();
        }
    }

    public final void hideLoading() {
        // Each lookup guards against null because getView is null when no view exists; the same
        // pattern repeats in the other state methods.
        View pbContainer = getView();
        View progressBarContainer;
        if (pbContainer != null) {
            progressBarContainer = pbContainer.findViewById(R.id.progress_bar_container);
        } else {
            progressBarContainer = null;
        }
        if (progressBarContainer != null) {
            progressBarContainer.setVisibility(View.GONE);
        }

        View noNetworkRoot = getView();
        View noNetworkContainer;
        if (noNetworkRoot != null) {
            noNetworkContainer = noNetworkRoot.findViewById(R.id.empty_state_no_network_container);
        } else {
            noNetworkContainer = null;
        }
        if (noNetworkContainer != null) {
            noNetworkContainer.setVisibility(View.GONE);
        }

        View errorRoot = getView();
        View errorContainer;
        if (errorRoot != null) {
            errorContainer = errorRoot.findViewById(R.id.empty_state_error_container);
        } else {
            errorContainer = null;
        }
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }

        // The Success state shows the list and hides the empty view, the opposite of showLoading.
        getBinding().listView.setVisibility(View.VISIBLE);
        getBinding().emptyView.setVisibility(View.GONE);

    }

    public final void handleError(RequestResult.Error result) {
        final Throwable throwable = result.getError();
        // Being online when the error arrives is taken to mean the server failed; otherwise the
        // device has no connection.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable);
        } else {
            onNetworkError(throwable);
        }
    }

    /**
     * Shows the error container and hides the no-network container and spinner. It then animates
     * the error container in, shows a message and logs an analytics event.
     */
    public final void onServerError(Throwable throwable) {
        throwable.printStackTrace();
        View errorRoot = getView();
        View errorContainer;
        if (errorRoot != null) {
            errorContainer = errorRoot.findViewById(R.id.empty_state_error_container);
        } else {
            errorContainer = null;
        }
        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }

        View noNetworkRoot = getView();
        View noNetworkContainer;
        if (noNetworkRoot != null) {
            noNetworkContainer = noNetworkRoot.findViewById(R.id.empty_state_no_network_container);
        } else {
            noNetworkContainer = null;
        }
        if (noNetworkContainer != null) {
            noNetworkContainer.setVisibility(View.GONE);
        }

        View pbRoot = getView();
        View progressBarContainer;
        if (pbRoot != null) {
            progressBarContainer = pbRoot.findViewById(R.id.progress_bar_container);
        } else {
            progressBarContainer = null;
        }
        if (progressBarContainer != null) {
            progressBarContainer.setVisibility(View.GONE);
        }

        View animRoot = getView();
        // Looked up again here; animateIn receives null when there is no view.
        AnimUtils.animateIn(animRoot != null
                ? animRoot.findViewById(R.id.empty_state_error_container) : null);
        showErrorMessage(throwable);
        postServerError(throwable);

    }

    public final void postServerError(Throwable throwable) {
        final ErrorStateEventAttributes attributes = new ErrorStateEventAttributes();
        final String screenName = Analytics.getCurrentScreenName();
        attributes.setScreen(screenName);
        // The error detail text is the same one showErrorMessage displays.
        attributes.setErrorMsg(NetworkUtils.INSTANCE.getErrorDetails(getContext(), throwable));
        // Called directly from this method, so the recorded location names postServerError.
        attributes.setFileLineNo(getFileLineNo());
        final Context context = requireContext();
        attributes.setConstantAttributes(context);
        // Only HTTP failures carry an error code and API name; other throwables leave those
        // attributes unset.
        if (throwable instanceof HttpException) {
            final HttpException apiException = (HttpException) throwable;
            final Integer errorCode = ApiErrorUtils.getErrorCode(apiException);
            // A response without a readable code is recorded as -1.
            attributes.setErrorCode(String.valueOf(errorCode != null ? errorCode.intValue() : -1));
            final String apiName = ApiErrorUtils.getApi(apiException);
            attributes.setApi(apiName == null ? "" : apiName);
        }
        postErrorEvent(attributes, throwable);

    }

    /**
     * Shows the spinner and hides both error containers; the list is hidden and the empty view
     * shown while loading.
     */
    public final void showLoading() {
        View pbContainer = getView();
        View progressBarContainer;
        if (pbContainer != null) {
            progressBarContainer = pbContainer.findViewById(R.id.progress_bar_container);
        } else {
            progressBarContainer = null;
        }
        if (progressBarContainer != null) {
            progressBarContainer.setVisibility(View.VISIBLE);
        }

        View noNetworkRoot = getView();
        View noNetworkContainer;
        if (noNetworkRoot != null) {
            noNetworkContainer = noNetworkRoot.findViewById(R.id.empty_state_no_network_container);
        } else {
            noNetworkContainer = null;
        }
        if (noNetworkContainer != null) {
            noNetworkContainer.setVisibility(View.GONE);
        }

        View errorRoot = getView();
        View errorContainer;
        if (errorRoot != null) {
            errorContainer = errorRoot.findViewById(R.id.empty_state_error_container);
        } else {
            errorContainer = null;
        }
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }

        getBinding().listView.setVisibility(View.GONE);
        getBinding().emptyView.setVisibility(View.VISIBLE);


    }


    /**
     * Builds a location text of the form class.method():line for the method that called this one.
     */
    public final String getFileLineNo() {
        // Index 2 of the stack trace is the caller of this method
        String fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
        // Only the text up to the first dot is dropped: for a class named a.b.C the result keeps
        // "b.C", and a name with no dot is kept whole.
        String className = fullClassName
                .substring(StringsKt.indexOf(fullClassName, ".", 0, false) + 1);
        return className + "." + Thread.currentThread().getStackTrace()[2].getMethodName() + "():" + Thread.currentThread().getStackTrace()[2].getLineNumber();
    }


    public final void showErrorMessage(Throwable throwable) {
        String msg = NetworkUtils.INSTANCE.getErrorDetails(requireContext(), throwable);
        Common.showErrorMessage(
                requireContext(),
                msg
        );
    }

    /**
     * Mirrors onServerError for the no-network container, but posts no analytics event and shows
     * the fixed network-not-found message instead of the error details.
     */
    public final void onNetworkError(Throwable throwable) {
        throwable.printStackTrace();
        View view = getView();
        // The assignment inside the condition reuses view for the child lookup; either null case
        // leaves view null.
        if (view == null || (view = view.findViewById(R.id.empty_state_no_network_container)) == null) {
            view = null;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        view = getView();
        if (view == null || (view = view.findViewById(R.id.empty_state_error_container)) == null) {
            view = null;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        View viewL = getView();
        if (viewL == null || (viewL = viewL.findViewById(R.id.progress_bar_container)) == null) {
            viewL = null;
        }
        if (viewL != null) {
            viewL.setVisibility(View.GONE);
        }

        view = getView();
        if (view != null) {
            view = view.findViewById(R.id.empty_state_no_network_container);
        } else {
            view = null;
        }
        AnimUtils.animateIn(view);
        showNetworkNotFoundMessage();
    }

    public final void showNetworkNotFoundMessage() {
        Common.showErrorMessage(requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
    }

    /**
     * Both containers have a child with the same retry id, so each button is looked up inside its
     * own container; a missing container or button gets no listener.
     */
    public final void initNetworkContainer() {
        View noNetworkRoot = getView();
        View containerNone;
        if (noNetworkRoot != null) {
            containerNone = noNetworkRoot.findViewById(R.id.empty_state_no_network_container);
        } else {
            containerNone = null;
        }

        if (containerNone != null) {
            final TextView noneRetryTv = (TextView) containerNone.findViewById(com.dornerio.tbapp.R.id.retry);
            if (noneRetryTv != null) {
                noneRetryTv.setOnClickListener(view -> onNetworkRetryClicked(this, view));
            }
        }

        View errorRoot = getView();
        View containerError;
        if (errorRoot != null) {
            containerError = errorRoot.findViewById(R.id.empty_state_error_container);
        } else {
            containerError = null;
        }

        if (containerError != null) {
            final TextView errorRetryTv = (TextView) containerError.findViewById(com.dornerio.tbapp.R.id.retry);
            if (errorRetryTv != null) {
                errorRetryTv.setOnClickListener(view -> onErrorRetryClicked(this, view));
            }
        }
    }

    /**
     * The order matters: the exam id and view model must exist before the recycler hands the view
     * model to the adapter, and observing needs the view model. The first load is started later by
     * onResume.
     */
    public final void init() {
        loadExamId();
        initViewModel();
        setupRecyclerView();
        observeResults();
        initNetworkContainer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the load; onViewCreated has already run init, so the view model and observer are
        // ready.
        retry();
    }

    /**
     * Static bridges that the observer and click lambdas call; each forwards to the fragment's own
     * method.
     */
    public static final void onResultChanged(PreparationFragment fragment, RequestResult result) {
        fragment.handleResult(result);
    }

    public static final void onNetworkRetryClicked(PreparationFragment fragment, View view) {
        fragment.retry();
    }

    public static final void onErrorRetryClicked(PreparationFragment fragment, View view) {
        fragment.retry();
    }

    public static final class Companion {

        /**
         * The bundle becomes the fragment's arguments, which the framework keeps and restores on
         * recreation, and loadExamId reads "exam_id" from it.
         */
        public final PreparationFragment newInstance(Bundle bundle) {
            final PreparationFragment fragment = new PreparationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

    }


}
