/*
 * Forwards the selected id string to the repository's shared-preference setter as a suspending
 * call, using the repository fixed at construction, which must not be null. The caller supplies
 * its coroutine continuation.
 */
package app.masterclass.usecase;

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesSubmitter {

    public final MasterclassSeriesRepoImpl repo;

    public SeriesSubmitter(MasterclassSeriesRepoImpl masterclassSeriesRepo) {
        Intrinsics.checkNotNullParameter(masterclassSeriesRepo, "masterclassSeriesRepo");
        this.repo = masterclassSeriesRepo;
    }

    /**
     * Any finished result from the setter is replaced by Unit, so callers never see the
     * repository's own return value.
     */
    public final Object submit(String str, Continuation<? super Unit> continuation) {
        Object obj = this.repo.setSelectedGroupTagIdInSharedPref(str, continuation);
        // Pass the suspension marker through; otherwise the call has already completed
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
