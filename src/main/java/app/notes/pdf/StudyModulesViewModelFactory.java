/*
 * Supplies the notes view model with a module repository, a course repository built from the held
 * Resources, and a template PDF use case over its own repository.
 */
package app.notes.pdf;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.CourseRepo;
import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository;
import com.dornerio.tbapp.repo.repositories.notes.TemplatePDFRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the requested class and always builds a IxbeVexNotesViewModel, so it must only be
 * used for that view model.
 */
public final class StudyModulesViewModelFactory extends ViewModelProvider.NewInstanceFactory {

	public Resources resources;

	public StudyModulesViewModelFactory(Resources resources) {
		Intrinsics.checkNotNullParameter(resources, "resources");
		this.resources = resources;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		// Each call constructs new repository and use-case instances, so view models made by
		// separate calls share none of them.
		return (T) new IxbeVexNotesViewModel(new IxbeVexModulesRepository(), new CourseRepo(this.resources), new TemplatePdfUseCase(new TemplatePDFRepository()));
	}
}
