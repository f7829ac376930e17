/*
 * Shows the passes page of an exam screen as a RecyclerView list fed from the view model's
 * LiveData. Callers create it through Companion.newInstance with an arguments bundle. For each new
 * view, onViewCreated runs init, which gets the view model, subscribes to its passes data,
 * installs a fresh adapter and then starts the fetch. Each Success result goes to the current
 * adapter. The binding and adapter exist only between onCreateView and onDestroyView.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.pageScreen.PassesPageDataList;
import com.dornerio.tbapp.network.RequestResult;

import databinding.LearnPromaxFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.DummyViewModelFactory;
import viewmodel.ExamViewModel;

/**
 * Shows the passes page in a vertical list. The instance is retained across configuration changes,
 * so its view model field can outlive a single view; the binding and adapter are cleared with it.
 */
public final class TalneVikMaxPitchExamScreenFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    public LearnPromaxFragmentBinding binding;
    public TalneVikMaxExamScreenAdapter adapter;
    /**
     * Stays null until initViewModel runs; getExamViewModel throws while it is null.
     */
    public ExamViewModel examViewModel;
    public static final int SPAN_COUNT = 8;

    public static final class Companion  {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null bundle and stores the bundle as the fragment's arguments.
         */
        public final TalneVikMaxPitchExamScreenFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            TalneVikMaxPitchExamScreenFragment fragment = new TalneVikMaxPitchExamScreenFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the view model, across configuration changes instead
        // of creating a new fragment.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        boolean shouldInflate;
        // Inflates when there is no binding or the binding has no root; after onDestroyView the
        // binding is null, so each new view inflates afresh.
        if (this.binding == null) {
            shouldInflate = true;
        } else {
            checkRoot:
            {
                LearnPromaxFragmentBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    View root = currentBinding.getRoot();
                    if (root != null) {
                        shouldInflate = false;
                        // Leaves the labeled block and skips the fallback that asks for a new
                        // inflation.
                        break checkRoot;
                    }
                }

                shouldInflate = true;
            }
        }

        if (shouldInflate) {
            // Not attached to container; the fragment manager adds the returned root view.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.learn_promax_fragment, container, false);
        }

        return this.getBinding().getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs here because the recycler needs the binding and the subscription needs the view
        // lifecycle owner, and both exist only once the view exists.
        this.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.adapter = null;
    }

    public final void init() {
        // The view model must exist before the observers read its LiveData, and the fetch comes
        // last, after the adapter is in place.
        this.initViewModel();
        this.initViewModelObservers();
        this.setupRecyclerView();
        this.getExamViewModel().fetchPassesPageData();
    }


    public final void initViewModel() {
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DummyViewModelFactory factory = new DummyViewModelFactory(resources, false, 2, null);
        // Repeated on every new view, but the provider is scoped to this retained fragment, so
        // later calls get back the first instance.
        this.setExamViewModel(new ViewModelProvider(this, factory).get(ExamViewModel.class));
    }

    public final void setExamViewModel(ExamViewModel viewModel) {
        // Throws on a null view model.
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.examViewModel = viewModel;
    }


    public final LearnPromaxFragmentBinding getBinding() {
        LearnPromaxFragmentBinding currentBinding = this.binding;
        // Throws when called outside the view's lifetime.
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public final ExamViewModel getExamViewModel() {
        ExamViewModel viewModel = this.examViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        // Throws; the return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("examViewModel");
        return null;
    }

    public final TalneVikMaxExamScreenAdapter getAdapter() {
        return this.adapter;
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = this.getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());

        recyclerView.setLayoutManager(layoutManager);
        // A fresh adapter for each view; the assignment inside the call stores it and passes it on
        // in one step.
        recyclerView.setAdapter(this.adapter = new TalneVikMaxExamScreenAdapter());
    }

    public final void initViewModelObservers() {
        LiveData allLearningPasses = this.getExamViewModel().getPassesPageData();
        // Tied to the view's lifecycle, so each new view gets its own subscription and the old one
        // is removed when its view is destroyed.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        // Hands a successfully loaded page to the adapter as a single-item list
        final class PassesResultHandler extends Lambda implements Function1 {
            public PassesResultHandler() {
                super(1);
            }

            public final void handle(RequestResult<PassesPageDataList> result) {
                // Error and Loading results leave the list as it is.
                if (result instanceof RequestResult.Success) {
                    PassesPageDataList passesPageDataList = (PassesPageDataList) ((RequestResult.Success) result).getData();
                    // The whole page becomes one list item: one PassesPageDataList gives a list of
                    // size 1.
                    List newList = new ArrayList<>();
                    newList.add(passesPageDataList);
                    ListAdapter currentAdapter = TalneVikMaxPitchExamScreenFragment.this.getAdapter();
                    // The adapter is null before setupRecyclerView and after onDestroyView, and
                    // the result is dropped then.
                    if (currentAdapter != null) {
                        currentAdapter.submitList(newList);
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((RequestResult) o);
                return Unit.INSTANCE;
            }
        }
        PassesResultHandler handler = new PassesResultHandler();
        // TalneVikMaxPitchObserver adapts the handler to the Observer that LiveData expects.
        allLearningPasses.observe(viewLifecycleOwner, new TalneVikMaxPitchObserver(handler));
    }


}
