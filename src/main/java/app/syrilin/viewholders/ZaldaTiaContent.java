/*
 * Outer composable content installed by the study-plan view holder. It skips when nothing changed;
 * otherwise it wraps ZaldaTiaContentInner in the app theme. The inner content is created as a
 * remembered composable lambda under the same key that ZaldaTiaContentInner passes to its trace
 * start.
 */
package app.syrilin.viewholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ZaldaTiaContent extends Lambda implements Function2 {
    public final ZaldaTiaComponentData zaldaTiaData;
    public final String screen;
    public final ObreDexLandingSharedViewModel viewModel;

    public ZaldaTiaContent(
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

    /**
     * When (i & 11) == 2 the change bits report no changed inputs; together with a skipping
     * composer, the previous output is kept by jumping to the end of the group.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while tracing is on, and they stay paired around the theme
        // call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1889586455,
                    i,
                    -1,
                    "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinZaldaTiaViewHolder.bind.<anonymous>.<anonymous> (SyriLinZaldaTiaViewHolder.kt:36)"
            );
        }
        BaseThemeKt.TbAppTheme(
                (Function2) ComposableLambdaKt.composableLambda(
                        composer,
                        402567028,
                        true,
                        new ZaldaTiaContentInner(zaldaTiaData, screen, viewModel)
                ),
                composer,
                6
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
