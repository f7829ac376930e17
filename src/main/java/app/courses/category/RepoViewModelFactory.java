/*
 * Hands out a CoursesCategoryViewModel wired to the application and course repository given at
 * construction.
 */
package app.courses.category;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.courses.repo.CoursesTabRepo;

public final class RepoViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   public final Application application;
   public final CoursesTabRepo repo;

   public RepoViewModelFactory(Application application, CoursesTabRepo repo) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(repo, "repo");
      super();
      this.application = application;
      this.repo = repo;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // Ignores modelClass and builds a new CoursesCategoryViewModel on each call; the unchecked
      // cast only holds when that class is what the caller asked for.
      return (T) new CoursesCategoryViewModel(this.application, this.repo);
   }
}
