/*
 * Builds a CourseModuleViewModel for a ViewModelProvider from the stored Application and a new
 * VideoDownloadRepo. The requested class is not checked, so the result is cast to whatever type
 * was asked for.
 */
package app.course.modules;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

public final class CourseModuleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public CourseModuleViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CourseModuleViewModel(this.application, new VideoDownloadRepo());
    }
}
