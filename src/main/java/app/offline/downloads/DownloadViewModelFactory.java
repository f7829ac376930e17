/*
 * Builds a DownloadViewModel from the stored Application and a new VideoDownloadRepo. The
 * requested class is not checked, and the result is cast to the asked-for type.
 */
package app.offline.downloads;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

public final class DownloadViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public DownloadViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DownloadViewModel(this.application, new VideoDownloadRepo());
    }
}
