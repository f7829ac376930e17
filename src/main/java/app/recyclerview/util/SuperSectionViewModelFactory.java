/*
 * Supplies a ViewModelProvider with TestSeriesSectionsViewModel instances, each built from a new
 * TestSeriesRepo and a SectionRepo over the held Context's resources.
 */
package app.recyclerview.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.TestSeriesRepo;

import kotlin.jvm.internal.Intrinsics;

import app.analysis.attempts.SectionRepo;

public final class SuperSectionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;

    public SuperSectionViewModelFactory(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Apart from a null check, modelClass is ignored, and the new TestSeriesSectionsViewModel is
     * cast to T, so this factory only serves that type. Repositories are created anew on every
     * call.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        TestSeriesRepo repo = new TestSeriesRepo();
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return (T) new TestSeriesSectionsViewModel(repo, new SectionRepo(resources));
    }
}
