/*
 * Single-argument callback handed to the study-plan composable. It casts the clicked value to a
 * curriculum item, rejects null, and stores the item on the shared landing view model through
 * setCurriculumItem before returning Unit.
 */
package app.syrilin.viewholders;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurriculumClickAction extends Lambda implements Function1 {
    public final ObreDexLandingSharedViewModel viewModel;

    public CurriculumClickAction(ObreDexLandingSharedViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o1) {
        onCurriculumItemClick((SuperCurriculumItem) o1);
        return Unit.INSTANCE;
    }

    /**
     * A null item throws from the null check before the view model is touched.
     */
    public void onCurriculumItemClick(SuperCurriculumItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.setCurriculumItem(it);
    }
}
