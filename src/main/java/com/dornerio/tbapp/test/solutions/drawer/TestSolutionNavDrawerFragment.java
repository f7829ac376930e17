/*
 * Hosts a vertical RecyclerView that shows the solution navigation drawer, fed from two
 * activity-scoped view models. Setup runs from onViewCreated in a fixed order: the view models are
 * fetched first, then the adapter is built from both of them. Observers on the re-attempt filtered
 * questions and on the solution analysis list then both push into submitDrawerItems, so whichever
 * list last emits a non-empty value is shown. The fragment also listens on the default EventBus
 * from onStart until onDestroy and forwards bookmark changes to the re-attempt view model.
 */
package com.dornerio.tbapp.test.solutions.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel;
import com.dornerio.tbapp.test.solutions.reattemptScreen.ReAttemptQuestionsSharedViewModel;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.test.databinding.RecyclerViewBinding;

import androidx.databinding.DataBindingUtil;
import ut0.NavDrawerAdapter;

public final class TestSolutionNavDrawerFragment extends BaseFragment {

    public static final int SPAN_COUNT = 8;

    public NavDrawerAdapter adapter;

    /**
     * Both view models come from the activity's ViewModelProvider, so the fragment shares their
     * instances with anything else that asks the same activity for them.
     */
    public TestSolutionSharedViewModel testSolutionSharedViewModel;
    public ReAttemptQuestionsSharedViewModel reAttemptQuestionsSharedViewModel;

    public LinearLayoutManager linearLayoutManager;

    /**
     * Holds the inflated layout cast to RecyclerViewBinding. getBinding throws if it is read
     * before onCreateView sets it.
     */
    public RecyclerViewBinding binding;

    public static final Companion companion = new Companion(null);

    public TestSolutionNavDrawerFragment() {
    }

    public final void initViewModels() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only run after attachment, as it does when called from onViewCreated.
        this.setReAttemptQuestionsSharedViewModel(new ViewModelProvider(this.requireActivity()).get(ReAttemptQuestionsSharedViewModel.class));
        this.testSolutionSharedViewModel = new ViewModelProvider(this.requireActivity()).get(TestSolutionSharedViewModel.class);
    }

    public final void submitDrawerItems(List<Object> filteredList) {
        List mFilteredList = filteredList;
        // A null or empty emission is ignored, so the drawer keeps the list it showed before
        // rather than going blank.
        boolean isEmpty = mFilteredList == null || mFilteredList.isEmpty();
        if (!isEmpty) {
            NavDrawerAdapter drawerAdapter = this.adapter;
            if (drawerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                drawerAdapter = null;
            }

            drawerAdapter.submitList(filteredList);
            drawerAdapter = this.adapter;
            if (drawerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            // Asks the RecyclerView to rebind all rows, on top of whatever update submitList
            // itself triggers.
            drawerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Order matters here: initAdapter reads both view models, and the observers push lists into
     * the adapter, so each step needs the one before it.
     */
    public final void init() {
        this.initViewModels();
        this.initAdapter();
        this.initViewModelObservers();
    }

    public final void initAdapter() {
        FragmentActivity activity = this.getActivity();
        this.linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        NavDrawerAdapter navDrawerAdapter;
        // Without a context the adapter stays null and checkNotNull throws a NullPointerException,
        // so this must run while the fragment is attached.
        if (this.getContext() != null) {
            ReAttemptQuestionsSharedViewModel reAttemptViewModel = this.getReAttemptQuestionsSharedViewModel();
            TestSolutionSharedViewModel solutionViewModel = this.testSolutionSharedViewModel;
            if (solutionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSolutionSharedViewModel");
                solutionViewModel = null;
            }

            navDrawerAdapter = new NavDrawerAdapter(reAttemptViewModel, solutionViewModel);
        } else {
            navDrawerAdapter = null;
        }

        Intrinsics.checkNotNull(navDrawerAdapter);
        this.adapter = navDrawerAdapter;
        // getBinding throws if onCreateView has not yet stored the binding, which is why init runs
        // from onViewCreated.
        RecyclerView recyclerView = this.getBinding().recycler;
        NavDrawerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        recyclerView.setAdapter(currentAdapter);
        recyclerView = this.getBinding().recycler;
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            layoutManager = null;
        }

        recyclerView.setLayoutManager(layoutManager);
    }

    public final void initViewModelObservers() {
        // These observers use the view lifecycle owner, so they stop when the view is destroyed
        // and are added again when a new view is created and init runs.
        this.getReAttemptQuestionsSharedViewModel().getFilteredQuestions().observe(this.getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public final void onChanged(List<Object> data) {
                TestSolutionNavDrawerFragment.this.submitDrawerItems(data);
            }
        });
        TestSolutionSharedViewModel solutionViewModel = this.testSolutionSharedViewModel;
        if (solutionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSolutionSharedViewModel");
            solutionViewModel = null;
        }

        // This second source feeds the same adapter, so an analysis list emission replaces a
        // filtered question list and the other way round.
        solutionViewModel.getAnalysisListLiveData().observe(this.getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public final void onChanged(List<Object> it) {
                TestSolutionNavDrawerFragment.this.submitDrawerItems(it);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_solution_nav_drawer, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
        this.setBinding((RecyclerViewBinding) inflated);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering waits until onDestroy, so the fragment still receives bookmark events
        // while it is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times before onDestroy while the fragment stays registered, so this
        // check keeps it from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    public final RecyclerViewBinding getBinding() {
        RecyclerViewBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        return currentBinding;
    }

    public final ReAttemptQuestionsSharedViewModel getReAttemptQuestionsSharedViewModel() {
        ReAttemptQuestionsSharedViewModel viewModel = this.reAttemptQuestionsSharedViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reAttemptQuestionsSharedViewModel");
            viewModel = null;
        }

        return viewModel;
    }

    public final void setBinding(RecyclerViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setReAttemptQuestionsSharedViewModel(ReAttemptQuestionsSharedViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.reAttemptQuestionsSharedViewModel = viewModel;
    }

    /**
     * EventBus calls this on the main thread for each posted SavedQuestionBookmarkUnbookmarkEvent.
     * Registration starts in onStart, after onViewCreated has set the view model, so the getter
     * below does not throw.
     */
    public final void onEventMainThread(SavedQuestionBookmarkUnbookmarkEvent savedQuestionBookmarkUnbookmarkEvent) {
        Intrinsics.checkNotNullParameter(savedQuestionBookmarkUnbookmarkEvent, "savedQuestionBookmarkUnbookmarkEvent");
        this.getReAttemptQuestionsSharedViewModel().updateSavedQuestionBookmark(savedQuestionBookmarkUnbookmarkEvent);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
