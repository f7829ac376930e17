/*
 * Hosts the onboarding screen: a greeting header above a two-page ViewPager2 with tabs, each page
 * a child fragment built from this fragment's arguments. Setup runs from onViewCreated through
 * init in a fixed order: read the "from_add_more_exams" flag, obtain the activity-scoped
 * OnboardingSharedViewModel, observe its category-click events, then build the views and wire
 * retry buttons. Page selections after the first are sent to Analytics as SelectScreenClickEvent.
 * A category click from the shared view model replaces the activity's container with
 * ExamCategoriesFragment on the back stack. View-bound state (binding and pager adapter) is
 * cleared in onDestroyView and rebuilt on the next view.
 */
package com.dornerio.tbapp.onboarding.versionC;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.events.SelectScreenClickEvent;

import app.adapter.FragmentManagerAdapter;
import app.testlesson.FunctionObserver;
import app.config.AppPreferences;
import app.onboarding.binding.OnboardingRvFragmentBinding;
import app.onboarding2.OnboardingSharedViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent;
import com.dornerio.tbapp.onboarding.R;
import com.dornerio.tbapp.onboarding.versionC.examCategoriesFragment.ExamCategoriesFragment;
import com.dornerio.tbapp.onboarding.versionC.examWiseFragment.AllExamsFragment;
import com.dornerio.tbapp.onboarding.versionC.onboardingExamPrep.OnboardingExamPrepFragment;

import factory.ViewModelInitializer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.databinding.DataBindingUtil;

public final class OnboardingFragment extends BaseFragment {

    /**
     * Built through the marker constructor with null, which simply delegates to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);
    public OnboardingRvFragmentBinding binding;
    public OnboardingSharedViewModel onboardingSharedViewModel;
    public FragmentManagerAdapter pagerAdapter;
    // The first page selection (made while setting up the pager) is not tracked.
    public boolean pagingEnabled = true;
    /**
     * Set from the arguments before the views are built, so showGreeting and openExamCategories
     * see the final value.
     */
    public boolean addMoreExams = false;

    public final boolean getPagingEnabled() {
        return pagingEnabled;
    }

    public final void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public OnboardingFragment() {
    }

    public final void readAddMoreExamsArgument() {
        Bundle args = getArguments();
        // Stays false when there are no arguments or the key is absent.
        addMoreExams = args != null && args.getBoolean("from_add_more_exams", false);
    }

    /**
     * Only positions 0 and 1 get a title; any other position leaves the tab text unset.
     */
    public static final void configureTab(OnboardingFragment fragment, TabLayout.Tab tab, int position){
        switch (position){
            case 0:
                tab.setText(fragment.getString(R.string.govt_exams_prep));
                break;
            case 1:
                tab.setText(fragment.getString(R.string.private_jobs_prep));
                break;
        }
    }

    public final void setupPagerFragments() {
        // Skipped when no adapter exists; the add order fixes page 0 as exam prep and page 1 as
        // all exams, matching the titles in configureTab.
        if(pagerAdapter != null) {
            pagerAdapter.addFragment(OnboardingExamPrepFragment.Companion.newInstance(getArguments()));
            pagerAdapter.addFragment(AllExamsFragment.Companion.newInstance(getArguments(),true));
        }
    }

    public final void setupViewPager(){
        pagerAdapter = new FragmentManagerAdapter(getChildFragmentManager(),getLifecycle());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setVisibility(View.VISIBLE);
        // A limit of 2 covers both pages, so neither page fragment is dropped while the user
        // swipes between them.
        getBinding().viewPager.setOffscreenPageLimit(2);
        setupPagerFragments();
        // The mediator is attached after the pages are added, so it creates one tab per page.
        new TabLayoutMediator(getBinding().tabLayout,getBinding().viewPager,(tab,position) -> configureTab(this,tab,position)).attach();
        // Re-armed here so the selection ViewPager2 reports when the callback is registered is
        // consumed instead of tracked.
        setPagingEnabled(true);
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // While the flag is still true the call only clears it; tracking starts with the
                // next selection.
                if(true != getPagingEnabled())
                {
                    handlePageSelected(OnboardingFragment.this, position);
                }
                else {
                    setPagingEnabled(false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    public final void openExamCategories(OnboardingCategoryClickedEvent event) {
        // The add-more flag travels inside the event so the category screen learns where it was
        // opened from.
        event.setFromAddMoreExams(addMoreExams);
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageBundle", event);
        ExamCategoriesFragment fragment = ExamCategoriesFragment.Companion.newInstance(bundle);
        // Uses the activity's fragment manager, not the child one, so the whole onboarding screen
        // is replaced; addToBackStack lets Back return here.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }



    public static final void handlePageSelected(OnboardingFragment fragment, int position) {
        fragment.trackPageSelected(position);
    }

    public static final void handleCategoryClick(OnboardingFragment fragment, OnboardingCategoryClickedEvent event) {
        fragment.openExamCategories(event);
    }

    /**
     * Builds attributes for the selected page and sends one event; a position other than 0 or 1
     * still sends an event with the attributes as constructed.
     */
    public final void trackPageSelected(int position) {

        String pageTitle = "";
        String currentUrl = "";
        SelectScreenClickEventAttributes selectTabAttributes = new SelectScreenClickEventAttributes();
        TabLayout.Tab tab;

        switch (position){
            case 0:
                selectTabAttributes.setScreenType("PrivateJobs");
                selectTabAttributes.setScreenName("PrivateJobs");
                tab = getBinding().tabLayout.getTabAt(position);
                // Click text is the tab's current title, or the empty string when the tab or its
                // text is missing.
                pageTitle = tab == null || tab.getText()==null?pageTitle:tab.getText().toString();
                selectTabAttributes.setClickText(pageTitle);
                currentUrl = "AllExamPreparation-Target";
                selectTabAttributes.setTargetScreen(currentUrl);
                currentUrl = "AllExamPreparation~Target";
                selectTabAttributes.setTargetPath(currentUrl);
                break;
            case 1:
                selectTabAttributes.setScreenType("AllExamPreparation ");
                selectTabAttributes.setScreenName("AllExamPreparation ");
                tab = getBinding().tabLayout.getTabAt(position);
                pageTitle = tab == null || tab.getText()==null?pageTitle:tab.getText().toString();
                selectTabAttributes.setClickText(pageTitle);
                currentUrl = "PrivateJobs-Target";
                selectTabAttributes.setTargetScreen(currentUrl);
                currentUrl = "PrivateJobs~Target";
                selectTabAttributes.setTargetPath(currentUrl);
                break;

        }
        SelectScreenClickEvent selectCatCardEvent = new SelectScreenClickEvent(selectTabAttributes);
        Analytics.trackEvent(selectCatCardEvent, getContext());

    }

    public final void init() {
        // Order matters: showGreeting reads addMoreExams and calls the view model, so both must be
        // set before initViews runs.
        readAddMoreExamsArgument();
        initViewModel();
        initViewModelObservers();
        initViews();
        // Runs last, after the view exists, because it looks up the retry buttons through getView.
        initNetworkContainer();
    }

    public final void initViews() {
        showGreeting();
        setupViewPager();
    }

    public final void initViewModel() {
        FragmentActivity activity = requireActivity();
        // Called by the factory only when the activity has no OnboardingSharedViewModel yet;
        // Resources are read at that moment.
        final class ViewModelCreator extends Lambda<OnboardingSharedViewModel> implements Function0<OnboardingSharedViewModel> {
            ViewModelCreator() {
                super(0);
            }

            @Override
            public final OnboardingSharedViewModel invoke() {
                Resources resources = getResources();
                return new OnboardingSharedViewModel(resources);
            }
        }
        // Scoping the provider to the activity shares one view model instance with other fragments
        // of the same activity and keeps it across this fragment's view recreation.
        onboardingSharedViewModel = new ViewModelProvider(
            activity,
            new ViewModelInitializer<>(
                Reflection.getOrCreateKotlinClass(OnboardingSharedViewModel.class),
                new ViewModelCreator()
            )
        ).get(OnboardingSharedViewModel.class);
    }

    public final void initViewModelObservers() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added when a new view runs init.
        onboardingSharedViewModel.getCategoryClickEvent().observe(getViewLifecycleOwner(), new FunctionObserver(new CategoryClickObserver(this)));
    }

    public final void initNetworkContainer() {
        // Each container is optional; a missing container or retry button just leaves no listener.
        View networkView = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container) : null;
        if (networkView != null) {
            android.widget.TextView retry = networkView.findViewById(com.dornerio.tbapp.ui.R.id.retry);
            if (retry != null) {
                OnboardingFragment fragment = this;
                retry.setOnClickListener( view -> onNoNetworkRetry(fragment, view));
            }
        }
        View errorView = getView() != null ? getView().findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : null;
        if (errorView != null) {
            android.widget.TextView retry = errorView.findViewById(com.dornerio.tbapp.ui.R.id.retry);
            if (retry != null) {
                OnboardingFragment fragment = this;
               retry.setOnClickListener( view -> onErrorRetry(fragment, view));
            }
        }
    }

    public final void retry() {

    }

    public final void showGreeting() {

        String name = AppPreferences.getName();

        // Swaps the literal "{name}" placeholder in the greeting string, matched case-sensitively,
        // for the stored user name.
        getBinding().greetingText.setText(StringsKt.replace(
            getResources().getString(R.string.hi_there),
            "{name}",
            name,
            false
        ));

        if (addMoreExams) {
            // When opened to add more exams, the header is hidden.
            getBinding().headerView.setVisibility(View.GONE);
        }
        // Requires initViewModel to have run first, since the view model field is used here.
        onboardingSharedViewModel.loadEnrolledTargets();
    }

    public static final void onNoNetworkRetry(OnboardingFragment fragment, View view) {
        fragment.retry();
    }

    public static final void onErrorRetry(OnboardingFragment fragment, View view) {
        fragment.retry();
    }

    public final void setBinding(OnboardingRvFragmentBinding fragmentOnboardingBinding) {
        binding = fragmentOnboardingBinding;

    }

    /**
     * Returns null once onDestroyView has run, so callers that dereference it must run only while
     * the view exists.
     */
    public final OnboardingRvFragmentBinding getBinding() {
        OnboardingRvFragmentBinding result = binding;
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardingRvFragmentBinding binding = DataBindingUtil.inflate(
            inflater,
            R.layout.onboarding_rv_fragment,
            container,
            false
        );
        setBinding(binding);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated( View viewCV, Bundle savedInstanceState) {
        super.onViewCreated(viewCV, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding and adapter releases references to the destroyed view;
        // setupViewPager builds a fresh adapter for the next view.
        setBinding(null);
        pagerAdapter = null;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * The bundle becomes the fragment's arguments, read later by readAddMoreExamsArgument and
         * passed on to both pages.
         */
        public final OnboardingFragment newInstance(Bundle bundle) {
            OnboardingFragment fragment = new OnboardingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Kotlin one-argument lambda that forwards each category-click value to openExamCategories
     * through handleCategoryClick.
     */
    private static final class CategoryClickObserver extends Lambda implements Function1 {
        private final OnboardingFragment fragment;

        CategoryClickObserver(OnboardingFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void handleClick(OnboardingCategoryClickedEvent event) {
            handleCategoryClick(fragment, event);
        }

        @Override
        public Object invoke(Object obj) {
            // Assumes every emitted value is an OnboardingCategoryClickedEvent; any other type
            // throws ClassCastException.
            handleClick((OnboardingCategoryClickedEvent) obj);
            return Unit.INSTANCE;
        }
    }
}
