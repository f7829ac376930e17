/*
 * Shows one masterclass series as a header with its thumbnail and a pager holding upcoming and
 * previous class tabs, with share, back and retry actions. onCreate binds the layout, reads the
 * series id, title, goal and start tab from the intent, and pushes the id into the lazily built
 * SeriesViewModel. It then loads content only when online, which builds the tabs and observes the
 * series details. A successful details result sets the thumbnail, invite share, enrolment opt-in
 * flag and target list, then sends the explore event. Leaving tells the caller whether reminder
 * results were being observed.
 */
package com.dornerio.tbapp.masterclass.ui.seriesDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.MasterclassVisitedEvent;
import analyticsevents.PastTabVisitedEvent;
import app.analytics.events.ZaltetiaCaltaZaVisitedEvent;

import androidx.lifecycle.Observer;

import kotlin.Lazy;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVisitedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaCaltaZaVisitedEventAttributes;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.masterclass.ui.seriesDetails.fragments.PastClassesFragment;
import com.dornerio.tbapp.masterclass.ui.seriesDetails.fragments.UpcomingClassesFragment;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.SeriesDetailsModel;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries.TargetInfo;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.referral.InviteShare;
import com.dornerio.tbapp.repo.util.ImageUtil;

import java.util.List;

import kotlin.LazyKt;

import app.config.AppPreferences;
import app.config.GoalRepository;

import app.adapter.ActivityFragmentAdapter;
import androidx.databinding.DataBindingUtil;
import app.errors.NetworkUtils;
import app.fragment.util.ImageLoader;
import app.masterclass.binding.CourseHeaderBaseBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import masterclass.seriesdetails.SeriesViewModel;

public final class SeriesDetailsTabActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int tabLimit = 8;
    public CourseHeaderBaseBinding binding;
    public InviteShare inviteShare;
    public String masterclassId;
    public String seriesTitle;
    /**
     * Starts empty, so a share built before details arrive gets an empty thumbnail string rather
     * than null.
     */
    public String thumbUrl = "";
    /**
     * Filled only from a successful details result; the explore event reads its first entry.
     */
    public List<TargetInfo> targets;
    /**
     * Start tab from the intent, 0 when the extra is absent; only positions from 1 up to the last
     * tab move the pager.
     */
    public int tabNo;
    public final Lazy viewModelLazy;
    public String goalId;
    public String goalTitle;

    public SeriesDetailsTabActivity() {
        // The view model is created on first access and scoped to this activity through the
        // provider, so a recreated activity receives the same instance.
        this.viewModelLazy = LazyKt.lazy(new Function0<SeriesViewModel>() {
            @Override
            public final SeriesViewModel invoke() {
                return new ViewModelProvider(SeriesDetailsTabActivity.this, new SeriesDetailVMFactory()).get(SeriesViewModel.class);
            }
        });
    }

    public final SeriesViewModel getViewModel() {
        return (SeriesViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must be a CourseHeaderBaseBinding, or the cast below fails.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.dornerio.tbapp.masterclass.R.layout.activity_series_details_tab_motion);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…eries_details_tab_motion)");
        // The binding is stored first because every later step reads it through getBinding, which
        // throws while it is unset.
        setBinding((CourseHeaderBaseBinding) contentView);
        // Extras are read before loading and tracking, since both use the series id, title and
        // goal fields.
        readIntentExtras();
        loadContentIfConnected();
        setupListeners();
        trackCaltaZaVisited();
    }

    /**
     * Sends the goal visit event only when a non-empty goal id is saved in preferences; otherwise
     * nothing is sent.
     */
    public final void trackCaltaZaVisited() {
        CharSequence selectedGoalId = AppPreferences.getSelectedGoalId();
        boolean noGoalSelected = true;
        if (selectedGoalId != null && selectedGoalId.length() != 0) {
            noGoalSelected = false;
        }
        if (!noGoalSelected) {
            ZaltetiaCaltaZaVisitedEventAttributes zaltetiaCaltaZaVisitedEventAttributes = new ZaltetiaCaltaZaVisitedEventAttributes();
            // String.valueOf turns a missing extra into the text null rather than failing, and the
            // screen concatenation does the same; with no goalTitle extra, the screen reads null -
            // Dashboard Live Series.
            zaltetiaCaltaZaVisitedEventAttributes.setCaltaZaId(String.valueOf(this.masterclassId));
            zaltetiaCaltaZaVisitedEventAttributes.setCaltaZaName(String.valueOf(this.seriesTitle));
            zaltetiaCaltaZaVisitedEventAttributes.setProductId(String.valueOf(this.goalId));
            zaltetiaCaltaZaVisitedEventAttributes.setProductName(String.valueOf(this.goalTitle));
            zaltetiaCaltaZaVisitedEventAttributes.setGoalId(String.valueOf(this.goalId));
            zaltetiaCaltaZaVisitedEventAttributes.setGoalTitle(String.valueOf(this.goalTitle));
            zaltetiaCaltaZaVisitedEventAttributes.setScreen(this.goalTitle + " - Dashboard Live Series");
            zaltetiaCaltaZaVisitedEventAttributes.setPaid(true);
            Goal goal = GoalRepository.INSTANCE.getGoal();
            GoalProperties goalProperties;
            GoalCategory weGoalCategory;
            String title;
            // A missing goal, properties, category or title falls back to an empty category name.
            if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                    || (weGoalCategory = goalProperties.getWeGoalCategory()) == null
                    || (title = weGoalCategory.getTitle()) == null) {
                title = "";
            }
            zaltetiaCaltaZaVisitedEventAttributes.setGoalCategoryName(title);
            Analytics.trackEvent(new ZaltetiaCaltaZaVisitedEvent(zaltetiaCaltaZaVisitedEventAttributes, "zaltetia_live_series_visited"), this);
        }
    }

    public final void readIntentExtras() {
        this.masterclassId = getIntent().getStringExtra("masterclassID");
        this.seriesTitle = getIntent().getStringExtra("seriesTitle");
        this.goalId = getIntent().getStringExtra("goalId");
        this.goalTitle = getIntent().getStringExtra("goalTitle");
        this.tabNo = getIntent().getIntExtra("tabNo", 0);
        // Pushing the id into the view model ties its series id value to this screen before any
        // details are requested.
        getViewModel().getSeriesId().setValue(this.masterclassId);
    }

    public final void setupListeners() {
        // The offline bar's button acts as retry: it reloads when a connection is found and shows
        // a short notice otherwise.
        getBinding().toolbarBackArrow.button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SeriesDetailsTabActivity.onRetryClick(SeriesDetailsTabActivity.this, view);
            }
        });
        getBinding().backIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SeriesDetailsTabActivity.onBackClick(SeriesDetailsTabActivity.this, view);
            }
        });
        getBinding().shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SeriesDetailsTabActivity.onShareClick(SeriesDetailsTabActivity.this, view);
            }
        });
        // The tab listener is added after loadContentIfConnected has already built the tabs in
        // onCreate.
        setupTabListener();
    }

    public static final void onRetryClick(SeriesDetailsTabActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (NetworkUtils.isOnline(this$0)) {
            this$0.loadContentIfConnected();
        } else {
            Toast.makeText(this$0, "No connection found", Toast.LENGTH_SHORT).show();
        }
    }

    public static final void onBackClick(SeriesDetailsTabActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    public static final void onShareClick(SeriesDetailsTabActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The share link needs the series id, so without an id extra the tap does nothing.
        if (this$0.masterclassId != null) {
            this$0.shareSeries();
        }
    }

    public final void setupTabListener() {
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position 1 is the previous classes tab
                boolean pastTab = false;
                // Only position 1, the previous classes tab, sends an event; selecting position 0
                // or reselecting a tab sends nothing.
                if (tab != null && tab.getPosition() == 1) {
                    pastTab = true;
                }
                if (pastTab) {
                    SeriesDetailsTabActivity.this.trackMasterclassVisited();
                }
            }
        });
    }

    /**
     * A missing id becomes NA and a missing view model title becomes empty. The source screen is
     * set from the first target's title only when the list exists, is non-empty and that title is
     * non-empty; otherwise it stays unset.
     */
    public final MasterclassVisitedEventAttributes buildVisitedAttributes() {
        MasterclassVisitedEventAttributes masterclassVisitedEventAttributes = new MasterclassVisitedEventAttributes();
        String id = this.masterclassId;
        if (id == null) {
            id = "NA";
        }
        masterclassVisitedEventAttributes.setMasterclassId(id);
        String title = (String) getViewModel().getSeriesTitle().getValue();
        if (title == null) {
            title = "";
        }
        masterclassVisitedEventAttributes.setTitle(title);
        masterclassVisitedEventAttributes.setTeacherName("Masterseries Explore");
        if (this.targets != null) {
            List<TargetInfo> list = this.targets;
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                List<TargetInfo> firstList = this.targets;
                Intrinsics.checkNotNull(firstList);
                CharSequence firstTitle = firstList.get(0).getTitle();
                if (firstTitle != null && firstTitle.length() != 0) {
                    List<TargetInfo> targetList = this.targets;
                    Intrinsics.checkNotNull(targetList);
                    String targetTitle = targetList.get(0).getTitle();
                    Intrinsics.checkNotNull(targetTitle);
                    masterclassVisitedEventAttributes.setSourceScreen(targetTitle);
                }
            }
        }
        return masterclassVisitedEventAttributes;
    }

    public final void trackMasterclassVisited() {
        // The previous tab event takes its attributes from the view model, not from this
        // activity's fields.
        Analytics.trackEvent(new PastTabVisitedEvent(getViewModel().buildPastTabAttributes()), this);
    }

    public final void trackSeriesExplore() {
        // Called only after targets are stored, so the source screen can use them.
        Analytics.trackEvent(new MasterclassVisitedEvent(buildVisitedAttributes()), this);
    }

    /**
     * When online, this hides the offline bar, shows the main layout, builds the tabs and starts
     * observing details. When offline, it shows the bar and hides the main layout, leaving only
     * the retry action.
     */
    public final void loadContentIfConnected() {
        CourseHeaderBaseBinding currentBinding = getBinding();
        if (NetworkUtils.isOnline(getApplicationContext())) {
            currentBinding.toolbarBackArrow.getRoot().setVisibility(View.GONE);
            // 0 is VISIBLE and 8 is GONE for the motion layout.
            setLoadingVisibility(0);
            setupTabs();
            observeSeriesDetails();
            return;
        }
        currentBinding.toolbarBackArrow.getRoot().setVisibility(View.VISIBLE);
        setLoadingVisibility(8);
    }

    public final void setLoadingVisibility(int visibility) {
        getBinding().motionLayout.setVisibility(visibility);
    }

    public final void observeSeriesDetails() {
        // Without a series id no details are requested, so no header image, opt-in flag or explore
        // event follows.
        if (this.masterclassId != null) {
            SeriesViewModel viewModel = getViewModel();
            String id = this.masterclassId;
            Intrinsics.checkNotNull(id);
            // The observer follows this activity's lifecycle; each online load call registers a
            // new observer on the value getSeriesDetails returns.
            viewModel.getSeriesDetails(id).observe(this, new Observer<RequestResult<SeriesDetailsModel>>() {
                @Override
                public void onChanged(RequestResult<SeriesDetailsModel> requestResult) {
                    if (requestResult instanceof RequestResult.Success) {
                        SeriesDetailsTabActivity.this.handleSeriesDetails((RequestResult.Success) requestResult);
                    } else if (requestResult instanceof RequestResult.Error) {
                        // A failed request clears the WhatsApp opt-in flag; result states other
                        // than success and error are ignored.
                        SeriesDetailsTabActivity.this.getViewModel().getWhatsappOptIn().setValue(false);
                    }
                }
            });
        }
    }

    public final void handleSeriesDetails(RequestResult.Success<SeriesDetailsModel> success) {
        // A success that carries no data changes nothing.
        if (success.getData() != null) {
            MasterclassSeries masterclassSeries = success.getData().getDetails().getMasterclassSeries();
            // The thumbnail is given an http scheme, then the invite share is rebuilt so later
            // shares use this thumbnail.
            this.thumbUrl = ImageUtil.Companion.ensureHttpScheme(masterclassSeries.getMarketingDetails().getThumb());
            createInviteShare();
            try {
                ImageView imageView = getBinding().expandedImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.expandedImage");
                String url = this.thumbUrl;
                // A fixed fallback address is loaded when the thumbnail is null, and any loading
                // exception is caught so the rest of the result is still applied.
                String imageUrl = "https://app.example";
                if (url != null) {
                    imageUrl = url;
                }
                ImageLoader.load$default(imageView, imageUrl, null, null, null, false, 28, null);
            } catch (Exception ignored) {
            }
            // The opt-in flag mirrors whether the user is enrolled in the series.
            getViewModel().getWhatsappOptIn().setValue(Boolean.valueOf(masterclassSeries.isSeriesEnrolledByUser()));
            // Targets must be set before the explore event, which reads the first one's title.
            this.targets = success.getData().getDetails().getMasterclassSeries().getProperties().getTarget();
            trackSeriesExplore();
        }
    }

    public final void createInviteShare() {
        this.inviteShare = new InviteShare(this, this.thumbUrl, true);
    }

    public final void setupTabs() {
        // The two titles and two fragments are in the same order, so position 0 is upcoming and
        // position 1 is previous; both fragments receive the full intent extras.
        List<String> tabTitles = CollectionsKt.listOf(new String[]{getString(com.dornerio.tbapp.resource_module.R.string.upcoming_class_tab), getString(com.dornerio.tbapp.resource_module.R.string.previous_classes)});
        List fragments = CollectionsKt.listOf(new BaseFragment[]{UpcomingClassesFragment.Companion.newInstance(getIntentExtras()), PastClassesFragment.Companion.newInstance(getIntentExtras())});
        ActivityFragmentAdapter activityFragmentAdapter = new ActivityFragmentAdapter(this, fragments);
        getBinding().viewPager.setAdapter(activityFragmentAdapter);
        // The mediator names each tab from the titles list by its pager position.
        new TabLayoutMediator(getBinding().tabs, getBinding().viewPager, (tab, position) -> configureTab(tabTitles, tab, position)).attach();
        int tabCount = getBinding().tabs.getTabCount();
        int selectedTab = this.tabNo;
        // Example: with two tabs, tabNo 1 scrolls to previous classes, while 0, 2 or a negative
        // value leaves the pager on the first tab.
        if (1 <= selectedTab && selectedTab < tabCount) {
            getBinding().viewPager.setCurrentItem(this.tabNo, true);
        }
    }

    /**
     * A position outside the titles list would throw; with two titles for two fragments, positions
     * 0 and 1 are covered.
     */
    public static final void configureTab(List list, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) list.get(position));
    }

    public final void shareSeries() {
        // A share made before details arrive builds the helper with the empty starting thumbnail.
        if (this.inviteShare == null) {
            createInviteShare();
        }
        InviteShare share = this.inviteShare;
        if (share != null) {
            // The shared text is the localized message, a blank line, then a deep link ending in
            // the series id.
            share.shareViaChooser(getString(com.dornerio.tbapp.resource_module.R.string.masterclass_share) + "\n\nhttps://link.example/share?$deeplink_path=sampleapp://app/masterseries/" + this.masterclassId);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onBackPressed() {
        // The result is OK (-1) while the reminder result has active observers and cancelled (0)
        // otherwise, and the screen then closes.
        if (getViewModel().getReminderResult().hasActiveObservers()) {
            setResult(-1);
        } else {
            setResult(0);
        }
        finish();
    }

    public final Bundle getIntentExtras() {
        Intent intent = getIntent();
        // Returns null when there is no intent, and the tab fragments then receive that null.
        if (intent != null) {
            return intent.getExtras();
        }
        return null;
    }

    /**
     * Throws an uninitialized property error if read before onCreate stores the binding; the
     * trailing return is never reached.
     */
    public final CourseHeaderBaseBinding getBinding() {
        CourseHeaderBaseBinding courseHeaderBaseBinding = this.binding;
        if (courseHeaderBaseBinding != null) {
            return courseHeaderBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(CourseHeaderBaseBinding courseHeaderBaseBinding) {
        Intrinsics.checkNotNullParameter(courseHeaderBaseBinding, "<set-?>");
        this.binding = courseHeaderBaseBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
