/*
 * Supplies the ViewModelProvider with the masterclass dashboard's view model and wires its
 * dependencies in one pass. The two lesson-list use cases, by group tag and by goal id, wrap a
 * single GetMasterclassLessonsUseCase instead of the repo. The remaining seven use cases take the
 * repo directly.
 */
package com.dornerio.tbapp.masterclass.v2.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.masterclass.usecase.GetGoalIdInfoUseCase;
import app.masterclass.usecase.GetGroupingTagInfoUseCase;
import app.masterclass.usecase.GetMasterclassGroupingsUseCase;
import app.masterclass.usecase.GetMasterclassLessonsByGoalIDForSuperDashboardUseCase;
import app.masterclass.usecase.GetMasterclassLessonsByGroupTagIdForDashboardUseCase;
import app.masterclass.usecase.GetMasterclassLessonsUseCase;
import app.masterclass.usecase.GetMasterclassRecentLessonsByMasterclassSeriesIDUseCase;
import app.masterclass.usecase.SeriesSubmitter;
import app.masterclass.usecase.SeriesTitleProvider;
import app.masterclass.usecase.SetUnsetRemindMeUseCase;

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import masterclass.landing.MasterclassDashboardViewModel;

/**
 * Always builds a MasterclassDashboardViewModel whose use cases share one new series repo,
 * whatever class is requested.
 */
public final class MasterclassDashboardVMFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Fails fast if a Java caller passes null, naming the modelClass parameter.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A fresh repo per create call, so two view models built by this factory hold separate
        // repo instances.
        MasterclassSeriesRepoImpl repo = new MasterclassSeriesRepoImpl();
        // Built once so both lesson-list use cases below share it.
        GetMasterclassLessonsUseCase lessonsUseCase = new GetMasterclassLessonsUseCase(repo);
        // The arguments are positional and must follow the view model constructor's parameter
        // order.
        return (T) new MasterclassDashboardViewModel(
                new GetGroupingTagInfoUseCase(repo),
                new GetGoalIdInfoUseCase(repo),
                new GetMasterclassGroupingsUseCase(repo),
                new GetMasterclassLessonsByGroupTagIdForDashboardUseCase(lessonsUseCase),
                new GetMasterclassLessonsByGoalIDForSuperDashboardUseCase(lessonsUseCase),
                new SetUnsetRemindMeUseCase(repo),
                new SeriesTitleProvider(repo),
                new SeriesSubmitter(repo),
                new GetMasterclassRecentLessonsByMasterclassSeriesIDUseCase(repo));
    }
}
