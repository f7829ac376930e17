/*
 * Shows the saved-items screen as two stacked lists, top and bottom, fed by a view model.
 * onViewCreated builds the view model, subscribes to its two LiveData lists and creates the
 * adapters, then hides the content and starts a shimmer. Each time the fragment resumes, it passes
 * the device's online status to the view model, and each bottom-list delivery reveals the content
 * and stops the shimmer. Between onStart and onStop the fragment is registered on the default
 * EventBus. Its events open the screen for a tapped saved category, open search, or request the
 * data again after an item is removed.
 */
package com.dornerio.tbapp.android.navdrawer.vault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.CustomScreenVisitEvent;
import app.analytics.events.ScreenViewEvent;

import de.greenrobot.event.SubscriberExceptionEvent;

import crash.CrashReporter;

import app.databinding2.ShimmerListBinding;

import app.errors.NetworkUtils;

import app.channel.LegacyModule;

import vault.DynamicCouponUseCase;
import vault.DynamicCouponUseCaseFactory;
import vault.VaultAdapter;

import app.vault.VaultItemDecoration;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;
import com.dornerio.tbapp.android.downloads.DownloadCourseActivity;
import com.dornerio.tbapp.android.navdrawer.vault.search.UserLibrarySearchActivity;
import com.dornerio.tbapp.android.navdrawer.vault.videos.CyroLiaActivity;
import com.dornerio.tbapp.android.savedArticles.SavedArticlesActivity;
import com.dornerio.tbapp.android.vault.reported_questions.CalneLinActivity;
import com.dornerio.tbapp.android.vault.saved_tests.SavedTestsActivity;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.models.events.EventLessonExplore;
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem;
import com.dornerio.tbapp.models.events.vault.EventVaultItem;
import com.dornerio.tbapp.models.savedItems.vault.ItemType;
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixActivity;
import com.dornerio.tbapp.saved_module.saved_notes.savedNotes.activity.SavedNotesActivity;
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity;
import com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo.SavedDrariRoActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VaultFragment extends BaseFragment {
    public static final Companion companion = new Companion();
    public static final int stable;
    /**
     * Fully qualified class name, set once in the static initializer.
     */
    public static final String CLASS_NAME;
    /**
     * Null until initViewModel runs in onViewCreated. initViewModelObservers and requestData check
     * for null, so calls made before that do nothing.
     */
    public DynamicCouponUseCase viewModel;
    /**
     * Assigned in onCreateView. Every method that touches views reads it through getBinding and
     * expects it to be set already.
     */
    public ShimmerListBinding binding;
    /**
     * The top and bottom lists each get their own VaultAdapter, created in setupRecyclerViews;
     * both fields are null before it runs.
     */
    public VaultAdapter adapter;
    public VaultAdapter bottomAdapter;

    static {
        stable = 8;
        String name = VaultFragment.class.getName();
        CLASS_NAME = name;
    }

    /**
     * Keeps the shimmer's visibility and animation in step: it is shown and running while loading,
     * and gone and stopped otherwise.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            ShimmerListBinding binding = getBinding();
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
        } else {
            ShimmerListBinding binding = getBinding();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.shimmerLayout.stopShimmer();
        }
    }

    /**
     * Both adapters take the child fragment manager and the host activity, so this must run while
     * the fragment is attached. 1 is LinearLayoutManager.VERTICAL, so the top list lays out top to
     * bottom; the bottom list keeps its layout manager's default orientation.
     */
    public final void setupRecyclerViews() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentActivity activity = this.requireActivity();
        this.adapter = new VaultAdapter(fragmentManager, activity);
        FragmentManager fragmentManager1 = getChildFragmentManager();
        FragmentActivity activity1 = this.requireActivity();
        this.bottomAdapter = new VaultAdapter(fragmentManager1, activity1);
        LinearLayoutManager categoriesLayoutManager = new SmoothScrollLayoutManager(this.getActivity());
        categoriesLayoutManager.setOrientation(1);
        ShimmerListBinding binding = this.getBinding();
        RecyclerView recyclerView = binding.topList;
        Context context = requireContext();
        recyclerView.addItemDecoration(new VaultItemDecoration(context));
        recyclerView.setLayoutManager(categoriesLayoutManager);
        recyclerView.setAdapter(this.adapter);
        // A null item animator shows list updates without change animations; the bottom list below
        // does the same.
        recyclerView.setItemAnimator(null);
        RecyclerView recyclerView1 = binding.bottomList;
        Context context1 = requireContext();
        recyclerView1.addItemDecoration(new VaultItemDecoration(context1));
        recyclerView1.setLayoutManager(new SmoothScrollLayoutManager(this.getActivity()));
        recyclerView1.setAdapter(this.bottomAdapter);
        recyclerView1.setItemAnimator(null);
    }

    /**
     * Called by the top-items observer. It only replaces the top list's data and leaves the
     * loading state as it is.
     */
    public final void submitTopList(List<Object> list) {
        adapter.submitList(list);
    }

    public final void submitBottomList(List<Object> list) {
        // The bottom list's arrival, not the top one's, ends loading. The scroll view becomes
        // visible and the shimmer stops, even if the top list has not arrived yet.
        bottomAdapter.submitList(list);

        getBinding().scrollView.setVisibility(View.VISIBLE);
        setLoading(false);
    }

    /**
     * Reports a custom screen visit with both name and type set to "SavedGlobal". It runs once per
     * view creation, unlike the screen views tracked in onStart and onResume.
     */
    public final void trackSavedScreenVisit() {
        CustomScreenVisitEventAttributes customScreenVisitEventAttributes = new CustomScreenVisitEventAttributes();
        customScreenVisitEventAttributes.setScreenName("SavedGlobal");
        customScreenVisitEventAttributes.setScreenType("SavedGlobal");
        Analytics.trackEvent(new CustomScreenVisitEvent(customScreenVisitEventAttributes), getContext());
    }

    public final void initViewModel() {
        Resources resources = getResources();
        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        // The factory is used only when no instance exists yet.
        viewModel =
            ViewModelProviders.of(this, new DynamicCouponUseCaseFactory(resources))
                .get(DynamicCouponUseCase.class);
    }

    /**
     * Both observers are bound to the view lifecycle owner, so they are removed when the view is
     * destroyed and a new view registers fresh ones without stacking. LiveData dispatches only
     * once that owner is started, so values arrive after setupRecyclerViews has created the
     * adapters, even though it runs later in onViewCreated.
     */
    public final void initViewModelObservers() {
        DynamicCouponUseCase draveToUseCase = viewModel;
        if (draveToUseCase != null) {
            LiveData topItems = draveToUseCase.getTopItems();
            if (topItems != null) {
                // Forwards each emitted list to submitTopList through forwardTopItems. The generic
                // invoke returns Unit, as Kotlin function types require.
                final class ResourceEntityUiRecompose extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        // Unchecked cast: the LiveData is raw, so a value that is not a List fails
                        // here with ClassCastException.
                        invoke((List) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(List<Object> list) {
                        VaultFragment.forwardTopItems(VaultFragment.this, list);
                    }

                    public ResourceEntityUiRecompose() {
                        super(1);
                    }
                }
                final ResourceEntityUiRecompose functionadapter = new ResourceEntityUiRecompose();
                Observer observer = new FunctionObserver(functionadapter);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                topItems.observe(viewLifecycleOwner, observer);
            }
        }
        DynamicCouponUseCase draveToUseCase1 = viewModel;
        if (draveToUseCase1 != null) {
            LiveData bottomItems = draveToUseCase1.getBottomItems();
            if (bottomItems != null) {
                // Same pattern as above, but feeding submitBottomList, which also ends the loading
                // state.
                final class NavigateRecomposeLambda extends Lambda implements Function1 {

                    @Override
                    public Object invoke(Object o) {
                        invoke((List) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(List<Object> list) {
                        VaultFragment.forwardBottomItems(VaultFragment.this, list);
                    }

                    public NavigateRecomposeLambda() {
                        super(1);
                    }
                }
                final NavigateRecomposeLambda functionadapter = new NavigateRecomposeLambda();
                Observer observer = new FunctionObserver(functionadapter);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                bottomItems.observe(viewLifecycleOwner, observer);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. The cast expects the layout's generated binding to be a
        // ShimmerListBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_new_vault, container, false);
        this.setBinding((ShimmerListBinding) inflated);
        return this.getBinding().getRoot();
    }

    /**
     * EventBus posts this event when another subscriber's handler throws; the throwable is sent to
     * the crash reporter.
     */
    public final void onEvent(SubscriberExceptionEvent _event) {
        this.getTAG();
        String message = "onEvent: EventBus exception - " + _event.throwable;
        CrashReporter.getInstance().logException(_event.throwable);
    }

    /**
     * EventBus delivers onEventMainThread handlers on the main thread. Each known item type starts
     * its saved-content screen, some after tracking an analytics event. Nothing happens when
     * getActivity returns null.
     */
    public final void onEventMainThread(EventVaultItem.OnClick event) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Intent intent;
            ItemType itemType = event.getData().getItemType();
            switch (itemType) {
                case SAVED_VIDEOS:
                    intent = new Intent(activity, CyroLiaActivity.class);
                    activity.startActivity(intent);
                    break;
                case DOWNLOADED_VIDEOS:
                    intent = new Intent(activity, DownloadCourseActivity.class);
                    activity.startActivity(intent);
                    break;
                case SAVED_LESSONS:
                    intent = new Intent(activity, ZalsaTixActivity.class);
                    activity.startActivity(intent);
                    break;
                case SAVED_QUESTIONS:
                    Analytics.trackEvent(new AnalyticsEvent("Saved", "", "Saved Questions", ""), activity);

                    intent = new Intent(activity, NorraRioActivity.class);
                    activity.startActivity(intent);
                    break;
                case CLASS_NOTES:
                    intent = new Intent(activity, SavedNotesActivity.class);
                    activity.startActivity(intent);
                    break;
                case SAVED_NOTES:
                    intent = new Intent(activity, SavedDrariRoActivity.class);
                    activity.startActivity(intent);
                    break;
                case TESTS:
                    Analytics.trackEvent(new AnalyticsEvent("Saved", "", "Saved Tests", ""), activity);

                    intent = new Intent(activity, SavedTestsActivity.class);
                    activity.startActivity(intent);
                    break;
                case BLOG_ARTICLES:
                    Analytics.trackEvent(new AnalyticsEvent("Saved", "", "Saved Articles", ""), activity);

                    intent = new Intent(activity, SavedArticlesActivity.class);
                    activity.startActivity(intent);
                    break;
                case SAVED_NEWS:
                    // Saved news is opened by handing a triple of context, empty string and target
                    // to LegacyModule instead of starting an Intent, and only when a context is
                    // available.
                    Context context = this.getContext();
                    if (context != null) {
                        LegacyModule.INSTANCE.emitPair(new Triple<>(context, "", LegacyModule.NavigationTarget.START_SAVED_NEW_ACTIVITY));
                    }
                    break;
                case REPORTED_QUESTIONS:
                    Analytics.trackEvent(new AnalyticsEvent("Saved", "", "Reported Questions", ""), activity);

                    intent = new Intent(activity, CalneLinActivity.class);
                    activity.startActivity(intent);
                    break;
                default:
                    break;
            }

            // Runs after the switch for every type, including saved news and unmatched types,
            // where this fragment started no activity itself.
            activity.overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right, com.dornerio.tbapp.resource_module.R.anim.slide_out_left);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning from a launched screen counts as another view;
        // requestData then refreshes using the current network state.
        Analytics.trackScreen(
                new ScreenViewEvent("Saved"),
                this.requireContext()
        );

        this.requestData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the fragment receives events only while
        // started. EventBus rejects registering the same subscriber twice, and this pairing keeps
        // that from happening.
        EventBus.getDefault().register(this);
        Analytics.trackScreen(
                new ScreenViewEvent("Saved", "", false),
                this.getActivity()
        );
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop ends event delivery before the fragment leaves the
        // started state.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must come first because the observers need it. The content is hidden and
        // the shimmer runs until the bottom list arrives.
        initViewModel();
        initViewModelObservers();
        setupRecyclerViews();
        getBinding().scrollView.setVisibility(View.GONE);
        setLoading(true);
        trackSavedScreenVisit();
    }

    /**
     * Opens library search with a fade transition; this is skipped when the fragment has no
     * context.
     */
    public final void onEventMainThread(EventVaultItem.OnSearchBarClick event) {
        Context context = this.getContext();
        if (context != null) {
            UserLibrarySearchActivity.Companion.start(context);

            Activity activity = this.getActivity();
            if (activity != null) {
                activity.overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.fade_in,
                        com.dornerio.tbapp.resource_module.R.anim.fade_out);
            }
        }
    }

    public final void onEventMainThread(EventLessonExplore.OnClose event) {
        // Reloads the lists when a lesson explore screen is closed.
        this.retry();
    }

    public final void onEventMainThread(EventSavedSavedItem.OnBackPageRefresh event) {
        // Refreshes first, then confirms the removal with a toast chosen by type. For example,
        // "Video" shows you_removed_saved_video, and any other string shows no toast. A null type
        // throws, since a string switch calls hashCode on it.
        this.retry();
        int itToastText;
        switch (event.getType()) {
            case "Lesson":
                itToastText = com.dornerio.tbapp.resource_module.R.string.you_removed_saved_lesson;
                Toast.makeText(this.getContext(), this.getString(itToastText), Toast.LENGTH_SHORT).show();
                break;
            case "savedQuestion":
                itToastText = com.dornerio.tbapp.resource_module.R.string.you_removed_saved_question;
                Toast.makeText(this.getContext(), this.getString(itToastText), Toast.LENGTH_SHORT).show();
                break;
            case "blogPost":
                itToastText = com.dornerio.tbapp.resource_module.R.string.article_removed;
                Toast.makeText(this.getContext(), this.getString(itToastText), Toast.LENGTH_SHORT).show();
                break;
            case "Video":
                itToastText = com.dornerio.tbapp.resource_module.R.string.you_removed_saved_video;
                Toast.makeText(this.getContext(), this.getString(itToastText), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    /**
     * Static bridges the observer lambdas use to reach this instance's submit methods.
     */
    public static final void forwardTopItems(VaultFragment fragment, List list) {
        fragment.submitTopList(list);
    }

    public static final void forwardBottomItems(VaultFragment fragment, List list) {
        fragment.submitBottomList(list);
    }

    public final void requestData() {
        // The fragment's only data request: it passes NetworkUtils.isOnline for the current
        // context to the view model. It does nothing before initViewModel has run.
        DynamicCouponUseCase draveToUseCase = viewModel;
        if (draveToUseCase != null) {
            draveToUseCase.setOnlineStatus(NetworkUtils.isOnline(this.getContext()));
        }
    }

    public final ShimmerListBinding getBinding() {
        return binding;
    }

    public final void setBinding(ShimmerListBinding shimmerListBinding) {
        binding = shimmerListBinding;
    }

    /**
     * Same as requestData; used by the EventBus refresh handlers.
     */
    public final void retry() {
        this.requestData();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the fragment with no arguments bundle; all of its data comes from the view
         * model.
         */
        public final VaultFragment newInstance() {
            return new VaultFragment();
        }
    }
}
