/*
 * Supplies a ViewModelProvider with TestSeriesAnalysisViewModel instances, each built from a new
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
import app.testseries.analysis.TestSeriesAnalysisViewModel;

public final class SectionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;

    public SectionViewModelFactory(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * modelClass is only null-checked: whatever class is requested, a TestSeriesAnalysisViewModel
     * comes back through an unchecked cast to T, so callers must ask for that type or a supertype.
     * Each call builds fresh repositories.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        TestSeriesRepo repo = new TestSeriesRepo();
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return (T) new TestSeriesAnalysisViewModel(repo, new SectionRepo(resources));
    }
}
