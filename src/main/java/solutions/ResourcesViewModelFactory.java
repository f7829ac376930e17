/*
 * Builds a ResourcesViewModel from the Resources given at construction. create ignores modelClass,
 * so the unchecked cast holds only when ResourcesViewModel or a supertype of it is requested.
 */
package solutions;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ResourcesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ResourcesViewModel(resources);
    }

    public ResourcesViewModelFactory(@NonNull Resources resources) {
        super();
        this.resources = resources;
    }

    public final Resources resources;
}
