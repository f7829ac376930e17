/*
 * Shows a list of practice groups that it fetches through a view model. It also has a loading
 * state, two error states with retry buttons, a toolbar, and an optional pitch strip above the
 * list. Setup runs once the view exists: init creates the view model, subscribes to its three
 * LiveData streams, wires the retry buttons and toolbar, builds the pitch content, and then asks
 * for data. Each RequestResult from the result stream goes to the loading, success or error path.
 * Those paths switch visibility among the progress container, the two error containers and the
 * RecyclerView. The pitch strip buttons and the refresh stream both end in openSubscription, which
 * hands a context and a bundle to StudyModule.
 */
package com.dornerio.study_module.ui.group.allPractice;

import composeui.LayoutValues;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPlansPageVisitedEventAttributes;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.models.galveVan.allPracticePage.AllPracticePageData;
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle;
import com.dornerio.tbapp.network.RequestResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.errors.NetworkUtils;

import app.config.AppPreferences;

import app.ui.theme.BaseThemeKt;

import app.binding.BaseStudyListBinding;

import app.dailyplan.ItemSpacingDecoration;
import galvevan.ui.adapter.PracticeListAdapter;

import study.module.config.StudyModule;

/**
 * binding is set in onCreateView and viewModel in init. Their getters throw if either is read
 * earlier, so no method that uses them may run before onViewCreated.
 */
public final class AllPracticeGroupsFragment extends BaseFragment {
    public static final int $stable;
    public BaseStudyListBinding binding;
    public PracticeListAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    public AllPracticeGroupsViewModel viewModel;
    public static final Companion Companion = new Companion(null);

    static {
        $stable = 8;
    }

    /**
     * Factory for new instances of the fragment.
     */
    public static final class Companion {
        public Companion() { }
        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final AllPracticeGroupsFragment create() {
            return new AllPracticeGroupsFragment();
        }
    }
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself; passing true would add it twice.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.layout_all_practice_groups_fragment,
                container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026agment, container, false)");
        // The cast assumes the layout's binding class is BaseStudyListBinding; any other binding
        // type throws ClassCastException here.
        setBinding((BaseStudyListBinding) inflate);

        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs here and not in onCreateView because initNetworkContainer and the loading
        // helpers find views through getView(), which returns null until onCreateView has
        // returned.
        init();
    }

    /**
     * initViewModel must run first, because every later step calls getViewModel, which throws
     * until the view model is set. fetchData runs last so that the observers, retry buttons and
     * toolbar exist before any result arrives.
     */
    public final void init() {
        initViewModel();
        initViewModelObservers();
        initNetworkContainer();
        initToolbar();
        initComposeView();
        fetchData();
    }

    // The pass pro pitch is only shown to users without a valid pass pro.
    public final void initComposeView() {
        // When the check returns true, setContent is never called and composeView stays empty, so
        // no pitch strip is drawn.
        if (!AppPreferences.isTalneVikUnderValidity()) {
            // The outer lambda only wraps the content in the app theme. PitchContentLambda decides
            // which strip variant to draw.
            getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-144392905, true,
                    new Function2() {

                        @Override
                        public Object invoke(Object composer, Object changed) {
                            invoke((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }

                        public void invoke(Composer $this$composeView, int $changed) {
                            // If the change flags report nothing new and the composer allows
                            // skipping, the group is skipped and the earlier output is kept;
                            // otherwise the themed content is composed again.
                            if(($changed & 11) == 2 && $this$composeView.getSkipping()) {
                                $this$composeView.skipToGroupEnd();
                            }
                            else {
                                // The trace start and end calls run only while a composition trace
                                // is being recorded, and they are always paired around the theme
                                // call.
                                if(ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-144392905, $changed, -1, "com.dornerio.study_module.ui.group.allPractice.AllPracticeGroupsFragment.initComposeView.<anonymous>.<anonymous> (AllPracticeGroupsFragment.kt:64)");
                                }

                                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda($this$composeView, -1082543750, true, new PitchContentLambda(AllPracticeGroupsFragment.this)), $this$composeView, 6);
                                if(ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }

                            }
                        }

                    }));

        }
    }

    public final void initNetworkContainer() {
        View view = getView();
        // If the view or either container is missing, no listener is attached and that retry
        // button does nothing. Both listeners end in retry, which simply fetches again.
        View emptyContainerNoNetwork = view == null ? null :view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if (emptyContainerNoNetwork != null) {
            // The retry id comes from this module's R, while the container ids come from the
            // shared ui R, so each container's layout must hold a view with this module's retry
            // id.
            TextView retryNoNetwork = (TextView)emptyContainerNoNetwork.findViewById(R.id.retry);

            if (retryNoNetwork != null) {
                retryNoNetwork.setOnClickListener((view1) -> {
                    onRetryNoNetwork(this, view1);
                });
            }
        }

        view = getView();
        View emptyContainerError = view == null ? null: view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if (emptyContainerError != null) {
            TextView retryError = (TextView)emptyContainerError.findViewById(R.id.retry);

            if (retryError != null) {
                retryError.setOnClickListener((view1) -> {
                    onRetryError(this, view1);
                });
            }
        }
    }

    /**
     * This runs on every success, so the adapter and layout manager are replaced each time. The
     * decoration count check stops spacing from stacking: after two successes the list still has
     * one ItemSpacingDecoration, not two.
     */
    public final void initRV() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // non-reversed order.
        this.linearLayoutManager = new LinearLayoutManager(this.getActivity(), 1, false);
        this.adapter = new PracticeListAdapter(this.getViewModel(), requireActivity());
        this.getBinding().recyclerView.setAdapter(this.adapter);
        this.getBinding().recyclerView.setLayoutManager(this.linearLayoutManager);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpacingDecoration(context));
        }
        this.getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

   /**
    * The error container is chosen from connectivity at the time of handling, not from the
    * throwable. When the device is online the request counts as a server error; when it is offline
    * it counts as a network error.
    */
   public final void handleError(final RequestResult.Error<?> resultError) {
      hideLoading();
      boolean isOnline = NetworkUtils.isOnline(this.requireContext());
      if (isOnline) {
         this.onServerError(resultError.getThrowable());
      } else {
         this.onNetworkError(resultError.getThrowable());
      }

   }

   /**
    * A null result, or one that is none of these three subtypes, is ignored and leaves the screen
    * as it is.
    */
   public final void handleResult(final RequestResult<?> result) {
      if (result instanceof RequestResult.Loading) {
         this.onLoading();
      } else if (result instanceof RequestResult.Success) {
         this.handleSuccess((RequestResult.Success)result);
      } else if (result instanceof RequestResult.Error) {
         this.handleError((RequestResult.Error)result);
      }

   }

   /**
    * If the data is null or not an AllPracticePageData, nothing happens. The list is not built and
    * the loading state stays visible.
    */
   public final void handleSuccess(final RequestResult.Success<?> resultSuccess) {
      Object data = resultSuccess.getData();
      AllPracticePageData practicePageData;
      if (data != null && data instanceof AllPracticePageData) {
         practicePageData = (AllPracticePageData)data;
         this.initRV();
         PracticeListAdapter listAdapter = this.adapter;
         if (listAdapter == null) {
            // initRV has just assigned adapter, so this throw fires only if that assignment
            // failed. The throw ends the method, and the null on the next line is never used.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            listAdapter = null;
         }

         listAdapter.submitList(practicePageData.getListOfItems());
         this.getBinding().recyclerView.C0();
         this.hideLoading();
      }

   }

    /**
     * All three observers are tied to the view lifecycle owner. They stop when the view is
     * destroyed, and a recreated view registers fresh observers through init.
     */
    public final void initViewModelObservers() {
        LiveData liveData = this.getViewModel().getResultLiveData();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        final class RequestResultObserver extends Lambda implements Function1 {
            RequestResultObserver() {
                super(1);
            }

            public final void onResult(RequestResult<?> result) {
                AllPracticeGroupsFragment.access$handleResult(AllPracticeGroupsFragment.this, result);
            }

            @Override
            public Object invoke(Object value) {
                onResult((RequestResult) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 resultObserver = new RequestResultObserver();
        // FunctionObserver turns the Function1 into the Observer that LiveData.observe expects.
        liveData.observe(lifecycleOwner, new FunctionObserver(resultObserver));
        liveData = this.getViewModel().getLoadingLiveData();
        lifecycleOwner = this.getViewLifecycleOwner();
        // The loading stream's value is cast to Boolean but never read; any emission finishes the
        // host activity.
        final class FinishObserver extends Lambda implements Function1 {
            FinishObserver() {
                super(1);
            }

            public final void onFinish(Boolean value) {
                AllPracticeGroupsFragment.this.requireActivity().finish();
            }

            @Override
            public Object invoke(Object value) {
                onFinish((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 finishObserver = new FinishObserver();
        liveData.observe(lifecycleOwner, new FunctionObserver(finishObserver));
        liveData = this.getViewModel().getRefreshLiveData();
        lifecycleOwner = this.getViewLifecycleOwner();
        // Any value on the refresh stream opens the subscription flow with the TalneVik referrer
        // and the "Get Pass Pro" title; the Boolean itself is ignored.
        final class TalneVikObserver extends Lambda implements Function1 {
            TalneVikObserver() {
                super(1);
            }

            public final void onTalneVik(Boolean value) {
                AllPracticeGroupsFragment.access$dispatchSubscription(AllPracticeGroupsFragment.this,
                        new TalneVikPlansPageVisitedEventAttributes.Referrer().getTalneVikReferrer(), "Practice All Groups - Get Pass Pro");
            }

            @Override
            public Object invoke(Object value) {
                onTalneVik((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 talneVikObserver = new TalneVikObserver();
        liveData.observe(lifecycleOwner, new FunctionObserver(talneVikObserver));
    }

   public final void initToolbar() {
      // 8 is View.GONE and 0 is View.VISIBLE. Search, share and help are removed, the title is
      // fixed, and the toolbar root is then made visible.
      this.getBinding().contentBinding.searchIcon.setVisibility(8);
      // Back finishes the whole host activity rather than leaving only this fragment.
      this.getBinding().contentBinding.backButton.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      this.getBinding().contentBinding.shareButton.setVisibility(8);
      this.getBinding().contentBinding.helpButton.setVisibility(8);
      this.getBinding().contentBinding.titleText.setText((CharSequence)"All Practice");
      this.getBinding().contentBinding.getRoot().setVisibility(0);
   }


   public final void logScreen(@NotNull String referrer) {
   }

   public final void openSubscription(final String referrer, final String title) {
      this.logScreen(referrer);
      // The referrer goes only to logScreen. The bundle carries a fixed page name and the caller's
      // title, and StudyModule receives the context and bundle as one Pair.
      StudyModule.INSTANCE.initStudyChannel(new Pair<>((Context)this.requireContext(), new OpenTalneVikSubscriptionActivityBundle(false, false, "Practice All Groups Page", title, (String)null, 19, (DefaultConstructorMarker)null)));
   }

   /**
    * The error container is shown and both the no-network container and the progress container are
    * hidden, so only one state panel is visible. The stack trace is printed first.
    */
   public final void onServerError(final Throwable throwable) {
      throwable.printStackTrace();
      View view = this.getView();
      View emptyState = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      if (emptyState != null) {
         emptyState.setVisibility(0);
      }

      view = this.getView();
      view = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      if (view != null) {
         view.setVisibility(8);
      }

      view = this.getView();
      view = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      if (view != null) {
         view.setVisibility(8);
      }

      // The container is looked up again for the animation. If the view is gone by then, AnimUtils
      // is passed null.
      view = this.getView();
      if (view != null) {
         emptyState = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      } else {
         emptyState = null;
      }

      AnimUtils.animateView(emptyState);
   }

   /**
    * This mirrors onServerError with the roles swapped. The no-network container is shown, while
    * the error and progress containers are hidden and then animated. Despite its name, progressBar
    * is reused to hold the error container first.
    */
   public final void onNetworkError(final Throwable throwable) {
      throwable.printStackTrace();
      View view = this.getView();
      View emptyState = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      if (emptyState != null) {
         emptyState.setVisibility(0);
      }

      view = this.getView();
      emptyState = null;
      View progressBar;
      if (view != null) {
         progressBar = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      } else {
         progressBar = null;
      }

      if (progressBar != null) {
         progressBar.setVisibility(8);
      }

      view = this.getView();
      progressBar = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      if (progressBar != null) {
         progressBar.setVisibility(8);
      }

      view = this.getView();
      if (view != null) {
         emptyState = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      }

      AnimUtils.animateView(emptyState);
   }

   /**
    * Only the progress container stays visible. Both error containers and the list are hidden, so
    * a retry clears any earlier error panel.
    */
   public final void showLoading() {
      View view = this.getView();
      View progressBar = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      if (progressBar != null) {
         progressBar.setVisibility(0);
      }

      view = this.getView();
      View emptyState = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      if (emptyState != null) {
         emptyState.setVisibility(8);
      }

      view = this.getView();
      if (view != null) {
         emptyState = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      } else {
         emptyState = null;
      }

      if (emptyState != null) {
         emptyState.setVisibility(8);
      }

      this.getBinding().recyclerView.setVisibility(8);
   }

   /**
    * This is the inverse of showLoading. All three containers are hidden and the list is shown, so
    * the list becomes visible before any error panel is applied.
    */
   public final void hideLoading() {
      View view = this.getView();
      View progressBar = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      if (progressBar != null) {
         progressBar.setVisibility(8);
      }

      view = this.getView();
      View emptyState = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      if (emptyState != null) {
         emptyState.setVisibility(8);
      }

      view = this.getView();
      if (view != null) {
         emptyState = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      } else {
         emptyState = null;
      }

      if (emptyState != null) {
         emptyState.setVisibility(8);
      }

      this.getBinding().recyclerView.setVisibility(0);
   }

   /**
    * These are static bridges that let the observer classes and the pitch click actions reach
    * handleResult and openSubscription.
    */
   public static final void access$handleResult(AllPracticeGroupsFragment fragment, RequestResult result) {
      fragment.handleResult(result);
   }

   public static final void access$dispatchSubscription(AllPracticeGroupsFragment fragment, String referrer, String title) {
      fragment.openSubscription(referrer, title);
   }

   /**
    * Both retry handlers ignore the clicked view and fetch again through retry.
    */
   public static final void onRetryError(AllPracticeGroupsFragment fragment, View v) {
      fragment.retry();
   }

   public static final void onRetryNoNetwork(AllPracticeGroupsFragment fragment, View v) {
      fragment.retry();
   }

   /**
    * Reading binding before setBinding throws UninitializedPropertyAccessException, so the null
    * return is never reached.
    */
   public final BaseStudyListBinding getBinding() {
      BaseStudyListBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      return null;
   }

   /**
    * Reading the view model before initViewModel throws UninitializedPropertyAccessException, so
    * the null return is never reached.
    */
   public final AllPracticeGroupsViewModel getViewModel() {
      AllPracticeGroupsViewModel currentViewModel = this.viewModel;
      if (currentViewModel != null) {
         return currentViewModel;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      return null;
   }

   public final void fetchData() {
      this.getViewModel().fetchAllPracticeGroups();
   }

   /**
    * retry and onRetry add nothing beyond fetchData; each call starts a new request through the
    * view model.
    */
   public final void retry() {
      this.fetchData();
   }

   public final void onLoading() {
      this.showLoading();
   }

   public final void onRetry() {
      this.retry();
   }

   public final void setBinding(BaseStudyListBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public final void initViewModel() {
      // The provider is scoped to this fragment, so the same view model instance is returned when
      // the view is recreated. Each new view still calls fetchData again through init.
      setViewModel(new ViewModelProvider(this).get(AllPracticeGroupsViewModel.class));
   }

   public final void setViewModel(AllPracticeGroupsViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
      this.viewModel = viewModel;
   }

   public static final void onBackClick(AllPracticeGroupsFragment fragment, View v) {
      fragment.requireActivity().finish();
   }
}
