/*
 * Removes targets by passing the list and the coroutine continuation straight to a StudentsRepo
 * that each instance creates.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.common.DeleteTargetResponse;
import com.dornerio.tbapp.network.BaseRepo;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class RemoveTargetRepo  extends BaseRepo {

    public final StudentsRepo studentsRepo = new StudentsRepo();

    public RemoveTargetRepo() {
    }

    /**
     * Returns whatever deleteTargets returns, which by Kotlin's suspend convention is the result
     * or a suspension marker.
     */
    public Object removeTargets(ArrayList<String> objects, Continuation<? super DeleteTargetResponse> continuation) {
        return studentsRepo.deleteTargets(objects, continuation);
    }
}
