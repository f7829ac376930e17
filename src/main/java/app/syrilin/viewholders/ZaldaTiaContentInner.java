/*
 * Innermost study-plan content. After the skip and trace checks, it renders StudyPlanDownload with
 * the component data and screen name. It passes a CurriculumClickAction, so tapping a curriculum
 * item stores that item on the shared view model.
 */
package app.syrilin.viewholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import zaldatia.ui.StudyPlanDownloadKt;

public final class ZaldaTiaContentInner extends Lambda implements Function2 {
    public final ZaldaTiaComponentData zaldaTiaData;
    public final String screen;
    public final ObreDexLandingSharedViewModel viewModel;

    public ZaldaTiaContentInner(
            ZaldaTiaComponentData zaldaTiaData,
            String screen,
            ObreDexLandingSharedViewModel viewModel
    ) {
        super(2);
        this.zaldaTiaData = zaldaTiaData;
        this.screen = screen;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip path: with no changed inputs and a skipping composer, the previous
        // StudyPlanDownload output stays in place.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    402567028,
                    i,
                    -1,
                    "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinZaldaTiaViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinZaldaTiaViewHolder.kt:37)"
            );
        }
        // A new CurriculumClickAction is built on each recomposition; it holds only the view
        // model, so every instance behaves the same.
        StudyPlanDownloadKt.StudyPlanDownload(
                zaldaTiaData,
                screen,
                new CurriculumClickAction(viewModel),
                composer,
                8
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
