/*
 * Shows one tab of previous papers or test series as a RecyclerView list, with the tab chosen by
 * the pypOrTest argument. Once the view exists, init reads the arguments and builds the adapter
 * from them. It then reads the current result from an activity-scoped TestViewModel and passes
 * this tab's list to the adapter. Finally it wires the retry buttons of the empty-state
 * containers, which rerun the same steps. ViewAllModel events from EventBus replace the adapter's
 * items with a list fetched from the view model, and while isSuper is set each resume sends an
 * analytics event.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ZalteTiaIndividualPageEvent;

import app.testseries.viewmodel.TestViewModel;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.tb_super.R;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

import app.config.GoalRepository;

import app.databinding5.ExamFragmentLoaderBinding;

import factory.GenericViewModelFactory;

import roundedtab.RoundedTabModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PYPAndTestSeriesFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Argument keys read in readArguments; the Companion getters return the same strings for
     * callers that build the Bundle.
     */
    public static final String IS_SUPER_KEY = "isSuper";
    public static final String PYP_OR_TEST_KEY = "pypOrTest";
    public static final String GOAL_ID_KEY = "goalId";
    public static final String GOAL_TITLE_KEY = "goalTitle";
    /**
     * Set in onCreateView; getBinding throws until then.
     */
    public ExamFragmentLoaderBinding binding;
    public String goalId;
    public String goalTitle;
    public boolean isSuper;
    public PypAndTestSeriesFragmentAdapter adapter;
    /**
     * Tab type from the arguments, 0 when absent. It is used as the key into the view model's tab
     * map and compared with the string resource ids carried by ViewAllModel events.
     */
    public int pypOrTestType;
    /**
     * Resolved on the first getViewModel call. The store comes from the host activity, so
     * fragments in the same activity that ask for TestViewModel get one shared instance.
     */
    public final Lazy viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getGoalIdKey() {
            return PYPAndTestSeriesFragment.GOAL_ID_KEY;
        }

        public final String getGoalTitleKey() {
            return PYPAndTestSeriesFragment.GOAL_TITLE_KEY;
        }

        public final String getIsSuperKey() {
            return PYPAndTestSeriesFragment.IS_SUPER_KEY;
        }

        public final String getPypOrTestKey() {
            return PYPAndTestSeriesFragment.PYP_OR_TEST_KEY;
        }

        /**
         * Throws on a null bundle instead of creating a fragment without arguments; the bundle is
         * expected to hold the four keys above.
         */
        public final PYPAndTestSeriesFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNull(bundle);
            PYPAndTestSeriesFragment fragment = new PYPAndTestSeriesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public PYPAndTestSeriesFragment() {
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            final PYPAndTestSeriesFragment fragment;

            public ViewModelFactoryProducer(PYPAndTestSeriesFragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public ViewModelProvider.Factory invoke() {
                // The factory builds TestViewModel through ViewModelCreator, which reads the
                // fragment's resources and so needs it attached.
                return new GenericViewModelFactory<>(Reflection.getOrCreateKotlinClass(TestViewModel.class), new ViewModelCreator(this.fragment));
            }
        }

        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);

        // The extras producer is null, so CreationExtrasProvider falls back to the activity's
        // default extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestViewModel.class), new ActivityViewModelStoreProvider(this), new CreationExtrasProvider(null, this), viewModelFactoryProducer);
    }

    /**
     * When isEmpty is true the list is hidden (GONE, 8); otherwise it is made visible (VISIBLE, 0).
     * The error, no-network and progress containers are always hidden.
     */
    public final void showLoading(boolean isEmpty) {
        // Each lookup below goes through getView, which is null before onCreateView has returned a
        // view, so every container is null-checked.
        RecyclerView recyclerView = getBinding().recyclerView;
        boolean hideProgress = false;
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        View view = getView();
        View findViewById = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
        View view2 = getView();
        View findViewById2 = view2 == null ? null : view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        View view3 = getView();
        View findViewById3 = view3 == null ? null : view3.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        if (findViewById3 != null) {
            if (isEmpty) {
                hideProgress = true;
            }
            // The progress container is hidden whether or not the list is empty, so an empty
            // result leaves the list and all three containers hidden.
            findViewById3.setVisibility(View.GONE);
        }
    }

    /**
     * Each value is read only when arguments exist. A missing key gives the Bundle default (0,
     * false or null), and null goal strings are passed to the adapter unchanged.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.pypOrTestType = arguments.getInt(PYP_OR_TEST_KEY);
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            this.isSuper = arguments2.getBoolean(IS_SUPER_KEY);
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            this.goalId = arguments3.getString(GOAL_ID_KEY);
        }
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            this.goalTitle = arguments4.getString(GOAL_TITLE_KEY);
        }
    }

    public final void setupRecyclerView() {
        ExamFragmentLoaderBinding binding = getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // No item animator, so list updates apply without change animations.
        recyclerView.setItemAnimator(null);
        // Each call builds a new adapter, so a retry drops the old one together with its items.
        // This must run after readArguments because the adapter takes the flag and goal values.
        this.adapter = new PypAndTestSeriesFragmentAdapter(this.isSuper, this.goalId, this.goalTitle);
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Reads the view model's result once, at call time. Only a Success result is examined; any
     * other result leaves the list as it is.
     */
    public final void observeResults() {
        RequestResult result = (RequestResult) getViewModel().getResults().getValue();
        if (result instanceof RequestResult.Success) {
            Iterable items = (Iterable) ((RequestResult.Success) result).getData();

            // Pick the first entry that holds the per-tab lists.
            Iterator iterator = items.iterator();
            // Stays null when the data holds no RoundedTabModel; otherwise the first one found is
            // used.
            RoundedTabModel found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = iterator.next();
                if (element instanceof RoundedTabModel) {
                    found = (RoundedTabModel) element;
                    break;
                }
            } while (true);

            // Any result without a RoundedTabModel, without tab lists, or without a list for this
            // tab type leaves the adapter untouched.
            RoundedTabModel model = found instanceof RoundedTabModel ? (RoundedTabModel) found : null;
            if (model != null) {
                ArrayMap<Integer, List<Object>> tabLists = model.getDataList();
                if (tabLists != null) {
                    // The key is the tab type from the arguments; for example, when pypOrTest is
                    // absent, the key is 0.
                    List list = tabLists.get(this.pypOrTestType);
                    if (list != null) {
                        updateList(list);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Passes a list to the adapter and refreshes the empty state, creating the adapter first if
     * init has not done so.
     */
    public final void updateList(List<? extends Object> it) {
        Integer num;

        if (this.adapter == null) {
            setupRecyclerView();
        }
        PypAndTestSeriesFragmentAdapter pypAndTestSeriesFragmentAdapter = this.adapter;
        if (pypAndTestSeriesFragmentAdapter == null) {
            num = null;
        } else {
            // Item count before the new list is submitted; it becomes the start of the changed
            // range below.
            num = pypAndTestSeriesFragmentAdapter.getItemCount();
        }
        PypAndTestSeriesFragmentAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.submitList((List<Object>) it);
        }
        PypAndTestSeriesFragmentAdapter pypAndTestSeriesFragmentAdapter2 = this.adapter;
        if (pypAndTestSeriesFragmentAdapter2 != null) {
            int intValue = num == null ? 0 : num.intValue();
            int size = it == null ? 0 : it.size();
            // Marks positions from the old count onward, as many as the new list holds. For
            // example, an old count of 5 and 8 new items notify positions 5 to 12.
            pypAndTestSeriesFragmentAdapter2.notifyItemRangeChanged(intValue, size);
        }
        PypAndTestSeriesFragmentAdapter pypAndTestSeriesFragmentAdapter3 = this.adapter;
        if (pypAndTestSeriesFragmentAdapter3 != null) {
            // RecyclerView restores saved scroll state only once the adapter has items, so the
            // restore is not used up on an empty list.
            pypAndTestSeriesFragmentAdapter3.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
        PypAndTestSeriesFragmentAdapter pypAndTestSeriesFragmentAdapter4 = this.adapter;
        boolean isEmpty = false;
        if (pypAndTestSeriesFragmentAdapter4 != null) {
            // Counted after submitList; a null count leaves isEmpty false.
            Integer itemCount = pypAndTestSeriesFragmentAdapter4.getItemCount();
            if (itemCount != null && itemCount.intValue() == 0) {
                isEmpty = true;
            }
        }
        showLoading(isEmpty);
    }

    /**
     * The order matters: the arguments feed both the adapter and the tab key, and the retry
     * buttons are wired last. The view must exist, since the binding and the containers come from
     * it.
     */
    public final void init() {
        readArguments();
        setupRecyclerView();
        observeResults();
        initNetworkContainer();
    }

    public final void initNetworkContainer() {
        View view = getView();
        View errorContainer = null;
        View findViewById = view == null ? null : view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if (findViewById != null) {
            TextView textView = findViewById.findViewById(R.id.retry);
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PYPAndTestSeriesFragment.onNoNetworkRetryClicked(PYPAndTestSeriesFragment.this, view);
                    }
                });
            }
        }
        View view2 = getView();
        if (view2 != null) {
            errorContainer = view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        }
        if (errorContainer != null) {
            TextView textView2 = errorContainer.findViewById(R.id.retry);
            if (textView2 != null) {
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PYPAndTestSeriesFragment.onErrorRetryClicked(PYPAndTestSeriesFragment.this, view);
                    }
                });
            }
        }
    }

    public static final void onNoNetworkRetryClicked(PYPAndTestSeriesFragment this$0, View view) {
        this$0.retry();
    }

    public static final void onErrorRetryClicked(PYPAndTestSeriesFragment this$0, View view) {
        this$0.retry();
    }

    /**
     * Reruns all of init, so the arguments are read again, a fresh adapter replaces the old one
     * and the current result is read again.
     */
    public final void retry() {
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceBundle) {
        // Inflates the tab layout into the binding, which getBinding then returns for the life of
        // the view.
        this.binding = (ExamFragmentLoaderBinding) DataBindingUtil.inflate(inflater, R.layout.test_series_tab_fragment, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only at destroy, so events keep arriving while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus on the main thread for ViewAllModel events, following its
     * onEventMainThread naming convention.
     */
    public final void onEventMainThread(ViewAllModel argCategory) {
        // The event type must equal both the resource id and this fragment's own tab type, so only
        // the matching tab's fragment reacts. The pyp type loads the second tab list, and the test
        // series type loads the first.
        if (argCategory.getType() == R.string.pyp && argCategory.getType() == this.pypOrTestType) {
            List<Object> it2 = getViewModel().getSecondTabList(30);
            PypAndTestSeriesFragmentAdapter adapterCopy = this.adapter;
            if (adapterCopy != null) {
                // Goes through updateItems rather than updateList, so showLoading is not called
                // and the container visibility stays as it was.
                adapterCopy.updateItems(it2);
            }
        }
        if (argCategory.getType() == R.string.test_series && argCategory.getType() == this.pypOrTestType) {
            List<Object> it3 = getViewModel().getFirstTabList(30);
            PypAndTestSeriesFragmentAdapter adapterCopy2 = this.adapter;
            if (adapterCopy2 != null) {
                adapterCopy2.updateItems(it3);
            }
        }
    }

    @Override
    public void onResume() {
        // Sends the event on every resume, but only when isSuper is set; null goal values are sent
        // as empty strings.
        if (this.isSuper) {
            ZalteTiaIndividualPageActivityEventAttributes attributes = new ZalteTiaIndividualPageActivityEventAttributes();
            // pageName carries the goal id, and pageId below carries the goal title.
            String pageName = this.goalId;
            String status = "";
            if (pageName == null) {
                pageName = "";
            }
            attributes.setPageName(pageName);
            attributes.setSectionName("ExploreAllMockCategoryChanged");
            String currentScreenName = Analytics.getCurrentScreenName();
            attributes.setActivityName(currentScreenName);
            String pageId = this.goalTitle;
            if (pageId == null) {
                pageId = "";
            }
            attributes.setPageId(pageId);
            // The status is the goal category title from GoalRepository, or empty when any link in
            // that chain is null.
            Goal goal = GoalRepository.INSTANCE.getGoal();
            if (goal != null) {
                GoalProperties goalProperties = goal.getGoalProperties();
                if (goalProperties != null) {
                    GoalCategory weGoalCategory = goalProperties.getWeGoalCategory();
                    if (weGoalCategory != null) {
                        String title = weGoalCategory.getTitle();
                        if (title != null) {
                            status = title;
                        }
                    }
                }
            }
            attributes.setStatus(status);
            Analytics.trackEvent(new ZalteTiaIndividualPageEvent(attributes), getBinding().getRoot().getContext());
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because setupRecyclerView and the container lookups need the binding and
        // the view.
        init();
    }

    public final ExamFragmentLoaderBinding getBinding() {
        ExamFragmentLoaderBinding binding = this.binding;
        // Throws if called before onCreateView has set the binding.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final TestViewModel getViewModel() {
        return (TestViewModel) this.viewModel.getValue();
    }
}
