/*
 * Runs a search screen over the user's library: text submitted in the toolbar search view becomes
 * a SearchRequest for an activity-scoped shared view model. The view model's library search
 * results then drive the loading, server-error, no-network, no-results and tabbed-content states.
 * A non-empty result rebuilds a ViewPager2 with an all-results tab plus one category tab per
 * titled group from the last successful global search. The tab title the user was on is kept so it
 * can be reselected after a rebuild. Between onStart and onStop, EventBus events about removed or
 * closed items call retry, which resubmits the current query.
 */
package com.dornerio.tbapp.android.navdrawer.vault.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import databinding.UserLibrarySearchFragmentBinding;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.models.events.EventLessonExplore;
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem;
import com.dornerio.tbapp.models.savedItems.DeleteItemData;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition;
import com.dornerio.tbapp.models.galveVan.request.SearchRequest;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment;

import de.greenrobot.event.EventBus;

import app.errors.ApiErrorUtils;
import app.errors.NetworkUtils;

import app.adapter.ActivityFragmentAdapter;

import app.fragment.util.LiveDataUtils;

import app.library.search.UserLibrarySearchViewModel;

import factory.UserLibraryViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.databinding.DataBindingUtil;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The type User library search fragment.
 */
public final class UserLibrarySearchFragment extends BaseFragment {
    /**
     * Set in onCreateView; every view method dereferences it, so none may run before the view is
     * created.
     */
    public UserLibrarySearchFragmentBinding mBinding;
    /**
     * The constant factory.
     */
    public static final Factory factory = new Factory(null);
    /**
     * The constant maxTabCount.
     */
    public static final int maxTabCount = 8;

    /**
     * Last submitted search text; performSearch does nothing while it is empty.
     */
    public String query = "";
    /**
     * Scoped to the hosting activity, so other fragments of that activity share the same instance;
     * it stays null if no activity is attached when initViewModel runs, and initViewModelObservers
     * requires it non-null.
     */
    public UserLibrarySearchViewModel sharedViewModel;
    /**
     * Replaced with the view model's search groups on each successful, non-empty result.
     */
    public HashMap<Integer, List<Object>> searchResultsBeforeSearchDataResponse = new HashMap<>();
    /**
     * Groups from the last successful global search whose data was an ArrayList; setTabs adds one
     * category tab per LandingScreenTitleWithPosition element.
     */
    public List<Object> searchResultsBeforeSearchGroups = new ArrayList<>();
    /**
     * The Dynamic fragment adapter.
     */
    public ActivityFragmentAdapter dynamicFragmentAdapter;
    public final ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index-aligned with the adapter's pages: the tab mediator and the page callback both read a
     * title by page position.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * -1 means no page has been selected yet; together with selectedTitle it lets setupViewPager
     * return to the same tab after the pager is rebuilt.
     */
    public int selectedIndex = -1;


    public String selectedTitle = "";

    /**
     * Kept so each rebuild can detach the previous mediator and unregister the previous callback
     * before attaching new ones, instead of stacking them on the same pager.
     */
    private TabLayoutMediator tabLayoutMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.user_library_search_fragment, parent, false);
        mBinding = (UserLibrarySearchFragmentBinding) binding;
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs both the created view (getView, getViewLifecycleOwner)
        // and the host activity for the view model.
        init();
    }

    /**
     * initViewModel must come before initViewModelObservers, which dereferences sharedViewModel;
     * the later steps only touch views.
     */
    public final void init() {
        initViews();
        initViewModel();
        initViewModelObservers();
        setSearchHint();
        initClickListeners();
        initNetworkContainer();
        setupSearchListener();
    }

    /**
     * Hides the loading layout and wires the retry buttons. Both empty-state containers hold a
     * button with the same retry id, so each is looked up inside its own container. A missing
     * container or button is skipped.
     */
    public final void initNetworkContainer() {
        mBinding.loadingLayout.setVisibility(View.GONE);
        TextView connect = null;
        TextView retry = null;

        View noConnectionContainer = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if (null != noConnectionContainer) {
            connect = noConnectionContainer.findViewById(com.dornerio.tbapp.R.id.retry);
            if (null != connect)
                connect.setOnClickListener(this::onNoNetworkRetryClick);
        }

        View serverErrorContainer = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if (null != serverErrorContainer) {
            retry = serverErrorContainer.findViewById(com.dornerio.tbapp.R.id.retry);
            if (null != retry)
                retry.setOnClickListener(this::onErrorRetryClick);
        }
    }

    private void onErrorRetryClick(View v) {
        retry();
    }

    private void onNoNetworkRetryClick(View v) {
        retry();
    }

    /**
     * The factory receives the fragment's Resources; the provider reuses an existing instance for
     * this activity.
     */
    public final void initViewModel() {
        FragmentActivity parent = getActivity();
        if (parent != null) {
            sharedViewModel = new ViewModelProvider(parent, new UserLibraryViewModelFactory(getResources())).get(UserLibrarySearchViewModel.class);
        }
    }

    /**
     * Both observers use the view lifecycle owner, so updates stop when the view is destroyed and
     * a recreated view re-subscribes. Every RequestResult goes to handleResult, and each
     * result-count value is treated as a tab index for selectTab.
     */
    public final void initViewModelObservers() {
        LiveDataUtils.toLiveData(sharedViewModel.getLibrarySearchResults()).observe(getViewLifecycleOwner(),
                new UserLibrarySearchFragment$FunctionObserver(requestResults -> {
                    handleResult((RequestResult<? extends Object>) requestResults);
                    return Unit.INSTANCE;
                }));
        sharedViewModel.getResultCount().observe(getViewLifecycleOwner(),
                new UserLibrarySearchFragment$FunctionObserver(tabIndex -> {
                    selectTab((Integer) tabIndex);
                    return Unit.INSTANCE;
                }));
    }

    public final void selectTab(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }

    public final void initClickListeners() {
        // Takes over the search view's built-in close button so it only clears a non-empty query.
        ImageView search_close_btn = mBinding.toolbar.searchView.findViewById(com.dornerio.tbapp.R.id.search_close_btn);
        search_close_btn.setOnClickListener(this::onSearchCloseClick);
        mBinding.toolbar.backButton.setOnClickListener(this::onBackButtonClick);
    }

    public final void initViews() {
        mBinding.toolbar.backButton.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_menu_back);
        mBinding.toolbar.searchView.setVisibility(View.VISIBLE);
        mBinding.toolbar.searchView.requestFocus();
    }

    /**
     * Dispatches on the RequestResult subtype; any other subtype is ignored.
     */
    public final void handleResult(RequestResult<? extends Object> responseResult) {
        if (responseResult instanceof RequestResult.Loading) {
            showLoading();
        } else if (responseResult instanceof RequestResult.Success) {
            handleSuccess((RequestResult.Success)responseResult);
        } else if (responseResult instanceof RequestResult.Error) {
            handleError((RequestResult.Error)responseResult);
        }
    }

    public final void handleError(RequestResult.Error<? extends Object> responseResult) {
        Throwable error = responseResult.getError();
        // Connectivity at the moment the error arrives, not the error's type, decides between the
        // server-error and no-network states.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error);
        } else {
            onNetworkError(error);
        }
    }

    /**
     * Shows the loading layout and progress bar, hides both error containers and the content;
     * hideLoading reverses this and shows the content.
     */
    public final void showLoading() {
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        View progressContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        if(null != progressContainer)
            progressContainer.setVisibility(View.VISIBLE);
        View networkErrorContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if(null != networkErrorContainer)
            networkErrorContainer.setVisibility(View.GONE);
        View serverErrorContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if(null != serverErrorContainer)
            serverErrorContainer.setVisibility(View.GONE);
        mBinding.contentLayout.setVisibility(View.GONE);
    }

    public final void hideLoading() {
        mBinding.loadingLayout.setVisibility(View.GONE);
        View progressContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        if(null != progressContainer)
            progressContainer.setVisibility(View.GONE);
        View networkErrorContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if(null != networkErrorContainer)
            networkErrorContainer.setVisibility(View.GONE);
        View serverErrorContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if(null != serverErrorContainer)
            serverErrorContainer.setVisibility(View.GONE);
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * First refreshes the category groups from the global search state, but only when that state
     * is a Success holding an ArrayList; otherwise the previous groups stay. A non-empty result
     * list then rebuilds the pager, and an empty one shows the no-results view. Data of any other
     * type leaves only the content shown. The number of tabs comes from the groups, not from this
     * list's size: two titled groups give three tabs whether the list has one item or fifty.
     */
    public final void handleSuccess(RequestResult.Success<? extends Object> responseResult) {
        RequestResult<Object> globalSearchState = (RequestResult) sharedViewModel.getGlobalSearchResults().getValue();
        ArrayList<Object> groupList = null;

        if (globalSearchState instanceof RequestResult.Success) {
            Object globalSearchResult = (((RequestResult.Success)globalSearchState).getData());

            if (globalSearchResult instanceof ArrayList) {
                searchResultsBeforeSearchGroups = CollectionsKt.toMutableList((Collection) globalSearchResult);
            }
        }
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.noResultsLayout.getRoot().setVisibility(View.GONE);
        Object obj = responseResult.getData();
        hideLoading();
        if (obj instanceof ArrayList) {
            groupList = (ArrayList)obj;
            if (groupList.size() > 0) {
                searchResultsBeforeSearchDataResponse = sharedViewModel.getSearchGroups();
                setupViewPager(groupList);
            } else {
                showNoResults();
            }
        }
    }

    /**
     * Fills the string's {term} placeholder with the current query in double quotes. For example,
     * a query of cat turns "No results for {term}" into No results for "cat".
     */
    public final void showNoResults() {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.noResultsLayout.getRoot().setVisibility(View.VISIBLE);
        TextView textView = mBinding.noResultsLayout.noResultsText;
        if (null != textView) {
            String noResultsText = getString(com.dornerio.tbapp.resource_module.R.string.no_results_found_for_term);
            textView.setText(StringsKt.replace(noResultsText, "{term}", "\"" + mBinding.toolbar.searchView.getQuery() + "\"", false));
        }
    }

    /**
     * Starts from empty titles and a fresh adapter, then setTabs fills both in the same order.
     * titles always holds at least the all-results title here, so the offscreen limit is at least
     * 1, which ViewPager2 requires, and all tab pages stay alive.
     */
    public final void setupViewPager(ArrayList<?> obj) {
        fragmentsList.clear();
        titles.clear();
        dynamicFragmentAdapter = new ActivityFragmentAdapter(requireActivity());
        setTabs(obj);
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        mBinding.viewPager.setAdapter(dynamicFragmentAdapter);

        if (tabLayoutMediator != null)
            tabLayoutMediator.detach();
        // Labels each tab from titles by position, which relies on titles matching the adapter's
        // page order.
        tabLayoutMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                (tab, position) -> tab.setText(titles.get(position))
        );
        tabLayoutMediator.attach();

        if (pageChangeCallback != null)
            mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        // Both selection and scrolling record the current position and its title, so the stored
        // tab follows the pager even mid-swipe.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                selectedTitle = getTitles().get(position);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
                selectedIndex = position;
                selectedTitle = getTitles().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Restore the previously selected tab if its title is still present
        if(selectedIndex != -1 && selectedTitle.length()>0 && titles.contains(selectedTitle)){
            // The tab is found again by title rather than by index because the group set can
            // change between searches; for example, a tab at index 2 that moves to index 1 is
            // still reselected.
            int index = titles.indexOf(selectedTitle);
            mBinding.viewPager.setCurrentItem(index);
        }
    }

    /**
     * The all-results page is always first, followed by category pages in the order of
     * searchResultsBeforeSearchGroups. The passed list is not read.
     */
    public final void setTabs(ArrayList<?> obj) {
        if (null != dynamicFragmentAdapter)
            dynamicFragmentAdapter.addFragment(AllResultSearchTabFragment.Companion.newInstance());
        titles.add(getString(com.dornerio.tbapp.resource_module.R.string.all_results_search_tab_title));

        for (Object object : searchResultsBeforeSearchGroups) {
            if (object instanceof LandingScreenTitleWithPosition) {
                if (null != dynamicFragmentAdapter)
                    dynamicFragmentAdapter.addFragment(CategorySearchTabFragment.Companion.newInstance(((LandingScreenTitleWithPosition)object).getType(), ((LandingScreenTitleWithPosition)object).getPosition()));
                titles.add(((LandingScreenTitleWithPosition)object).getTitle());
            }
        }

    }

    public final ArrayList<String> getTitles() {
        return titles;
    }


    /**
     * Only submission triggers a search; typing does not. Returning false from both callbacks
     * leaves SearchView's default handling in place.
     */
    public final void setupSearchListener() {

        mBinding.toolbar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                if (text != null) {
                    query = text;
                    performSearch();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

    }

    /**
     * Sends the current query to the view model and hides the content. The result arrives later
     * through the observed view-model streams, which first show loading.
     */
    public final void performSearch() {
        if (query.length() > 0) {
            SearchRequest searchRequest = new SearchRequest(
                    "",
                    query,
                    0,
                    100,
                    "",
                    "",
                    "",
                    null
            );
            sharedViewModel.loadGlobalSearch(searchRequest);
            mBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the tab bookkeeping lists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentsList.clear();
        titles.clear();
    }

    /**
     * Hides the no-network and progress views, shows and fades in the server-error container, and
     * shows a message built from the error details. It then records the error for analytics.
     */
    public final void onServerError(Throwable e) {
        e.printStackTrace();
        View noConnectionContainer = null;

        View noConnectionContainer2 = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if (null != noConnectionContainer2) {
            noConnectionContainer = noConnectionContainer2;
            noConnectionContainer.setVisibility(View.GONE);
        }

        View serverErrorContainer = null;

        View serverErrorContainer2 = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if (null != serverErrorContainer2) {
            serverErrorContainer = serverErrorContainer2;
            serverErrorContainer.setVisibility(View.VISIBLE);
        }

        View progressContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        if(null != progressContainer)
            progressContainer.setVisibility(View.GONE);

        View serverErrorContainer3 = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        AnimUtils.fadeIn(serverErrorContainer3);

        String errorResponse = NetworkUtils.INSTANCE.getErrorDetails(requireContext(), e);
        ErrorUtils.showErrorMessage(requireContext(), errorResponse);

        postServerError(e);
    }

    /**
     * Builds analytics attributes from the current screen name, the error details and the caller
     * location. For an HttpException it also adds the status code, using -1 when none is
     * available, and the API.
     */
    public final void postServerError(Throwable e) {
        ErrorStateEventAttributes eventAttributes = new ErrorStateEventAttributes();

        String screenName = Analytics.getCurrentScreenName();
        Intrinsics.checkNotNullExpressionValue(screenName, "getCurrentScreenName()");
        eventAttributes.setScreen(screenName);

        String errorDetails = NetworkUtils.INSTANCE.getErrorDetails(getContext(), e);
        eventAttributes.setErrorMsg(errorDetails);

        eventAttributes.setFileLineNo(getFileLineNo());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        eventAttributes.setConstantAttributes(requireContext);

        if (e instanceof HttpException) {
            HttpException ae = (HttpException)e;
            Integer errorCode = ApiErrorUtils.getErrorCode(ae);
            eventAttributes.setErrorCode(String.valueOf(errorCode != null ? errorCode : -1));
            eventAttributes.setApi(ApiErrorUtils.getApi(ae));
        }
        postErrorEvent(eventAttributes, e);
    }

    /**
     * Mirrors onServerError with the containers swapped and a fixed network-not-found message; no
     * analytics event is sent.
     */
    public final void onNetworkError(Throwable e) {
        e.printStackTrace();
        View noConnectionContainer = null;

        View noConnectionContainer2 = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        if (null != noConnectionContainer2) {
            noConnectionContainer = noConnectionContainer2;
            noConnectionContainer.setVisibility(View.VISIBLE);
        }

        View serverErrorContainer = null;

        View serverErrorContainer2 = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        if (null != serverErrorContainer2) {
            serverErrorContainer = serverErrorContainer2;
            serverErrorContainer.setVisibility(View.GONE);
        }

        View progressContainer =  getView()==null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
        if(null != progressContainer)
            progressContainer.setVisibility(View.GONE);

        View noConnectionContainer3 = getView() == null ? null : getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        AnimUtils.fadeIn(noConnectionContainer3);

        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops focus when the screen pauses; focus is requested again only by initViews and
        // clearSearch.
        mBinding.toolbar.searchView.clearFocus();
    }

    public final void closeScreen() {
        Activity activity = getActivity();
        if (null != activity)
            activity.finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only while the fragment is started. EventBus calls the
        // onEventMainThread handlers on the main thread because of their name.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resubmits the text currently in the search view with submit set to true, which goes through
     * onQueryTextSubmit and performSearch; an empty query searches nothing.
     */
    public final void retry(){
        mBinding.toolbar.searchView.setQuery(mBinding.toolbar.searchView.getQuery(),true);
    }

    private void onSearchCloseClick(View view) {
        // An empty query leaves the close button with no effect.
        if (mBinding.toolbar.searchView.getQuery().length() > 0)
            clearSearch();
    }

    /**
     * Delegates to the activity's back handling, then replaces the transition with a fade.
     */
    private void onBackButtonClick(View view) {
        ComponentActivity parent = getActivity();
        if (null != parent)
            parent.onBackPressed();
        requireActivity().overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.fade_in, com.dornerio.tbapp.resource_module.R.anim.fade_out);
    }

    /**
     * Clears the query without submitting, so no search runs, and returns focus to the field.
     */
    public final void clearSearch() {
        mBinding.toolbar.searchView.setQuery("", false);
        mBinding.toolbar.searchView.requestFocus();
    }


    public final void setSearchHint() {
        mBinding.toolbar.searchView.setQueryHint(getString(com.dornerio.tbapp.resource_module.R.string.saved_item_search_hint));
    }

    /**
     * Reruns the search so a removed item disappears, then shows a removal message matching the
     * item type; unlisted types get no message.
     */
    public final void onEventMainThread(EventSavedSavedItem.OnBackPageRefresh event) {
        retry();
        switch (event.getType()) {
            case "Lesson":
                Toast.makeText(
                        getContext(), getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_lesson), Toast.LENGTH_SHORT
                ).show();
                break;
            case "savedQuestion":
                Toast.makeText(
                        getContext(), getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_question), Toast.LENGTH_SHORT
                ).show();
                break;
            case "blogPost":
                Toast.makeText(
                        getContext(), getString(com.dornerio.tbapp.resource_module.R.string.article_removed), Toast.LENGTH_SHORT
                ).show();
                break;
            case "Video":
                Toast.makeText(
                        getContext(), getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_video), Toast.LENGTH_SHORT
                ).show();
                break;
        }
    }

    public final void onEventMainThread(EventLessonExplore.OnClose event) {
        retry();
    }

    /**
     * Opens the removal confirmation dialog for the clicked item, passing its id, subject ids and
     * type, on the parent fragment manager.
     */
    public final void onEventMainThread(EventSavedSavedItem.OnDeleteClick event) {
        DeleteItemData data = event.getData();
        BaseDialogFragment baseDialogFragment = RemoveSavedItemDialogFragment.Companion.newInstance(data.getId(), data.getSubjectIdsList(), data.getType(), true);
        FragmentManager fragmentManager = getParentFragmentManager();
        baseDialogFragment.show(fragmentManager, "RemoveSavedItemDialogFragment");
    }

    /**
     * Stack element 0 is getStackTrace and element 1 is this method, so element 2 is the caller.
     * Called from postServerError, it yields text such as
     * UserLibrarySearchFragment.postServerError():N, with the package prefix removed.
     */
    public final String getFileLineNo() {
        StringBuilder sb = new StringBuilder();
        String fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
        Intrinsics.checkNotNullExpressionValue(fullClassName, "fullClassName");
        String simpleName = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        Intrinsics.checkNotNullExpressionValue(simpleName, "this as java.lang.String).substring(startIndex)");
        fullClassName = simpleName;
        sb.append(fullClassName).append(".").append(Thread.currentThread().getStackTrace()[2].getMethodName()).append("():").append(Thread.currentThread().getStackTrace()[2].getLineNumber());
        return sb.toString();
    }

    /**
     * The type Factory.
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * New instance user library search fragment.
         *
         * @return the user library search fragment
         */
        public final UserLibrarySearchFragment newInstance() {
            // Gives the fragment an empty arguments bundle.
            UserLibrarySearchFragment fragment = new UserLibrarySearchFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        /**
         * Used by the static factory field; it only delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
