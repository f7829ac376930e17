/*
 * ViewModel factory that builds a LiveTestViewModel from the Resources given at construction,
 * whatever class is requested.
 */
package app.livepanel2;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Resources resources;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only checked for null and does not choose the type; the new instance is
        // cast to T unchecked.
        return (T) new LiveTestViewModel(this.resources);
    }

    public ResourcesViewModelFactory(Resources resources) {
        super();
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}
