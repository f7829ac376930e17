/*
 * Provides a zero-argument function object; each invoke builds a new GetWorkshopsUseCase over a
 * new WorkshopsRepo, and callers share the single instance.
 */
package app.analysis.attempts

import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import kotlin.jvm.internal.Lambda
import workshop.usecase.GetWorkshopsUseCase

class WorkshopsRepoHolder : Lambda<GetWorkshopsUseCase>(0), () -> GetWorkshopsUseCase {

	override fun invoke(): GetWorkshopsUseCase {
		return GetWorkshopsUseCase(WorkshopsRepo())
	}

	companion object {
		@JvmField
		val instance = WorkshopsRepoHolder()
	}
}
