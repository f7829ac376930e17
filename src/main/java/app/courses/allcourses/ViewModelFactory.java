package app.courses.allcourses;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.courses.repo.CoursesTabRepo;

import kotlinhelpers.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public final CoursesTabRepo repo;

    public ViewModelFactory(Application context, CoursesTabRepo repo) {
        Intrinsics.j(context, "context");
        Intrinsics.j(repo, "repo");
        this.application = context;
        this.repo = repo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.j(modelClass, "modelClass");
        // Ignores modelClass and always builds AllCoursesViewModel, so this factory must only be
        // used to request that type.
        return (T) new AllCoursesViewModel(this.application, this.repo);
    }
}
