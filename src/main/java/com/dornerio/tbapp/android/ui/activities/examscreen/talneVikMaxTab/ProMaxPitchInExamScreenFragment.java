/*
 * Shows the passes page of an exam screen through a Compose view and redraws it for each request
 * state. onCreate retains the instance, reads the exam arguments and creates the view model.
 * onCreateView needs that view model already set when it subscribes to the passes LiveData. Each
 * emitted RequestResult replaces the compose content with a ResultContentLambda, and onViewCreated
 * starts the fetch that produces those results. RetryLoadLambda reaches the view model through
 * getExamViewModelFrom to fetch again after an error.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.pageScreen.PassesPageDataList;
import com.dornerio.tbapp.network.RequestResult;

import databinding.FragmentProMaxPitchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.DummyViewModelFactory;
import viewmodel.ExamViewModel;

public final class ProMaxPitchInExamScreenFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Taken from the exam_id argument, or "" when that key is missing; it stays null if the
     * fragment has no arguments bundle.
     */
    public String examId;

    /**
     * exam_name, supergroup_id and goal_id are copied as given, so each of them can be null.
     */
    public String examName;

    public String superGroupId;

    public String goalId;

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws outside that window.
     */
    public FragmentProMaxPitchBinding binding;
    public ExamViewModel examViewModel;
    public static final int SPAN_COUNT = 8;

    public static final class Companion  {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment is not recreated on a configuration change, so init runs once and
        // the view model and argument fields carry over to each new view.
        this.setRetainInstance(true);
        // Must run before onCreateView, which reads examViewModel.
        this.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container; the fragment manager adds the returned root.
        this.binding = FragmentProMaxPitchBinding.inflate(inflater, container, false);
        ExamViewModel viewModel = this.examViewModel;
        if (viewModel == null) {
            // This call throws, so the null assignment after it is never reached and viewModel is
            // non-null below.
            Intrinsics.throwUninitializedPropertyAccessException("examViewModel");
            viewModel = null;
        }

        LiveData passesData = viewModel.getPassesPageData();
        // Observing with the view's lifecycle removes the subscription when that view is
        // destroyed, so a retained instance does not pile up observers across recreated views.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        // Re-renders the compose content for every new request state
        final class ResultObserver extends Lambda implements Function1 {
            public ResultObserver() {
                super(1);
            }

            public final void render(RequestResult<PassesPageDataList> result) {
                // Replaces the whole compose content on every emission; key 1229315037 matches the
                // trace key inside ResultContentLambda.
                ProMaxPitchInExamScreenFragment.getBindingFrom(ProMaxPitchInExamScreenFragment.this).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1229315037, true, new ResultContentLambda(result, ProMaxPitchInExamScreenFragment.this)));
            }

            @Override
            public Object invoke(Object o) {
                render((RequestResult) o);
                return Unit.INSTANCE;
            }
        }
        ResultObserver resultObserver = new ResultObserver();
        // ProMaxPitchObserver adapts the Function1 to the Observer that LiveData expects.
        passesData.observe(viewLifecycleOwner, new ProMaxPitchObserver(resultObserver));
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ExamViewModel viewModel = this.examViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examViewModel");
            viewModel = null;
        }

        // Starts loading; the states it produces reach the observer registered in onCreateView.
        viewModel.fetchPassesPageData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references while the retained instance lives on; getBinding throws until
        // the next onCreateView.
        this.binding = null;
    }

    public static final FragmentProMaxPitchBinding getBindingFrom(ProMaxPitchInExamScreenFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Returns the raw field, which is null until initViewModel runs; RetryLoadLambda checks for
     * that case.
     */
    public static final ExamViewModel getExamViewModelFrom(ProMaxPitchInExamScreenFragment fragment) {
        return fragment.examViewModel;
    }

    public final FragmentProMaxPitchBinding getBinding() {
        FragmentProMaxPitchBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public final void init() {
        this.readArguments();
        this.initViewModel();
    }

    public final void initViewModel() {
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DummyViewModelFactory factory = new DummyViewModelFactory(resources, false, 2, null);
        // Scoped to this fragment, so later gets through a provider on the same fragment return
        // this same instance.
        this.examViewModel = new ViewModelProvider(this, factory).get(ExamViewModel.class);
    }

    public final void readArguments() {
        Bundle arguments = this.getArguments();
        // Without a bundle all four fields stay null, examId included.
        if(arguments != null){
            String argExamId = arguments.getString("exam_id");
            if(argExamId == null){
                argExamId = "";
            }
            examId = argExamId;
            examName = arguments.getString("exam_name");
            superGroupId = arguments.getString("supergroup_id");
            goalId = arguments.getString("goal_id");
        }
    }

}
