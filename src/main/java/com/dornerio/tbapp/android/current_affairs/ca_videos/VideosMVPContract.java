/*
 * Pairs the video screen with its presenter: the view adds showVideos, taking entities and a
 * current-time string, and the presenter adds nothing.
 */
package com.dornerio.tbapp.android.current_affairs.ca_videos;

import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import java.util.List;

import mvp.MvpView;


public class VideosMVPContract {

    public static interface VideosView extends MvpView<VideosPresenter> {
        void showVideos(List<Entity> videoEntity, String curTime);
    }

    public static interface VideosPresenter extends BaseMVPContract.Presenter {
    }
}
