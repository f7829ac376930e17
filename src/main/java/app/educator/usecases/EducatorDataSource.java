/*
 * Thin wrapper that forwards a follow or unfollow request for an educator to EducatorRepository as
 * a suspending call.
 */
package app.educator.usecases;

import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class EducatorDataSource {

    public final EducatorRepository repository;

    public EducatorDataSource(EducatorRepository educatorRepository) {
        Intrinsics.checkNotNullParameter(educatorRepository, "educatorRepository");
        this.repository = educatorRepository;

    }

    /**
     * This is the Java-side form of a suspend function: the Continuation carries the Boolean
     * result, and the value returned is either that result or the coroutine suspension marker from
     * the repository.
     */
    public final Object fetchEligibility(boolean follow, String educatorId, Continuation<? super Boolean> continuation) {
        return repository.followEducator(follow, educatorId, continuation);
    }
}
