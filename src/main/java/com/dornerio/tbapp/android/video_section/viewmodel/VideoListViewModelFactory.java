package com.dornerio.tbapp.android.video_section.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.videos.VideoListViewModel;

import com.dornerio.tbapp.repo.repositories.VideosRepo;

/**
 *
 * It is a factory class used to create instances of the `VideoListViewModel` class.
 * It extends the `ViewModelProvider.NewInstanceFactory` class, which allows it to create new instances of `ViewModel` classes.
 * The function `create()` is overridden to provide a custom implementation for creating a new instance of the `VideoListViewModel` class.
 * It first checks if the requested `ViewModel` class is assignable from the `VideoListViewModel` class, and if not, throws an `IllegalArgumentException`.
 */

public final class VideoListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts VideoListViewModel or any supertype of it; every call builds a new VideosRepo,
        // so repositories are not shared.
        if (modelClass.isAssignableFrom(VideoListViewModel.class)) {
            VideosRepo repo = new VideosRepo();
            return (T) (new VideoListViewModel(repo));
        }
        // Any other requested class fails at once instead of falling back to a no-argument
        // constructor.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
