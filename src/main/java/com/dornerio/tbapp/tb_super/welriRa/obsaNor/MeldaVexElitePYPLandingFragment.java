/*
 * Loads the targets for a goal, lists them and turns a chosen target into a channel event. After
 * the view exists, init reads the arguments, subscribes to two LiveData streams of a lazily
 * obtained MeldaVexEliteObsaNorCommonViewModel, and asks it to load targets for goalId. Responses
 * reach showTargets, which sets up the RecyclerView and submits the list, and selected targets
 * reach onTargetClicked. Both observers are tied to the view lifecycle.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import obsanor.ObsaNorAdapter;

import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse;
import com.dornerio.tbapp.models.common.pyp.Target;
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPYPBundle;
import com.dornerio.tbapp.tb_super.R;

import app.databinding5.RecyclerBindingBase;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import quabenor.QuabeNorHolder;
import quabenor.SuperModule;

/**
 * Shows previous-year-paper targets for one goal, read from the "goalId" argument, and reports a
 * tapped target through QuabeNorHolder.
 */
public final class MeldaVexElitePYPLandingFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int defaultSpanCount = 2 * 4;
    public RecyclerBindingBase binding;
    public String goalId;
    public String goalTitle;
    public Boolean isMockTest;
    public LinearLayoutManager linearLayoutManager;
    public final Lazy viewModel;
    public ObsaNorAdapter adapter;

    public MeldaVexElitePYPLandingFragment() {
        Function0 viewModelFactoryProducer = ViewModelFactoryProvider.INSTANCE;
        final FragmentOwnerProducer fragmentOwnerProducer = new FragmentOwnerProducer(this);
        // The owner is this fragment itself, produced through FragmentOwnerProducer and cached by
        // an unsynchronised lazy. The store and the creation extras both read this one lazy, so
        // they come from the same owner, and because the mode is NONE it should only be touched
        // from one thread.
        final Lazy ownerLazy = kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentOwnerProducer));
        KClass<MeldaVexEliteObsaNorCommonViewModel> viewModelClass =
                Reflection.getOrCreateKotlinClass(MeldaVexEliteObsaNorCommonViewModel.class);
        // Nothing is created yet. The first getViewModel call fetches the view model from this
        // fragment's ViewModelStore, or builds it with the factory from ViewModelFactoryProvider.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                viewModelClass,
                new ViewModelStoreProducer(ownerLazy),
                new CreationExtrasProducer(null, ownerLazy),
                viewModelFactoryProducer == null ? new ViewModelFactoryProducer(this, ownerLazy) : viewModelFactoryProducer);
    }

    /**
     * Bundle.getString returns null and getBoolean returns false for an absent key. With no bundle
     * at all, the three fields keep their current values, which are null on a fresh fragment.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.goalId = bundle.getString("goalId");
            this.goalTitle = bundle.getString("goalTitle");
            this.isMockTest = bundle.getBoolean("isMockTest");
        }
    }

    /**
     * Returns without changing the visible list when the response, its data or its targets are
     * null. Otherwise it rebuilds the RecyclerView setup, so each response replaces the whole
     * list.
     */
    public final void showTargets(SuperGroupTargets_PyPResponse response) {
        if (response == null) return;
        SuperGroupTargets_PyPResponse.Data data = response.getData();
        if (data == null) return;
        List<Target> targets = data.getTargets();
        if (targets == null) return;
        initRV();
        ListAdapter targetsAdapter = adapter;
        if (targetsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            targetsAdapter = null;
        }
        targetsAdapter.submitList(targets);
    }

    /**
     * These static bridges let the inner observer lambdas reach the enclosing fragment's handlers.
     */
    public static final void forwardTargets(MeldaVexElitePYPLandingFragment meldaVexElitePYPLandingFragment,
            final SuperGroupTargets_PyPResponse superGroupTargets_pyPResponse) {
        meldaVexElitePYPLandingFragment.showTargets(superGroupTargets_pyPResponse);
    }

    public static final void forwardTargetClick(MeldaVexElitePYPLandingFragment meldaVexElitePYPLandingFragment,
            final Target target) {
        meldaVexElitePYPLandingFragment.onTargetClicked(target);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs here because its observers use getViewLifecycleOwner, which is only available
        // once onCreateView has returned a view.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // The binding must be a RecyclerBindingBase, or the cast below throws ClassCastException.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                R.layout.layout_pass_elite_landing_pyp_test_series_fragment,
                container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf\u2026          false\n        )");
        setBinding((RecyclerBindingBase) inflate);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final RecyclerBindingBase getBinding() {
        RecyclerBindingBase recyclerBindingBase = this.binding;
        if (recyclerBindingBase != null) return recyclerBindingBase;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * The first call resolves this fragment's ViewModelStore, so it must not run before the
     * fragment is attached.
     */
    public final MeldaVexEliteObsaNorCommonViewModel getViewModel() {
        return (MeldaVexEliteObsaNorCommonViewModel) this.viewModel.getValue();
    }

    public final void init() {
        // Arguments are read first because the load depends on goalId. Without a goalId no request
        // is made and the list stays empty.
        readArguments();
        initViewModelObservers();
        if (goalId != null) {
            getViewModel().getPYPSuperGroups(goalId);
        }
    }

    /**
     * Each call installs a new layout manager and a new adapter on testSeriesRv, and the adapter
     * is given the view model.
     */
    public final void initRV() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Without a context the adapter stays null and checkNotNull throws NullPointerException.
        ObsaNorAdapter newAdapter = getContext() != null ? new ObsaNorAdapter(getViewModel()) : null;
        Intrinsics.checkNotNull(newAdapter);
        adapter = newAdapter;
        ObsaNorAdapter obsaNorAdapter = adapter;
        if (obsaNorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            obsaNorAdapter = null;
        }
        getBinding().testSeriesRv.setAdapter(obsaNorAdapter);
        LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            linearLayoutManager2 = null;
        }
        getBinding().testSeriesRv.setLayoutManager(linearLayoutManager2);
        getBinding().testSeriesRv.setItemAnimator(new DefaultItemAnimator());
    }

    public final void setBinding(RecyclerBindingBase recyclerBindingBase) {
        Intrinsics.checkNotNullParameter(recyclerBindingBase, "<set-?>");
        this.binding = recyclerBindingBase;
    }

    public final void initViewModelObservers() {
        LiveData<SuperGroupTargets_PyPResponse> superGroups =
                getViewModel().getPypSuperGroupsResponse();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each response, including any value already held, which is delivered when the view
        // starts, is passed to showTargets.
        BuildItemRecomposeLambda buildItemRecomposeLambda = new BuildItemRecomposeLambda();
        superGroups.observe(viewLifecycleOwner, new FunctionObserver(buildItemRecomposeLambda));
        // The view model posts to this LiveData when a target is chosen, and each value posted
        // after this view was created is forwarded to onTargetClicked.
        final LiveData<Target> targetLiveData =
                getViewModel().getTargetLiveData();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ResourceEntityUiRecompose resourceEntityUiRecompose = new ResourceEntityUiRecompose();
        // The value held at registration is remembered so that its replay can be dropped. For
        // example, if the LiveData still holds target A, A is redelivered when the view starts,
        // matches skipTarget and is ignored. A later B is forwarded, and so is A if it is posted
        // again.
        resourceEntityUiRecompose.skipTarget = targetLiveData.getValue();
        targetLiveData.observe(viewLifecycleOwner2, new FunctionObserver(resourceEntityUiRecompose));
    }

    /**
     * requireContext throws when the fragment is detached, and a null goalId or target id throws
     * NullPointerException, so an event always carries both ids.
     */
    public final void onTargetClicked(Target target) {
        Context context = requireContext();
        String currentGoalId = goalId;
        Intrinsics.checkNotNull(currentGoalId);
        String targetId = target.getId();
        Intrinsics.checkNotNull(targetId);
        QuabeNorHolder.INSTANCE.sendChannelData(
                new Pair<>(context,
                        new SuperModule.ChannelEvent.ChannelDataFive(
                                new WelriRaPYPBundle(currentGoalId, targetId))));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null bundle is rejected. The fragment reads goalId, goalTitle and isMockTest from it.
         */
        public final MeldaVexElitePYPLandingFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            MeldaVexElitePYPLandingFragment fragment = new MeldaVexElitePYPLandingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class BuildItemRecomposeLambda extends Lambda<Unit> implements Function1<SuperGroupTargets_PyPResponse, Unit> {
        public BuildItemRecomposeLambda() {
            super(1);
        }

        @Override
        public Unit invoke(SuperGroupTargets_PyPResponse value) {
            // A null value posted to the LiveData throws here, before showTargets' own null check.
            Intrinsics.checkNotNullExpressionValue(value, "it");
            forwardTargets(MeldaVexElitePYPLandingFragment.this, value);
            return Unit.INSTANCE;
        }
    }

    public final class ResourceEntityUiRecompose extends Lambda<Unit> implements Function1<Target, Unit> {
        private Target skipTarget;

        public ResourceEntityUiRecompose() {
            super(1);
        }

        @Override
        public Unit invoke(Target target) {
            Intrinsics.checkNotNullExpressionValue(target, "it");
            Target retained = skipTarget;
            skipTarget = null;
            // The skip uses identity rather than equals, and skipTarget is cleared on the first
            // call whatever it holds, so at most one delivery is dropped.
            if (target == retained) return Unit.INSTANCE;
            forwardTargetClick(MeldaVexElitePYPLandingFragment.this, target);
            return Unit.INSTANCE;
        }


    }

}
