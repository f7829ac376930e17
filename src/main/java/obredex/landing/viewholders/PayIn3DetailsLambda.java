/*
 * Composes the pay-in-3 card inside the app theme: it reads the EMI component details from remote
 * config, then draws PayIn3Component at full width with an edge-to-edge style. Two callbacks go to
 * the component. Button taps go to PayIn3ViewHolder$bind$1$1$1$1$1, which records analytics, and
 * ticker taps go to PayIn3ViewHolder$bind$1$1$1$1$4, which opens an image preview on the holder.
 * The component and the ticker callback share the same remembered details object.
 */
package obredex.landing.viewholders;

import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel;
import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails;


import kotlin.jvm.internal.Lambda;

import app.payin3.PayIn3ComponentKt;

final class PayIn3ViewHolder$bind$1$1$1$1 extends Lambda implements Function2 {
    public final ComposeView $composeView;
    public final PayIn3ComponentUIModel $payIn3Data;
    public final ObreDexLandingSharedViewModel $viewModel;
    public final PayIn3ViewHolder this$0;

    public PayIn3ViewHolder$bind$1$1$1$1(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, PayIn3ComponentUIModel payIn3ComponentUIModel, PayIn3ViewHolder payIn3ViewHolder, ComposeView composeView) {
        super(2);
        this.$viewModel = obreDexLandingSharedViewModel;
        this.$payIn3Data = payIn3ComponentUIModel;
        this.this$0 = payIn3ViewHolder;
        this.$composeView = composeView;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Same skip rule as the outer content: unchanged flags with a skipping composer reuse the
        // previous output.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2001252367, $changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinPayIn3ComponentViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinPayIn3ComponentViewHolder.kt:36)");
            }
            // The EMI component details are read once and remembered across recompositions.
            $composer.startReplaceableGroup(-492369756);
            Object remembered = $composer.rememberedValue();
            // The empty sentinel means nothing is stored in this slot yet, so remote config is
            // queried only on the first composition; later recompositions keep that object even if
            // the config changes.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = RemoteConfigManager2.getInstance().getPayInEmiComponentDetails();
                $composer.updateRememberedValue(remembered);
            }
            $composer.endReplaceableGroup();
            // The cast passes a null value through unchanged; the ticker callback checks for null
            // before using it.
            PayInEMIComponentDetails details = (PayInEMIComponentDetails) remembered;
            PayIn3ComponentKt.PayIn3Component(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "edge_to_edge", new PayIn3ViewHolder$bind$1$1$1$1$1(this.$viewModel, this.$payIn3Data, this.this$0, this.$composeView), details, new PayIn3ViewHolder$bind$1$1$1$1$4(details, this.this$0), $composer, 4150, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
