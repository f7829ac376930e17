/*
 * Builds CategoryVideoViewModel instances, each with its own new VideosRepo. A request for any
 * other class makes create throw IllegalArgumentException.
 */
package com.dornerio.tbapp.android.video_section.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.videos.CategoryVideoViewModel;

import com.dornerio.tbapp.repo.repositories.VideosRepo;

/**
 * Factory for createting [CategoryVideoViewModel]
 */
public final class CategoryVideoListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself.
        if (modelClass.isAssignableFrom(CategoryVideoViewModel.class)) {
            VideosRepo repo = new VideosRepo();
            return (T) (new CategoryVideoViewModel(repo));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
