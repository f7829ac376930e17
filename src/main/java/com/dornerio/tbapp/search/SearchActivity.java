/*
 * Hosts the search screen. On creation it adds a SearchFragment built from intent extras and
 * observes a shared reattempt view model. A navigation event from the view model builds a pending
 * reattempt bundle from the view model's current subtitle and title and passes it to clearData. A
 * later reattempt result starts the study channel with that stored bundle. The nested
 * SearchLauncher builds the intents whose extras the getters read back. The payment hooks tag
 * purchases with the GlobalSearch screen and open a post-enrollment screen after a purchase.
 */
package com.dornerio.tbapp.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.models.course.ReattemptPracticeFromChapterBundle;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity;

import app.fragment.util.ActivityFragmentUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.emi.access.ReattemptSharedViewModel;

import study.module.config.StudyModule;

import viewmodel.ViewModelInitializer;

public final class SearchActivity extends BasePaymentActivity {

    /**
     * Static entry point that other screens use to start this activity with the right extras.
     */
    public static final SearchLauncher LAUNCHER = new SearchLauncher(null);

    /**
     * Stays null when the intent has no search_screen_type. Back presses then fall through to the
     * default handling.
     */
    public SearchFragment searchFragment;
    /**
     * Written by buildPracticeBundle and read by startReattemptPractice. It is null until the
     * subtitle LiveData holds a value at the time of a navigation event.
     */
    public CytaNoNewBundle pendingBundle;

    public static final int SPAN_COUNT = 8;

    /**
     * Created on the first getViewModel call and scoped to this activity through
     * ViewModelProvider, so later calls reuse one instance. CytaNoViewModelFactory is invoked only
     * when the provider has no instance yet.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<ReattemptSharedViewModel>() {
        @Override
        public final ReattemptSharedViewModel invoke() {
            return (ReattemptSharedViewModel) new ViewModelProvider(SearchActivity.this, new ViewModelInitializer(Reflection.getOrCreateKotlinClass(ReattemptSharedViewModel.class), CytaNoViewModelFactory.INSTANCE)).get(ReattemptSharedViewModel.class);
        }
    });

    /**
     * Copied into every bundle that is built. It starts empty, and nothing in this class assigns
     * it another value.
     */
    public String pendingTabName = "";

    /**
     * Runs from onCreate after the content view is set, so R.id.container exists when the fragment
     * is added. The observers are registered after the fragment is added.
     */
    public final void init() {
        showSearchFragment();
        initViewModelObservers();
        initViewModel();
    }

    @Override
    public void onBackPressed() {
        // The search fragment handles back presses while it is shown.
        SearchFragment it = this.searchFragment;
        if (it != null) {
            it.handleBackPress();
        }
        // The default back handling runs only when no fragment was created.
        if (it == null) {
            super.onBackPressed();
        }
    }

    public final void initViewModel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must precede init, because showSearchFragment adds the fragment into a container
        // inside this layout.
        setContentView(R.layout.search_activity);

        init();
    }

    public final ReattemptSharedViewModel getViewModel() {
        return (ReattemptSharedViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Static bridge that the navigation observer lambda calls. It ignores the event value.
     */
    public static final void onSearchEvent(SearchActivity this$0) {
        this$0.buildPracticeBundle();
    }

    /**
     * Static bridge that the reattempt result observer calls. Only the arrival of a result
     * matters, not its value.
     */
    public static final void onResultLoaded(SearchActivity this$0) {
        this$0.startReattemptPractice();
    }

    public final void startReattemptPractice() {
        CytaNoNewBundle bundle = this.pendingBundle;
        // Does nothing when no bundle was built, for example when a result arrives before any
        // navigation event or after one that found no subtitle.
        if (bundle != null) {
            StudyModule.INSTANCE.initStudyChannel(new Pair<>(this, new ReattemptPracticeFromChapterBundle(bundle)));
        }
    }

    public final void showSearchFragment() {
        // Guards getScreenType, which throws on a missing extra. With no screen type, or an empty
        // one, no fragment is created or added.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search_screen_type"))) {
            this.searchFragment = SearchFragment.Companion.newInstance(getScreenType(), getTargetId(), getSearchTerm(), getTabName());
        }
        SearchFragment searchFragment = this.searchFragment;
        if (searchFragment != null) {
            // The fragment is added under its companion's tag.
            ActivityFragmentUtils.addFragment(this, R.id.container, searchFragment, SearchFragment.Companion.getFragmentTag());
        }
    }

    // Builds the reattempt bundle from the title and subtitle held by the view model.
    public final void buildPracticeBundle() {
        CytaNoNewBundle bundle;
        LiveData<String> titleData;
        LiveData<String> subtitleData;
        ReattemptSharedViewModel viewModel = getViewModel();
        // Reads the subtitle's current value once. If the LiveData has not emitted, the value is
        // null and no bundle is built.
        String subtitle = (viewModel == null || (subtitleData = viewModel.getSubtitleLiveData()) == null) ? null : (String) subtitleData.getValue();
        if (subtitle != null) {
            String subTitle = subtitle;
            ReattemptSharedViewModel titleViewModel = getViewModel();
            // The title may be null, and it is passed into the bundle as it is.
            String testTitle = (titleViewModel == null || (titleData = titleViewModel.getTitleLiveData()) == null) ? null : (String) titleData.getValue();
            // Only the title, the subtitle and pendingTabName vary between bundles. Every other
            // argument is a fixed literal.
            bundle = new CytaNoNewBundle("", testTitle, "", "", "", false, null, false, null, true, false, subTitle, "galveVan", null, null, null, false, this.pendingTabName, false, null, null, null, null);
        } else {
            bundle = null;
        }
        // Assigned on every call, including with null, so an earlier bundle is never kept once a
        // later event finds no subtitle.
        this.pendingBundle = bundle;
        if (bundle != null) {
            ReattemptSharedViewModel bundleViewModel = getViewModel();
            if (bundleViewModel != null) {
                bundleViewModel.clearData(bundle);
            }
        }
    }

    public final void initViewModelObservers() {
        // Both observers follow this activity's lifecycle through observe(this, ...). Each lambda
        // returns Unit to satisfy Function1.
        getViewModel().getNavigationEvent().observe(this, new com.dornerio.tbapp.search.Companion(event -> {
            onSearchEvent(this);
            return Unit.INSTANCE;
        }));
        getViewModel().getReattemptResultLiveData().observe(this, new com.dornerio.tbapp.search.Companion(result -> {
            onResultLoaded(this);
            return Unit.INSTANCE;
        }));
    }

    public final String getScreenType() {
        String stringExtra = getIntent().getStringExtra("search_screen_type");
        // Throws when the extra is absent. showSearchFragment checks for it before calling this
        // method.
        Intrinsics.checkNotNull(stringExtra);
        return stringExtra;
    }

    public final String getTargetId() {
        String stringExtra = getIntent().getStringExtra("target_id");
        // A missing extra becomes an empty string, as it does in the next two getters. For
        // example, startGlobalPage sets no search term, so getSearchTerm returns "".
        return stringExtra == null ? "" : stringExtra;
    }

    public final String getSearchTerm() {
        String stringExtra = getIntent().getStringExtra("search_term");
        return stringExtra == null ? "" : stringExtra;
    }

    public final String getTabName() {
        String stringExtra = getIntent().getStringExtra("tab_name");
        return stringExtra == null ? "" : stringExtra;
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        ActivityResultLauncher<ToPurchaseModel> openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        // The screen label is set before launch, so the payment flow receives it with the model.
        purchaseModel.setScreen("GlobalSearch");
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    @Override
    public void onTalneVikPurchased() {
        super.onTalneVikPurchased();
        // Only the activity varies. All the other arguments are fixed values.
        PostEnrollmentInfoActivity.Companion.launch(this, "", "", "", 3, "", false, "", false, false, true);
    }

    public static final class SearchLauncher {
        public SearchLauncher() {
        }

        public SearchLauncher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Sets all three extras that the fragment reads, apart from target_id.
         */
        public final void startSearchWithTerm(Context context, String searchTerm, String tabName, String searchScreen) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            Intrinsics.checkNotNullParameter(tabName, "tabName");
            Intrinsics.checkNotNullParameter(searchScreen, "searchScreen");
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("search_term", searchTerm);
            intent.putExtra("tab_name", tabName);
            intent.putExtra("search_screen_type", searchScreen);
            context.startActivity(intent);
        }

        public final void startGlobalPage(Context context, String targetId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            Intent intent = new Intent(context, SearchActivity.class);
            // Uses the fixed global_page screen type together with a target id. No search term or
            // tab is set, so those getters fall back to "".
            intent.putExtra("search_screen_type", "global_page");
            intent.putExtra("target_id", targetId);
            context.startActivity(intent);
        }

        /**
         * Sets only the screen type. The target id, the search term and the tab name all read back
         * as "".
         */
        public final void startSearchScreen(Context context, String searchScreen) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(searchScreen, "searchScreen");
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("search_screen_type", searchScreen);
            context.startActivity(intent);
        }
    }
}
