/*
 * Supplies the courses view model to ViewModelProvider. The application and courses repository
 * given at construction are handed to every view model it creates, so all instances from one
 * factory share the same repository object.
 */
package app.obvinor;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.courses.repo.CoursesTabRepo;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;
    public final CoursesTabRepo coursesTabRepo;

    /**
     * The parameter named context is stored as the application. Both arguments are null-checked
     * here, at construction, rather than when create is called.
     */
    public CoursesViewModelFactory(Application context, CoursesTabRepo coursesTabRepo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coursesTabRepo, "coursesTabRepo");
        this.application = context;
        this.coursesTabRepo = coursesTabRepo;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Ignores modelClass and always builds a ObviNorViewModel, so this factory must only be
        // used for that view model type.
        return (T) new ObviNorViewModel(this.application, this.coursesTabRepo);
    }
}
