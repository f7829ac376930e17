/*
 * Goal search screen: on open it lists popular goals, and after a submitted query it lists search
 * results in the same vertical list. Once the view exists, onViewCreated runs init, which sets up
 * the toolbar and adapter, asks TellaNiaViewModel for popular goals and observes two result
 * streams; their Loading, Success and Error states drive the progress container, the error
 * container and the adapter's list. The view model is built lazily through the Function0 helper
 * classes that share one owner lazy. Menu creation adds a SearchView whose submitted queries call
 * searchGoalsByName.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base_tb_super.tellaNia.TellaNiaViewModel;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.tb_super.R;

import app.databinding5.ToolbarRecyclerBinding;
import app.errors.NetworkUtils;
import app.goalsearch.adapter.GoalSearchAdapter;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import viewmodels.FragmentViewModelLazy;

public final class SearchGoalFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN_COUNT;
    public static final String TAG;
    /**
     * Null until onCreateView inflates the layout, and it stays null if inflation gives nothing;
     * each access checks for null first.
     */
    public ToolbarRecyclerBinding binding;
    /**
     * Created once in initAdapter and kept when the view is recreated; showItems throws if it is
     * still unset.
     */
    public GoalSearchAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Set in onCreateOptionsMenu; setupSearchView reads it to reach the SearchView.
     */
    public MenuItem searchMenuItem;
    public final Lazy viewModelDelegate;

    static {
        DEFAULT_SPAN_COUNT = 8;
        // getCanonicalName returns null for local and anonymous classes, hence the fixed fallback;
        // for this top-level class the canonical name is used.
        String canonicalName = SearchGoalFragment.class.getCanonicalName();
        TAG = canonicalName == null ? "SearchGoalFragment" : canonicalName;
    }

    public SearchGoalFragment() {
        // The view model is scoped to this fragment and created lazily on first access.
        SearchGoalFragment$Companion2 fragmentProvider = new SearchGoalFragment$Companion2(this);
        // fragmentProvider returns this fragment, StoreOwnerProvider casts it to
        // ViewModelStoreOwner, and ownerLazy caches that result once; NONE mode takes no lock,
        // which relies on every read happening on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchGoalFragment$StoreOwnerProvider(fragmentProvider));
        // The store, extras and factory providers all read the same ownerLazy, so all three come
        // from this fragment; no custom extras producer is passed.
        this.viewModelDelegate = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TellaNiaViewModel.class), new SearchGoalFragment$ViewModelStoreProvider(ownerLazy),
                new SearchGoalFragment$CreationExtrasProvider(null, ownerLazy), new SearchGoalFragment$ViewModelFactoryProvider(this, ownerLazy));
    }

    public final TellaNiaViewModel getViewModel() {
        // The first call builds the view model through the fragment's ViewModelStore, which a
        // fragment only allows while attached; every caller here runs from onViewCreated onward.
        return (TellaNiaViewModel) this.viewModelDelegate.getValue();
    }

    public final void fetchGoals() {
        // Only starts the load; the outcome arrives through getPopularGoalsResult, which
        // observeViewModel routes to handleResult.
        getViewModel().getPopularGoals();
    }

    /**
     * Shows or hides the error container, while the no-network container is hidden in both cases;
     * with no view yet, nothing changes.
     */
    public final void setErrorStateVisible(boolean visible) {
        View view = null;
        View findViewById = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if (findViewById != null) {
            findViewById.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (getView() != null) {
            view = getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public final void observeViewModel() {
        final class SearchGoalFragment$observeViewModel$1 extends Lambda implements Function1 {
            SearchGoalFragment$observeViewModel$1() {
                super(1);
            }

            public final void invoke(RequestResult<? extends Object> requestResult) {
                SearchGoalFragment.access$handleResult(SearchGoalFragment.this, requestResult);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RequestResult) obj);
                return Unit.INSTANCE;
            }
        }
        final class SearchGoalFragment$observeViewModel$2 extends Lambda implements Function1 {
            SearchGoalFragment$observeViewModel$2() {
                super(1);
            }

            public final void invoke(RequestResult<? extends Object> requestResult) {
                SearchGoalFragment.access$handleListResult(SearchGoalFragment.this, requestResult);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RequestResult) obj);
                return Unit.INSTANCE;
            }
        }
        // Popular goals go to handleResult and search results to handleListResult; both observe
        // with the view lifecycle owner, so the observers are removed when the view is destroyed
        // and a recreated view does not collect duplicates.
        getViewModel().getPopularGoalsResult().observe(getViewLifecycleOwner(), new SearchGoalFragment$FunctionObserver(new SearchGoalFragment$observeViewModel$1()));
        getViewModel().getSearchGoalsResult().observe(getViewLifecycleOwner(), new SearchGoalFragment$FunctionObserver(new SearchGoalFragment$observeViewModel$2()));
    }

    public final void handleResult(RequestResult<?> requestResult) {
        // A null result is ignored and leaves the progress container as it was.
        if (requestResult != null) {
            boolean isLoading = requestResult instanceof RequestResult.Loading;
            // Progress shows only while Loading; any other state hides it before being handled.
            setProgressVisible(isLoading);
            if (!isLoading) {
                if (requestResult instanceof RequestResult.Success) {
                    handleSuccess(((RequestResult.Success) requestResult).getData());
                } else if (requestResult instanceof RequestResult.Error) {
                    handleError(((RequestResult.Error) requestResult).getError());
                }
            }
        }
    }

    public final void handleError(Throwable error) {
        error.printStackTrace();
        setErrorStateVisible(true);
        // With mask 1 the helper discards the passed value and uses its default, false, so
        // progress ends up hidden.
        setProgressVisible$default(this, false, 1, null);
    }

    public final void handleSuccess(Object data) {
        setErrorStateVisible(false);
        // A payload that is not a List, including null, reaches showItems as null.
        showItems(!(data instanceof List) ? null : (List) data);
    }

    /**
     * Unlike handleResult, a null result is not skipped: it is neither Loading, Success nor Error,
     * so it only hides progress. A Success here also leaves the error container as it was.
     */
    public final void handleListResult(RequestResult<?> requestResult) {
        boolean isLoading = false;
        if (requestResult instanceof RequestResult.Loading) {
            isLoading = true;
        }
        setProgressVisible(isLoading);
        if (requestResult instanceof RequestResult.Success) {
            Object data = ((RequestResult.Success) requestResult).getData();
            showItems(!(data instanceof List) ? null : (List) data);
        } else if (requestResult instanceof RequestResult.Error) {
            handleError(((RequestResult.Error) requestResult).getError());
        }
    }

    /**
     * Finds the toolbar in the inflated layout, makes it the activity's support action bar so the
     * options menu appears on it, then sets the title and tints the title view. Each step is
     * skipped when the binding, its root or the toolbar is missing.
     */
    public final void setupToolbar() {
        Toolbar toolbar;
        Toolbar toolbar2;
        ToolbarRecyclerBinding toolbarRecyclerBinding = this.binding;
        View root;
        Object compatActivity = null;
        if (toolbarRecyclerBinding != null && (root = toolbarRecyclerBinding.getRoot()) != null) {
            toolbar = root.findViewById(R.id.toolbar);
        } else {
            toolbar = null;
        }
        // A view with the toolbar id that is not a Toolbar is treated as absent.
        if (!(toolbar instanceof Toolbar)) {
            toolbar = null;
        }
        if (!(toolbar == null || (toolbar2 = toolbar) == null)) {
            FragmentActivity activity = getActivity();
            // Only an AppCompatActivity can take a support action bar; any other host leaves the
            // toolbar as a plain view.
            if (activity instanceof AppCompatActivity) {
                compatActivity = activity;
            }
            AppCompatActivity appCompatActivity = (AppCompatActivity) compatActivity;
            if (appCompatActivity != null) {
                appCompatActivity.setSupportActionBar(toolbar2);
            }
            // Clicking the view returned by setupTitleToolbar acts as back, through
            // _init_$lambda$0.
            AppViewUtils.setupTitleToolbar(toolbar2, getResources().getString(R.string.search_for_your_goals), "").setOnClickListener(view -> _init_$lambda$0(this, view));
            View findViewById = toolbar2.findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
            TextView textView = findViewById instanceof TextView ? (TextView) findViewById : null;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_50));
            }
        }
    }

    public static final void _init_$lambda$0(SearchGoalFragment searchGoalFragment, View view) {
        Intrinsics.checkNotNullParameter(searchGoalFragment, "this$0");
        FragmentActivity activity = searchGoalFragment.getActivity();
        // getActivity is null once the fragment is detached, so a late click does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Configures the SearchView inside the search menu item: full width, expanded, with a hint and
     * a listener where only submitted queries can start a search. Each SearchView step is skipped
     * when the item or its action view is missing or is not a SearchView.
     */
    public final void setupSearchView() {
        MenuItem menuItem = this.searchMenuItem;
        View actionView = menuItem == null ? null : menuItem.getActionView();
        if (!(actionView instanceof SearchView)) {
            actionView = null;
        }
        SearchView searchView2 = (SearchView) actionView;
        if (searchView2 != null) {
            // Integer.MAX_VALUE lifts the width cap so the field can fill the toolbar.
            searchView2.setMaxWidth(Integer.MAX_VALUE);
        }
        if (searchView2 != null) {
            // false keeps the field open as a text box instead of collapsing it to an icon.
            searchView2.setIconifiedByDefault(false);
        }
        if (searchView2 != null) {
            searchView2.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Intrinsics.checkNotNullParameter(query, "query");
                    boolean handled;
                    // Queries of three or more characters start a search; shorter ones are consumed here.
                    if (query.length() > 2) {
                        // For example "go" (length 2) is consumed without a call, while "gym"
                        // (length 3) calls searchGoalsByName.
                        SearchGoalFragment.access$getViewModel(SearchGoalFragment.this).searchGoalsByName(query);
                        // Returning false after starting a search lets the SearchView also run its
                        // default submit handling; returning true for short queries stops that.
                        handled = false;
                    } else {
                        handled = true;
                    }
                    return handled;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    // Typing alone never sends a request; only a submit does.
                    return false;
                }
            });
        }
        String string = getResources().getString(R.string.search_for_your_goals);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ng.search_for_your_goals)");
        if (searchView2 != null) {
            searchView2.setQueryHint(string);
        }
        MenuItem menuItem2 = this.searchMenuItem;
        if (menuItem2 != null) {
            onOptionsItemSelected(menuItem2);
        }
        if (searchView2 != null) {
            // Focus goes to the field so it is ready for input once the menu is shown.
            searchView2.requestFocus();
        }
    }

    /**
     * Toggles the progress container; does nothing while the fragment has no view.
     */
    public final void setProgressVisible(boolean visible) {
        View view = null;
        if (getView() != null) {
            view = getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        }
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bit 0 of the mask marks visible as not given, so it falls back to false.
     */
    public static void setProgressVisible$default(SearchGoalFragment searchGoalFragment, boolean visible, int mask, Object handler) {
        // Example: mask 1 gives 1 & 1 = 1, so visible becomes false whatever was passed, while
        // mask 0 keeps the caller's value.
        if ((mask & 1) != 0) {
            visible = false;
        }
        searchGoalFragment.setProgressVisible(visible);
    }

    /**
     * Hands the list, or null, to the adapter, then schedules a scroll back to the first row so
     * that new results start at the top.
     */
    public final void showItems(List<?> list) {
        GoalSearchAdapter goalSearchAdapter = this.adapter;
        if (goalSearchAdapter == null) {
            // Throws UninitializedPropertyAccessException when called before initAdapter has
            // created the adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            goalSearchAdapter = null;
        }
        goalSearchAdapter.submitList((List<Object>) list);
        ToolbarRecyclerBinding toolbarRecyclerBinding = this.binding;
        if (!(toolbarRecyclerBinding == null || toolbarRecyclerBinding.recyclerView == null)) {
            // Posting runs the scroll on a later pass of the view's message queue, after this call
            // has returned.
            toolbarRecyclerBinding.recyclerView.post(() -> showItems$lambda$3(this));
        }
    }

    public static final void showItems$lambda$3(SearchGoalFragment searchGoalFragment) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(searchGoalFragment, "this$0");
        ToolbarRecyclerBinding toolbarRecyclerBinding = searchGoalFragment.binding;
        if (!(toolbarRecyclerBinding == null || (recyclerView = toolbarRecyclerBinding.recyclerView) == null)) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * initAdapter must come before any result reaches showItems, which throws without an adapter.
     * LiveData delivers only to observers whose lifecycle is started, and the view lifecycle is
     * not yet started in onViewCreated, so the error state set here is in place before any result
     * arrives. The retry listener is then attached to the error container this check may have just
     * shown.
     */
    public final void init() {
        setupToolbar();
        initAdapter();
        fetchGoals();
        observeViewModel();
        // Example: offline, isOnline is false, so the error container is shown at once; online, it
        // is hidden.
        setErrorStateVisible(!NetworkUtils.isOnline(requireContext()));
        initNetworkContainer();
    }

    /**
     * Runs only while a context exists. The adapter is built once and reused across view
     * recreations, while a new vertical LinearLayoutManager (orientation 1, not reversed) is made
     * each time for the current RecyclerView.
     */
    public final void initAdapter() {
        if (getContext() != null) {
            this.linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            if (this.adapter == null) {
                this.adapter = new GoalSearchAdapter(requireContext, requireActivity);
            }
            ToolbarRecyclerBinding toolbarRecyclerBinding = this.binding;
            GoalSearchAdapter goalSearchAdapter = null;
            RecyclerView recyclerView = toolbarRecyclerBinding == null ? null : toolbarRecyclerBinding.recyclerView;
            if (recyclerView != null) {
                LinearLayoutManager linearLayoutManager2 = this.linearLayoutManager;
                if (linearLayoutManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                    linearLayoutManager2 = null;
                }
                recyclerView.setLayoutManager(linearLayoutManager2);
            }
            ToolbarRecyclerBinding toolbarRecyclerBinding2 = this.binding;
            RecyclerView recyclerView2 = toolbarRecyclerBinding2 == null ? null : toolbarRecyclerBinding2.recyclerView;
            if (recyclerView2 != null) {
                GoalSearchAdapter goalSearchAdapter2 = this.adapter;
                if (goalSearchAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                } else {
                    goalSearchAdapter = goalSearchAdapter2;
                }
                recyclerView2.setAdapter(goalSearchAdapter);
            }
            ToolbarRecyclerBinding toolbarRecyclerBinding3 = this.binding;
            RecyclerView recyclerView3 = toolbarRecyclerBinding3 == null ? null : toolbarRecyclerBinding3.recyclerView;
            if (recyclerView3 != null) {
                // A null item animator turns off the add, remove and change animations when lists
                // are swapped.
                recyclerView3.setItemAnimator(null);
            }
        }
    }

    /**
     * Attaches the retry handler to the retry text view inside the error container; does nothing
     * when either view is missing.
     */
    public final void initNetworkContainer() {
        View findViewById = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        TextView textView = findViewById == null ? null : (TextView) findViewById.findViewById(R.id.retry);
        if (textView != null) {
            // Retry only reloads the goal list; the error view is hidden once the reload
            // succeeds.
            textView.setOnClickListener(view -> initNetworkContainer$lambda$7(this, view));
        }
    }

    public static final void initNetworkContainer$lambda$7(SearchGoalFragment searchGoalFragment, View view) {
        Intrinsics.checkNotNullParameter(searchGoalFragment, "this$0");
        searchGoalFragment.fetchGoals();
    }

    /**
     * Runs after onViewCreated calls setHasOptionsMenu(true); it inflates the search menu, keeps
     * its search item and configures the SearchView.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_video_search, menu);
        this.searchMenuItem = menu.findItem(R.id.action_search);
        setupSearchView();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the returned root is attached by the fragment
        // system.
        ToolbarRecyclerBinding toolbarRecyclerBinding = (ToolbarRecyclerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search_goal, viewGroup, false);
        this.binding = toolbarRecyclerBinding;
        // With no binding no view is returned, the fragment then gets no onViewCreated, and init
        // never runs.
        if (toolbarRecyclerBinding == null) {
            return null;
        }
        return toolbarRecyclerBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment, com.dornerio.tbapp.base.BaseFragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // init runs before setHasOptionsMenu, so the toolbar is already the support action bar
        // when the menu is created.
        init();
        setHasOptionsMenu(true);
    }

    /**
     * Static bridges that the nested function classes and Companion call to reach TAG, the view
     * model and the two result handlers.
     */
    public static final String access$getTAG$cp() {
        return TAG;
    }

    public static final TellaNiaViewModel access$getViewModel(SearchGoalFragment searchGoalFragment) {
        return searchGoalFragment.getViewModel();
    }

    public static final void access$handleResult(SearchGoalFragment searchGoalFragment, RequestResult requestResult) {
        searchGoalFragment.handleResult(requestResult);
    }

    public static final void access$handleListResult(SearchGoalFragment searchGoalFragment, RequestResult requestResult) {
        searchGoalFragment.handleListResult(requestResult);
    }

    /**
     * newInstance builds the fragment with no arguments bundle; getTag returns TAG, which the
     * activity uses as the tag when adding the fragment.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTag() {
            return SearchGoalFragment.access$getTAG$cp();
        }

        public final SearchGoalFragment newInstance() {
            return new SearchGoalFragment();
        }
    }
}
