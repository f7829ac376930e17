/*
 * Creates a RequestCallbackViewModel wired to new ObreDexLandingRepo and AlnoLiaPageRepo
 * instances, exposed as a stateless singleton function for the factory to call.
 */
package com.dornerio.tbapp.test.analysis2;

import app.animation2.RequestCallbackViewModel;

import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo;
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProficiencyViewModelInitializer extends Lambda<RequestCallbackViewModel> implements Function0<RequestCallbackViewModel> {
    public static final ProficiencyViewModelInitializer INSTANCE = new ProficiencyViewModelInitializer();

    public ProficiencyViewModelInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final RequestCallbackViewModel invoke() {
        // Repositories are not reused between calls; a single view model is kept only because the
        // ViewModelStore holds the first instance it receives.
        return new RequestCallbackViewModel(new ObreDexLandingRepo(), new AlnoLiaPageRepo());
    }
}
