/*
 * Factory handed to ViewModelProvider that builds an AllCoursesViewModel from the Application and
 * CoursesTabRepo it was given.
 */
package app.courses.allcourses;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.courses.repo.CoursesTabRepo;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public final CoursesTabRepo repo;

    public ViewModelFactory(Application context, CoursesTabRepo repo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.application = context;
        this.repo = repo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked and never consulted, so each call builds a new
        // AllCoursesViewModel from the same two stored objects and casts it to T.
        return (T) new AllCoursesViewModel(this.application, this.repo);
    }
}
