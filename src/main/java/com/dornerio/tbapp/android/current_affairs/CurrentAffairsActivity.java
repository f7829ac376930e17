/*
 * Shows a tabbed current affairs screen whose ViewPager pages are labelled videos, news and
 * quizzes in analytics, and reports a visit whenever a page is selected. onCreate must find the
 * views and read the start extras before building the adapter, because the adapter receives
 * startBundleWrapper. Creating the presenter calls back into setPresenter, which starts it and
 * makes it call showProgress, so the views must already exist. The first page comes from
 * currentPageKey, and selectInitialTab then moves to the "tab" extra if one was sent.
 */
package com.dornerio.tbapp.android.current_affairs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.analytics.events.CustomScreenVisitEvent;
import app.currentaffairs.events.CurrentAffairsExploreEvent;
import app.ui.dimens.AppViewUtils;

import currentaffairs.AttemptDateViewHolder;
import blog5.BlogManager;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import analyticsdata.NewsAnalyticsData;

import java.util.Date;

public class CurrentAffairsActivity extends BaseActivity implements CurrentAffairsMVPContract.View2 {
    /**
     * Page opened when the intent carries no currentPageKey extra.
     */
    public static int defaultPage = 0;
    public static String currentPageKey = "ca_current_page";

    /**
     * Tab positions match the analytics labels: 1 is news and 2 is quizzes.
     */
    public static int quizzesTab = 2;
    public static int newsTab = 1;
    public CurrentAffairsMVPContract.Presenter presenter;
    public TabLayout tabs;
    public ViewPager pager;
    public View progressBar;
    public View emptyStateNoNetworkContainer;
    public View emptyStateErrorContainer;
    /**
     * Filled by readStartExtras; a field whose extra is missing keeps its default of 0, false or
     * null.
     */
    public CurrentAffairsStartBundleWrapper startBundleWrapper = new CurrentAffairsStartBundleWrapper();
    public AttemptDateViewHolder adapter;
    public CurrentAffairsActivity() {
    }

    /**
     * Copies the wrapper's fields into plain extras instead of parceling the wrapper.
     */
    public static void start(Context context, CurrentAffairsStartBundleWrapper newsCategoryStartBundleWrapper) {
        // The keys "tab", "shouldStartQuiz" and "date" must match those read in readStartExtras
        // and selectInitialTab.
        Intent intent = new Intent(context, CurrentAffairsActivity.class);
        intent.putExtra("tab", newsCategoryStartBundleWrapper.getStartTab());
        intent.putExtra("shouldStartQuiz", newsCategoryStartBundleWrapper.getShouldStartQuiz());
        intent.putExtra("date",newsCategoryStartBundleWrapper.getDate());
        context.startActivity(intent);
    }

    public final void readStartExtras() {
        // Only keys present in the extras overwrite the wrapper's defaults.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if(bundle.containsKey("tab")) {
                startBundleWrapper.setStartTab(bundle.getInt("tab"));
            }
            if(bundle.containsKey("shouldStartQuiz")) {
                startBundleWrapper.setShouldStartQuiz(bundle.getBoolean("shouldStartQuiz"));
            }
            if(bundle.containsKey("date")) {
                startBundleWrapper.setDate((Date) bundle.getSerializable("date"));
            }
        }
    }

    public final void trackScreenVisit(int position) {
        // Position 0 is Videos, 1 is News and Articles, and every other position counts as
        // Quizzes.
        String itemName = position == 0 ? "Videos" : position == 1 ? "News and Articles" : "Quizzes";
        CustomScreenVisitEventAttributes analyticsAttributes = new CustomScreenVisitEventAttributes();
        analyticsAttributes.setScreenName("GK&CAPage");
        String screenType = "GK&CA";
        // String plus char concatenation gives, for position 2, "GK&CA~Quizzes".
        analyticsAttributes.setScreenType(screenType + '~' + itemName);
        CustomScreenVisitEvent event = new CustomScreenVisitEvent(analyticsAttributes);
        Analytics.trackEvent(event, this.getBaseContext());
    }

    /**
     * Helper method for tracking tab item selected.
     */
    public final void trackTabClick(int position) {
        // Any position other than 0 or 1 maps to the quizzes event and location.
        String eventName = position == 0 ? "VideosTabClicked" : position == 1 ? "NewsAndArticlesTabClicked" : "QuizzesTabClicked";
        String screenLocation = position == 0 ? "CurrentAffairsVideos" :  position == 1 ? "CurrentAffairsNewsAndArticles" : "CurrentAffairsQuizzes";
        NewsAnalyticsData analyticsData = new NewsAnalyticsData(eventName, "", screenLocation);
        CurrentAffairsExploreEvent event = new CurrentAffairsExploreEvent(analyticsData);
        Analytics.trackEvent(event, this.getBaseContext());
    }


    @Override
    public void setPresenter(CurrentAffairsMVPContract.Presenter presenter) {
        this.presenter = presenter;
        // start runs straight away, while the presenter's constructor is still running.
        presenter.start();
    }

    /***
     * This method selects the current affairs tab that was sent from any where
     */
    public final void selectInitialTab () {
        Bundle bundle = getIntent().getExtras();
        if(bundle == null)
            return;
        if(bundle.containsKey("tab")) {
            int initTab = bundle.getInt("tab");
            // This jump runs after the page listener is attached, so moving to a different tab
            // fires onPageSelected and its tracking.
            pager.setCurrentItem(initTab);
        }

    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title  = getString(com.dornerio.tbapp.resource_module.R.string.current_affairs_gk);

        // Tapping the toolbar title behaves like the back button.
        View titleTextView = AppViewUtils.setupTitleToolbar(toolbar, title, "");
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);

        emptyStateNoNetworkContainer = findViewById(R.id.empty_state_no_network_container);
        emptyStateErrorContainer = findViewById(R.id.empty_state_error_container);
        progressBar = findViewById(R.id.progress_bar);
        pager = (ViewPager)findViewById(R.id.pager);
        tabs = (TabLayout)findViewById(R.id.tabs);
        // Must run before the adapter is created, since the adapter takes the filled wrapper.
        readStartExtras();
        adapter = new AttemptDateViewHolder(getBaseContext(), getSupportFragmentManager(), startBundleWrapper);
        pager.setAdapter(adapter);

        // Keeps up to three pages on each side of the current one alive, so swiping between them
        // does not recreate them.
        pager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(pager);


        // Not kept in a local; the constructor hands the presenter to setPresenter, which stores
        // it, starts it and hides the progress bar.
        new CurrentAffairsPresenter(this, new BlogManager(this));

        int startPage = getIntent().getIntExtra(currentPageKey, defaultPage);
        pager.setCurrentItem(startPage, true /*smoothScroll*/);
        // The listener is added after this jump, so the first visit is recorded explicitly here.
        trackScreenVisit(startPage);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes, tab taps and programmatic jumps alike, so each counts as a tab
                // click too.
                trackScreenVisit(position);
                trackTabClick(position);
            }
        });

        setupToolbar();

        this.selectInitialTab();
    }


    @Override
    public void showProgress(boolean show) {
        // Showing or hiding progress also hides both empty-state containers.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        emptyStateErrorContainer.setVisibility(View.GONE);
        emptyStateNoNetworkContainer.setVisibility(View.GONE);
    }
}
