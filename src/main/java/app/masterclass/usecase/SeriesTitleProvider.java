/*
 * Exposes the repository's stored selected group tag id under a title getter, with no
 * transformation; the constructor rejects a null repository and each call reads the repository
 * afresh.
 */
package app.masterclass.usecase;

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesTitleProvider {

    public final MasterclassSeriesRepoImpl repo;

    public SeriesTitleProvider(MasterclassSeriesRepoImpl masterclassSeriesRepo) {
        Intrinsics.checkNotNullParameter(masterclassSeriesRepo, "masterclassSeriesRepo");
        this.repo = masterclassSeriesRepo;
    }

    public final String getSeriesTitle() {
        return this.repo.getSelectedGroupTagId();
    }
}
