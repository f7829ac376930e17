/*
 * Shows a vertical list of videos fetched through a presenter and opens the player when an item is
 * tapped. onCreateView binds the list, the progress bar and two empty-state containers, then
 * builds a VideosPresenterImpl with a BlogManager. That constructor calls setPresenter, which
 * stores the presenter and starts it, so loading begins before the view is returned. From then on
 * the presenter drives the screen through showLoading and showVideos.
 */
package com.dornerio.tbapp.android.current_affairs.ca_videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ScreenViewEvent;

import blog5.BlogManager;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.video_section.ui.PlayerActivity;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import java.util.List;

import ixbevex.video.HorizontalVideoAdapter;

import crash.CrashReporter;

import listeners.VideoClickListener;

public class VideosFragment extends BaseFragment implements VideosMVPContract.VideosView, View.OnClickListener {

    /**
     * Assigned from the presenter's constructor through setPresenter, never by the fragment
     * itself.
     */
    public VideosMVPContract.VideosPresenter presenter;
    public View progressBar;
    public RecyclerView recyclerView;
    public View errorContainer, noNetworkContainer;
    public HorizontalVideoAdapter adapter;

    @Override
    public void setPresenter(VideosMVPContract.VideosPresenter presenter) {
        this.presenter = presenter;
        // start() calls showLoading(true) at once, so every view field must already be bound when
        // this runs.
        this.presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View videoView = inflater.inflate(R.layout.fragment_ca_videos, container, false);
        recyclerView = videoView.findViewById(R.id.recycler_view);
        errorContainer = videoView.findViewById(R.id.empty_state_error_container);
        noNetworkContainer = videoView.findViewById(R.id.empty_state_no_network_container);
        progressBar = videoView.findViewById(R.id.progress_bar);
        errorContainer.findViewById(R.id.retry).setOnClickListener(this);
        noNetworkContainer.findViewById(R.id.retry).setOnClickListener(this);

        // Must stay after the findViewById calls: constructing the presenter leads to start(),
        // which touches progressBar and both containers.
        new VideosPresenterImpl(this, new BlogManager(getContext()));

        return videoView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity() is null while the fragment is detached, so tracking is skipped then.
        if (isVisibleToUser && getActivity() != null) {
            Analytics.trackScreen(new ScreenViewEvent("GK & Current Affairs"), getActivity());
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Both empty states are hidden whether the spinner is shown or not, so any call clears an
        // earlier error screen.
        errorContainer.setVisibility(View.GONE);
        noNetworkContainer.setVisibility(View.GONE);
    }

    @Override
    public void showVideos(List<Entity> videoEntity, String curTime) {
        // A new adapter and layout manager are built on each call, so a second result replaces the
        // list rather than adding to it.
        adapter = new HorizontalVideoAdapter(videoEntity, curTime, new VideoClickListener() {
            @Override
            public void onItemClick(String title, String videoId, int position, @NonNull CharSequence url) {
                try {
                    // Only the video id reaches the player; title, position and url are not used,
                    // and a NullPointerException here is reported instead of rethrown.
                    PlayerActivity.Companion.launch(requireContext(), videoId);
                } catch (NullPointerException e) {
                    CrashReporter.getInstance().logException(e);
                }
            }

            @Override
            public void onTitleClick(String shortCode) {

            }

            @Override
            public void onPositionChanged(int pos) {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }
}
