/*
 * Shows a fragment listing practice sections and their chapters in a RecyclerView, with a search
 * box, a "recent chapters" block at the top, and loading, error and no-network states. Data comes
 * in through setPracticeData, which stores it and calls refreshList; refreshList builds a fresh
 * PracticeSectionAdapter and then calls loadRecentChapters to put the headers and recent items in
 * front. The LoadingController passed to setTabsListener supplies retry counts, reloads and
 * pending-reload marks, so it must be set before refreshList can reach its no-data branch or a
 * chapter is clicked. Search text filters the current adapter, and clearing or closing the search
 * rebuilds the whole list.
 */
package com.dornerio.tbapp.android.practise;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.ScreenViewEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.ui.activities.practice.PractiseTabsFragment;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.PracticeSection;
import com.dornerio.tbapp.resource_module.R;

import app.errors.NetworkUtils;

import tracking.BlogViewTracker;

import java.util.ArrayList;
import java.util.HashMap;

import menu.MenuItemHelper;

public class PracticeListFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;
    public View emptyStateError;
    public View emptyStateNoNetwork;
    public View emptyStateNoVideo;
    public ArrayList<PracticeSection> mSections;
    public HashMap<String, Chapter> mChapters;
    public PracticeSectionAdapter mAdapter;
    public ProgressBar progressBar;
    public PractiseTabsFragment.LoadingController mLoadingListener;
    public String tabName;
    public String examSlug;
    public MenuItem miSearch;
    public SearchView mSearchView;

    /**
     * Each clicked view's tag must be a ChapterClickTag; its isFromRecent flag picks the analytics
     * label ("Recent Chapters" or "Chapters"), the chapter is opened for the current tab, and the
     * controller is marked for a pending reload.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean recentTab = ((PracticeSectionAdapter.ChapterClickTag) v.getTag()).isFromRecent;
            Analytics.trackEvent(new AnalyticsEvent("Practice", recentTab ? "Recent Chapters" : "Chapters", "Chapter", ((PracticeSectionAdapter.ChapterClickTag) v.getTag()).chapter.chapterName)
                    , getActivity());
            Common.openLanneVex(v.getContext(), ((PracticeSectionAdapter.ChapterClickTag) v.getTag()).chapter, tabName);

            mLoadingListener.markPendingReload();
        }
    };

    /**
     * Rebuilds the unfiltered list, recents included, before collapsing the search item, so
     * leaving search never keeps a filtered adapter.
     */
    private void resetSearchView(View v) {
        refreshList(true); //reload recents
        miSearch.collapseActionView();
    }

    /**
     * Does nothing until both the view and an adapter exist, since the header items are built
     * through the adapter's inner ListItem class.
     */
    public void loadRecentChapters(String tabTitle) {
        if (recyclerView != null && mAdapter != null) {
            ArrayList<PracticeSectionAdapter.ListItem> itemsToAdd = new ArrayList<>();
            BlogViewTracker tracker = new BlogViewTracker(getActivity());
            Chapter[] recentChapters = tracker.getRecentChapters(tabTitle);

            if (recentChapters == null || recentChapters.length == 0) {
                //no recent chapters to be shown
                itemsToAdd.add(mAdapter.new ListItem(getString(R.string.subjects_title), PracticeSectionAdapter.ItemType2.SECTION_ITEM));
                // With no recents only the subjects header is added, so the counts passed are 0
                // recent items and 1 header.
                mAdapter.prependItems(itemsToAdd, 0, 1);
                return;
            }
            itemsToAdd.add(mAdapter.new ListItem(getString(R.string.practice_recent_chapters), PracticeSectionAdapter.ItemType2.SECTION_ITEM));

            for (int i = 0; i < recentChapters.length; i++) {
                itemsToAdd.add(mAdapter.new ListItem(recentChapters[i], PracticeSectionAdapter.ItemType2.RECENT_ITEM));
            }
            itemsToAdd.add(mAdapter.new ListItem(getString(R.string.subjects_title), PracticeSectionAdapter.ItemType2.SECTION_ITEM));
            // With, say, 3 recents the list holds the recent header, 3 recent items and the
            // subjects header, 5 items in all, passed as 3 recent and 2 headers; in both calls the
            // two counts add up to the list size.
            mAdapter.prependItems(itemsToAdd, recentChapters.length, 2);
        }
    }

    /**
     * Returns at once if the view is not created yet; onCreateView calls this again once the views
     * exist. With data, every call replaces the adapter and layout manager, which drops any search
     * filter; smoothScroll only decides whether the list fades in.
     */
    public void refreshList(boolean smoothScroll) {
        if (recyclerView == null) return;
        if (mSections != null && mChapters != null) {
            emptyStateError.setVisibility(View.GONE);
            emptyStateNoNetwork.setVisibility(View.GONE);
            emptyStateNoVideo.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            mAdapter = new PracticeSectionAdapter(getContext(), mSections, mChapters, recyclerView, itemClickListener, examSlug);
            LinearLayoutManager layoutManager = new SmoothScrollLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
            if (smoothScroll)
                AnimUtils.fadeIn(recyclerView);
            loadRecentChapters(tabName);
        } else {
            // Both retry counts below 1 means the first load is still running, so the spinner
            // shows; once either load has been retried, connectivity decides between the generic
            // error and the no-network state.
            if (mLoadingListener.getListRetryCount() < 1 && mLoadingListener.getAnalysisRetryCount() < 1) {
                emptyStateError.setVisibility(View.GONE);
                emptyStateNoNetwork.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE); //show loading
            } else {
                if (NetworkUtils.isOnline(getActivity())) {
                    emptyStateNoNetwork.setVisibility(View.GONE);
                    emptyStateError.setVisibility(View.VISIBLE);
                } else {
                    emptyStateError.setVisibility(View.GONE);
                    emptyStateNoNetwork.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE); //hide loading
            }
        }
    }

    /**
     * Can run before onCreateView; refreshList then returns early and the stored data is shown
     * when the view is created.
     */
    public void setPracticeData(ArrayList<PracticeSection> sections, HashMap<String, Chapter> chapters, String tabTitle, String eSlug) {
        mSections = sections;
        mChapters = chapters;
        tabName = tabTitle;
        examSlug = eSlug;
        refreshList(false);
    }

    /**
     * Both the SearchView close listener and the close button rebuild the list and collapse the
     * item, so either way of leaving search restores the recents.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(com.dornerio.tbapp.ui.R.menu.chapters_list, menu);
        miSearch = menu.findItem(com.dornerio.tbapp.ui.R.id.action_search);
        MenuItem mi = miSearch;
        mSearchView = (SearchView) MenuItemHelper.extractSearchView(mi);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                refreshList(true);
                miSearch.collapseActionView();
                return true;
            }
        });
        View closeButton = mSearchView.findViewById(com.dornerio.tbapp.R.id.search_close_btn);
        closeButton.setOnClickListener((view) -> resetSearchView(view));

        mSearchView.setQueryHint(getString(R.string.practice_search_chapters));
        MenuItemHelper.bindSearchView(miSearch, mSearchView);
        // The search field's text and hint are set to white for contrast against the action bar.
        EditText searchEditText = (EditText) mSearchView.findViewById(com.dornerio.tbapp.R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.dornerio.tbapp.R.layout.fragment_practice, null);
        recyclerView = (RecyclerView) view.findViewById(com.dornerio.tbapp.R.id.list_practice);
        progressBar = (ProgressBar) view.findViewById(com.dornerio.tbapp.R.id.progress_bar);
        emptyStateNoVideo = (View) view.findViewById(com.dornerio.tbapp.R.id.include_no_videos);

        progressBar.setVisibility(View.VISIBLE);
        emptyStateError = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
        emptyStateError.setVisibility(View.GONE);
        emptyStateNoNetwork = view.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
        emptyStateNoNetwork.setVisibility(View.GONE);
        emptyStateNoVideo.setVisibility(View.GONE);

        // The same listener serves the retry button in both the error and the no-network layout:
        // it asks the controller to reload everything and goes back to the spinner.
        View.OnClickListener retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLoadingListener.refreshAll();

                progressBar.setVisibility(View.VISIBLE);
                emptyStateError.setVisibility(View.GONE);
                emptyStateNoNetwork.setVisibility(View.GONE);
            }
        };

        emptyStateError.findViewById(com.dornerio.tbapp.R.id.retry).setOnClickListener(retryClickListener);
        emptyStateNoNetwork.findViewById(com.dornerio.tbapp.R.id.retry).setOnClickListener(retryClickListener);

        // Data already set before the view existed is shown straight away; with no chapters the
        // no-practice message appears instead of a spinner.
        if (mChapters != null) {
            refreshList(true);
        } else {
            emptyStateError.setVisibility(View.GONE);
            emptyStateNoNetwork.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            emptyStateNoVideo.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(com.dornerio.tbapp.R.id.no_video_message)).setText(R.string.no_practice_available);
        }
        // Needed so that onCreateOptionsMenu is called and the search item appears.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Filters only when an adapter exists; unlike typing, submitting does not call
     * setChaptersVisible first.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (mAdapter != null) {
            mAdapter.filter(query);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Non-empty text makes chapters visible and filters; empty text rebuilds the full list,
        // which also brings the recent chapters back.
        if (mAdapter != null && !newText.isEmpty()) {
            mAdapter.setChaptersVisible(true);
            mAdapter.filter(newText);
        } else if (mAdapter != null) {
            refreshList(true); //to reset when not searching/search text is cleared
        }
        return true;
    }

    @Override
    public void onStart() {
        // Sends the screen view event each time the fragment starts, not just on the first
        // creation.
        super.onStart();
        //track screen view event
        Analytics.trackScreen(new ScreenViewEvent("", "Practice-Practice", false), getActivity());
    }

    @Override
    public void onStop() {
        // Clears focus and collapses the search item so the fragment does not come back with
        // search still open.
        if (mSearchView != null)
            mSearchView.clearFocus();
        if (miSearch != null)
            miSearch.collapseActionView();
        super.onStop();
    }

    /**
     * Sets the controller used for retry counts, refreshAll and markPendingReload; refreshList's
     * no-data branch, the retry buttons and chapter clicks call it without a null check.
     */
    public void setTabsListener(PractiseTabsFragment.LoadingController loadingListener) {
        mLoadingListener = loadingListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
