/*
 * Shows a tab strip above a ViewPager2 of resource lists for one course. After the view is
 * created, init reads the batch, subject and course ids from the arguments. When batch and subject
 * are both present, it observes the view model's tab LiveData. Each result switches between the
 * loading, error and no-network states. On success, the code builds tabFilters with a leading
 * "Subjectwise" entry followed by the server's filters, and setupViewPager then creates one
 * CourseResourceCommonFragment per filter and attaches a TabLayoutMediator. Tab configuration and
 * later selections are reported as SelectScreenClickEvent analytics.
 */
package com.dornerio.tbapp.android.courseResource.ui.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.events.SelectScreenClickEvent;
import app.adapter.FragmentManagerAdapter;
import app.courseresource.CourseResourceViewModel;
import bindings.TabPagerBinding;
import app.errors.NetworkUtils;
import app.ui.dimens.AppViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.android.courseResource.data.CResourceTabResponse;
import com.dornerio.tbapp.android.courseResource.ui.activity.CourseResourceActivity;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.network.RequestResult;

import viewmodelfactory.ViewModelInitializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.testlesson.LiveDataObserver;

public final class CourseResourceFragment extends BaseFragment {
    /**
     * Holds the newInstance factory that copies the three id keys into a fresh arguments bundle.
     */
    public static final Companion Companion = new Companion();
    public static final int DEFAULT_SPACING = 8;
    /**
     * Assigned in onCreateView. Most methods dereference getBinding().tabs without a null check,
     * so they must run only after the view exists.
     */
    public TabPagerBinding binding;
    public String batchId;
    public String subjectId;
    public String courseId;
    /**
     * Created on the first setupViewPager call and reused on later calls. Later calls do not
     * rebuild the page fragments.
     */
    public FragmentManagerAdapter pagerAdapter;
    /**
     * Set after the first tab is configured, so only that tab is tracked from configureTab; later
     * tabs are tracked only when selected.
     */
    public boolean initialTabTracked;
    /**
     * Resolved on the first getViewModel call. The view model lives in this fragment's own
     * ViewModelStore, reached through FragmentProvider and StoreOwnerProvider.
     */
    public final Lazy viewModelLazy;
    /**
     * Order matters: index i is both pager page i and tab i.
     */
    public List<CResourceTabResponse.Filters> tabFilters;

    public CourseResourceFragment() {
        // Produces a ViewModelInitializer whose creation step is ResourceViewModelProvider, which
        // builds the view model with a repository.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> new ViewModelInitializer<>(
                Reflection.getOrCreateKotlinClass(CourseResourceViewModel.class),
                new ResourceViewModelProvider(this));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no synchronization, so the owner lazy is meant to be read
        // from one thread only.
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(fragmentProvider));
        // The same ownerLazy feeds both the store producer and the extras producer, so the store
        // and the default extras come from one owner.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CourseResourceViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), factoryProducer);
        tabFilters = new ArrayList<>();
    }

    // Switches to fixed tabs when they fit the screen and hides the strip for a single tab
    public static final void adjustTabs(CourseResourceFragment fragment) {
        AppViewUtils viewUtils = AppViewUtils.instance;
        Context context = fragment.requireContext();
        int screenWidth = viewUtils.getScreenWidth(context);
        View tabsView = fragment.getBinding().tabs;
        // Measuring with 0 specs (UNSPECIFIED, size 0) gives the tabs' natural width, not a width
        // clipped to the parent.
        tabsView.measure(0, 0);
        int measuredWidth = fragment.getBinding().tabs.getMeasuredWidth();
        if (screenWidth > measuredWidth) {
            // Tab mode 1 is fixed mode, and -1/-2 are match-parent width and wrap-content height.
            // For example, a 1080px screen with tabs measuring 700px switches to fixed tabs
            // stretched across the full width.
            fragment.getBinding().tabs.setTabMode(1);
            fragment.getBinding().tabs.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        }
        View tabs = fragment.getBinding().tabs;
        // Runs last, after layout, so it decides the final visibility. For example, with only the
        // Subjectwise tab the count is 1 and the strip is hidden.
        tabs.setVisibility(fragment.getBinding().tabs.getTabCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by TabLayoutMediator for each pager position; the label comes from tabFilters through
     * getTabName.
     */
    public static final void configureTab(CourseResourceFragment fragment, TabLayout.Tab tab, int position) {
        tab.setText(fragment.getTabName(position));
        // The first configured tab counts as the initially shown screen
        if (!fragment.initialTabTracked) {
            fragment.trackTabClick(fragment.getTabName(position));
            fragment.initialTabTracked = true;
        }
    }

    /**
     * A null subject id or course id becomes "". The batch id is read again from the arguments
     * through getBatchIdArgument, not from the batchId field.
     */
    public final CourseResourceCommonFragment createTabFragment(String tabName, String filterId) {
        CourseResourceCommonFragment.Companion factory = CourseResourceCommonFragment.Companion;
        String batchIdArgument = getBatchIdArgument();
        String subject = subjectId;
        String subjectValue = subject == null ? "" : subject;
        String course = courseId;
        return factory.newInstance(tabName, batchIdArgument, subjectValue, course == null ? "" : course, filterId);
    }

    public final void trackTabClick(String tabName) {
        Analytics.trackEvent(new SelectScreenClickEvent(getSelectScreenAttributes(tabName)), getContext());
    }

    /**
     * Builds one page per filter in list order, so the pager and the tabs stay aligned with
     * tabFilters.
     */
    public final List<Fragment> createTabFragments() {
        List<Fragment> list = new ArrayList<>();
        for (CResourceTabResponse.Filters filters : tabFilters) {
            list.add(createTabFragment(filters.getName(), filters.getId()));
        }
        return list;
    }

    /**
     * Ids are joined with "~"; a null id shows up as "null" through string concatenation. For
     * example, course "c1" and batch "b2" give "SelectCourseInternal~c1~b2".
     */
    public final SelectScreenClickEventAttributes getSelectScreenAttributes(String tabName) {
        SelectScreenClickEventAttributes attributes = new SelectScreenClickEventAttributes();
        attributes.setScreen("SelectCourseInternal");
        attributes.setScreenId("SelectCourseInternal~" + courseId + "~" + batchId);
        attributes.setClickText(tabName);
        attributes.setPageName("SelectCourseInternal");
        attributes.setPageId("SelectCourseInternal~" + courseId + "~" + batchId);
        return attributes;
    }

    /**
     * Returns "NA" when the position is past the end. For example, position 3 with three filters
     * returns "NA".
     */
    public final String getTabName(int position) {
        return tabFilters.size() > position ? tabFilters.get(position).getName() : "NA";
    }

    /**
     * Each key is read on its own. Without an arguments bundle, all three ids stay null, and
     * observeTabs then does nothing.
     */
    public final void readArguments() {
        BaseBundle arguments = getArguments();
        batchId = arguments != null ? arguments.getString(CourseResourceActivity.Companion.getBatchIdKey(), null) : null;
        BaseBundle arguments1 = getArguments();
        subjectId = arguments1 != null ? arguments1.getString(CourseResourceActivity.Companion.getSubjectIdKey(), null) : null;
        BaseBundle arguments2 = getArguments();
        courseId = arguments2 != null ? arguments2.getString(CourseResourceActivity.Companion.getCourseIdKey(), null) : null;
    }

    /**
     * courseId is not needed here; only batch and subject are passed to the request. Because
     * observation is tied to the view lifecycle owner, updates stop when the view is destroyed.
     */
    public final void observeTabs() {
        if (batchId != null && subjectId != null) {
            CourseResourceViewModel viewModel = getViewModel();
            LiveData data = viewModel.getResourceTabs(subjectId, batchId);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1<RequestResult<? extends BaseResponse<CResourceTabResponse>>, Unit> onResult = result -> {
                onTabsResult(result);
                return Unit.INSTANCE;
            };
            data.observe(viewLifecycleOwner, new LiveDataObserver(onResult));
        }
    }

    /**
     * A network check picks the message: a toast for the error when online, otherwise the
     * no-network toast. A null error passes a null throwable, and showError shows nothing for
     * that.
     */
    public final void onTabsError(RequestResult.Error<?> error) {
        Throwable throwable = error != null ? error.getError() : null;
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            showError(throwable);
        } else {
            showNoNetwork();
        }
    }

    /**
     * hideLoading runs for every result except Loading, including null, so the content is shown
     * again before the error or success handling.
     */
    public final void onTabsResult(RequestResult<? extends BaseResponse<CResourceTabResponse>> result) {
        if (!(result instanceof RequestResult.Loading)) {
            hideLoading();
        }
        // A null result has no error to report, so a generic exception is passed and shown as a
        // toast.
        if (result == null) {
            showError(new Exception("Something went wrong"));
        } else if (result instanceof RequestResult.Error) {
            onTabsError((RequestResult.Error) result);
        } else if (result instanceof RequestResult.Loading) {
            showLoading();
        } else if (result instanceof RequestResult.Success) {
            onTabsSuccess((BaseResponse) ((RequestResult.Success) result).getData());
        }
    }

    public final void onTabsSuccess(BaseResponse<CResourceTabResponse> response) {
        // The subject-wise tab always comes first
        CResourceTabResponse.Filters subjectwise = new CResourceTabResponse.Filters("", "Subjectwise", "");
        // Subjectwise is added even when the response has no data, so at least one tab always
        // exists after success.
        tabFilters.add(subjectwise);
        CResourceTabResponse data = response.getData();
        if (data != null) {
            List<CResourceTabResponse.Filters> responseFilters = data.getFilters();
            boolean hasFilters = responseFilters != null && !responseFilters.isEmpty();
            View tabs = getBinding().tabs;
            // This visibility is set again by setupViewPager and then by the posted adjustTabs.
            // With no server filters, only one tab remains and the strip ends up hidden.
            tabs.setVisibility(hasFilters ? View.VISIBLE : View.GONE);
            if (hasFilters) {
                tabFilters.addAll(data.getFilters());
            }
        }
        setupViewPager();
    }

    /**
     * Hides the progress, no-network and error containers, which are looked up by id in the
     * inflated view. It then shows the tabs and pager through setContentVisible(true), which also
     * hides the loading view.
     */
    public final void hideLoading() {
        View view = getView();
        View progressContainer = view != null
                ? view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
        View view1 = getView();
        View noNetworkContainer = view1 != null
                ? view1.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkContainer != null) {
            noNetworkContainer.setVisibility(View.GONE);
        }
        View view2 = getView();
        View errorContainer = view2 != null
                ? view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }
        setContentVisible(true);
        TabPagerBinding currentBinding = getBinding();
        View loadingView = currentBinding != null ? currentBinding.loadingView : null;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Order is required: the ids must be read before observeTabs checks them.
     */
    public final void init() {
        readArguments();
        observeTabs();
    }

    public final void setupViewPager() {
        // The page list is built from the tabFilters present at the first call only.
        if (pagerAdapter == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            List<Fragment> list = createTabFragments();
            setPagerAdapter(new FragmentManagerAdapter(childFragmentManager, lifecycle, list));
        }
        getBinding().viewPager.setAdapter(getPagerAdapter());
        TabLayout layout = getBinding().tabs;
        ViewPager2 pager = getBinding().viewPager;
        CourseResourceFragment fragment = this;
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> configureTab(fragment, tab, position);
        // Attaching creates one tab per adapter page and calls configureTab for each of them.
        new TabLayoutMediator(layout, pager, strategy).attach();
        View tabs = getBinding().tabs;
        // After onTabsSuccess, tabFilters always holds Subjectwise, so the strip is visible at
        // this point until adjustTabs runs.
        tabs.setVisibility(tabFilters.isEmpty() ? View.GONE : View.VISIBLE);
        // Posted so the measurement happens after the tabs from attach are laid out.
        adjustTabsAfterLayout();
        // Every selection is tracked by the tab's visible text, the same label set in
        // configureTab.
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    CharSequence text = tab.getText();
                    if (text != null) {
                        String tabName = text.toString();
                        if (tabName != null) {
                            trackTabClick(tabName);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**
     * Shows nothing for a null throwable; otherwise the message is derived by NetworkUtils and
     * shown as a toast.
     */
    public final void showError(Throwable throwable) {
        if (throwable != null) {
            String message = NetworkUtils.Companion.getErrorMessage(requireContext(), throwable);
            Common.showToast(requireContext(), message);
        }
    }

    /**
     * The loading view always gets the opposite visibility of the tabs and pager.
     */
    public final void setContentVisible(boolean visible) {
        TabPagerBinding currentBinding = getBinding();
        View tabs = currentBinding != null ? currentBinding.tabs : null;
        if (tabs != null) {
            tabs.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        TabPagerBinding currentBinding1 = getBinding();
        View pager = currentBinding1 != null ? currentBinding1.viewPager : null;
        if (pager != null) {
            pager.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        TabPagerBinding currentBinding2 = getBinding();
        View loadingView = currentBinding2 != null ? currentBinding2.loadingView : null;
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                com.dornerio.tbapp.R.layout.fragment_course_resource, container, false);
        // The layout's binding class is expected to be TabPagerBinding; the cast fails otherwise.
        setBinding((TabPagerBinding) inflated);
        ViewDataBinding currentBinding = getBinding();
        return currentBinding != null ? currentBinding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here and not in onCreateView, because observeTabs needs getViewLifecycleOwner,
        // which is only available once the view exists.
        init();
    }

    /**
     * Mirrors hideLoading: the progress container is shown, both empty states are hidden, and the
     * tabs and pager give way to the loading view.
     */
    public final void showLoading() {
        View view = getView();
        View progressContainer = view != null
                ? view.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container) : null;
        if (progressContainer != null) {
            progressContainer.setVisibility(View.VISIBLE);
        }
        View view1 = getView();
        View noNetworkContainer = view1 != null
                ? view1.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (noNetworkContainer != null) {
            noNetworkContainer.setVisibility(View.GONE);
        }
        View view2 = getView();
        View errorContainer = view2 != null
                ? view2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }
        setContentVisible(false);
    }

    public final TabPagerBinding getBinding() {
        return binding;
    }

    public final FragmentManagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Returns "" when the arguments or the key are missing, never null.
     */
    public final String getBatchIdArgument() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String value = arguments.getString(CourseResourceActivity.Companion.getBatchIdKey());
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * The first call creates the view model or fetches it from the fragment's store; later calls
     * return the same instance.
     */
    public final CourseResourceViewModel getViewModel() {
        return (CourseResourceViewModel) viewModelLazy.getValue();
    }

    public final void setBinding(TabPagerBinding binding) {
        this.binding = binding;
    }

    public final void adjustTabsAfterLayout() {
        CourseResourceFragment fragment = this;
        // Deferred with post so that adjustTabs measures tabs that already exist in the layout.
        getBinding().tabs.post(() -> adjustTabs(fragment));
    }

    public final void setPagerAdapter(FragmentManagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public final void showNoNetwork() {
        Common.showToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Only the batch, subject and course keys are copied; a null bundle stores null for each
         * key.
         */
        public final CourseResourceFragment newInstance(Bundle bundle) {
            CourseResourceFragment fragment = new CourseResourceFragment();
            Bundle args = new Bundle();
            CourseResourceActivity.Companion keys = CourseResourceActivity.Companion;
            args.putString(keys.getBatchIdKey(), bundle != null ? bundle.getString(keys.getBatchIdKey()) : null);
            args.putString(keys.getSubjectIdKey(), bundle != null ? bundle.getString(keys.getSubjectIdKey()) : null);
            args.putString(keys.getCourseIdKey(), bundle != null ? bundle.getString(keys.getCourseIdKey()) : null);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
