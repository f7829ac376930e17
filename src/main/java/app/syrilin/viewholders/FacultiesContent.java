/*
 * Outer composable content set on the faculty view holder's ComposeView. On each recomposition it
 * either skips, when nothing it depends on changed, or wraps the inner faculty content in the app
 * theme. It passes along every value the view holder's bind received. The inner content is created
 * as a remembered composable lambda under the same key that FacultiesContentInner passes to its
 * own trace start.
 */
package app.syrilin.viewholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FacultiesContent extends Lambda implements Function2 {
    public final SyriLinFacultyListItem item;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final SyriLinFacultiesViewHolder viewHolder;
    public final String screen;
    public final ObreDexLandingSharedViewModel viewModel;

    public FacultiesContent(
            SyriLinFacultyListItem item,
            boolean flag1,
            boolean flag2,
            boolean flag3,
            SyriLinFacultiesViewHolder viewHolder,
            String screen,
            ObreDexLandingSharedViewModel viewModel
    ) {
        super(2);
        this.item = item;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.viewHolder = viewHolder;
        this.screen = screen;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The low bits of i carry change flags for this call. When (i & 11) == 2 no input is reported
     * changed, and if the composer also allows skipping, the whole group is skipped and the
     * previous output stays.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events run only while a composition trace is active; the start here is paired with
        // the end below, so both checks have to stay together around the theme call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1058765108,
                    i,
                    -1,
                    "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinFacultiesViewHolder.bind.<anonymous>.<anonymous> (SyriLinFacultiesViewHolder.kt:57)"
            );
        }
        BaseThemeKt.TbAppTheme(
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(
                        composer,
                        -1274111831,
                        true,
                        new FacultiesContentInner(
                                item,
                                flag1,
                                flag2,
                                flag3,
                                viewHolder,
                                screen,
                                viewModel
                        )
                ),
                composer,
                6
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
