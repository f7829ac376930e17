/*
 * Top-level composable content for a PayIn3ViewHolder: it wraps the pay-in-3 details in the app
 * theme and passes the same four captured values down to PayIn3ViewHolder$bind$1$1$1$1.
 * PayIn3ViewHolder.bind creates it under key -778625268, the same key used for tracing here, and
 * sets it on the holder's compose view.
 */
package obredex.landing.viewholders;

import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel;



import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

final class PayIn3ViewHolder$bind$1$1 extends Lambda implements Function2 {
    public final ComposeView $composeView;
    public final PayIn3ComponentUIModel $payIn3Data;
    public final ObreDexLandingSharedViewModel $viewModel;
    public final PayIn3ViewHolder this$0;

    public PayIn3ViewHolder$bind$1$1(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, PayIn3ComponentUIModel payIn3ComponentUIModel, PayIn3ViewHolder payIn3ViewHolder, ComposeView composeView) {
        super(2);
        this.$viewModel = obreDexLandingSharedViewModel;
        this.$payIn3Data = payIn3ComponentUIModel;
        this.this$0 = payIn3ViewHolder;
        this.$composeView = composeView;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridge for the untyped Function2 call: the composer and the boxed change flags are
        // unwrapped and passed to the typed overload.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the change flags masked with 11 equal 2 and the composer reports it can skip, the
        // theme is not run again and skipToGroupEnd keeps the previous output; otherwise the body
        // composes.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-778625268, $changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinPayIn3ComponentViewHolder.bind.<anonymous>.<anonymous> (SyriLinPayIn3ComponentViewHolder.kt:35)");
            }
            BaseThemeKt.TbAppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 2001252367, true, new PayIn3ViewHolder$bind$1$1$1$1(this.$viewModel, this.$payIn3Data, this.this$0, this.$composeView)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
