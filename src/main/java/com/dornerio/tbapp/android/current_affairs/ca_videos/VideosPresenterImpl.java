package com.dornerio.tbapp.android.current_affairs.ca_videos;

import com.dornerio.tbapp.models.misc.Videos;

import java.util.List;

import app.api.ResultCallback;

import blog5.BlogManager;

/**
 * Loads the video list from BlogManager and passes it to the view.
 */
public class VideosPresenterImpl implements VideosMVPContract.VideosPresenter {

    public BlogManager repository;
    public VideosMVPContract.VideosView view;
    public ResultCallback<Videos> videosCallback;

    public VideosPresenterImpl(VideosMVPContract.VideosView view, BlogManager repo) {
        this.view = view;
        this.repository = repo;

        // create the callback
        videosCallback = new ResultCallback<Videos>() {
            @Override
            public void onSuccess(Videos video) {
                // The loader is hidden only on success. onError leaves it showing and leaves the
                // error panels hidden.
                view.showLoading(false);

                // Only the list stored under videoListId is shown. A missing key or a null data
                // field fails here.
                view.showVideos(video.getData().getVideos().get(BlogManager.videoListId), video.getCurTime());

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        };

        // Must be the last step: the view calls start() straight away, which needs videosCallback
        // to be assigned already.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showLoading(true);
        repository.fetchVideos(videosCallback);
    }

    @Override
    public void stop() {
        // Nothing was started that needs releasing.
    }
}
