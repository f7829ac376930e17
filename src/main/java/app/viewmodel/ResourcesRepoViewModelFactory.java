/*
 * Creates the view model for course search, always building a CourseSearchViewModel from the
 * Resources and CourseSearchRepo given at construction.
 */
package app.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.selvolia.dashboard.CourseSearchRepo;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesRepoViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Resources resources;
    public final CourseSearchRepo repo;

    public ResourcesRepoViewModelFactory(Resources resources,
                                         CourseSearchRepo repo) {
        super();
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.resources = resources;
        this.repo = repo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        //noinspection unchecked
        return (T) new CourseSearchViewModel(resources, repo);
    }
}
