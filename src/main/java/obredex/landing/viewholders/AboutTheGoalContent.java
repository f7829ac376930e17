/*
 * Applies the app theme around the about-the-goal card. When composed, it calls TbAppTheme with
 * AboutTheGoalStripContent as the themed content, remembered under key -1379921201, which is the
 * key that lambda traces with. SyriLinAboutTheGoalViewHolder.bind sets an instance of this class,
 * keyed 1290229068, as its ComposeView content.
 */
package obredex.landing.viewholders;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.ui.theme.TbAppThemeKt;

final class AboutTheGoalContent extends Lambda implements Function2 {
    AboutTheGoalContent(AboutTheGoalItem item, ObreDexLandingSharedViewModel model, SyriLinAboutTheGoalViewHolder holder) {
        super(2);
        this.item = item;
        this.model = model;
        this.holder = holder;
    }

    /**
     * Skips the whole call when the masked change flags report no change and the composer can
     * skip. Otherwise it re-enters the theme with the inner content.
     */
    public final void invoke(Composer composer, int changed) {
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1290229068, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinAboutTheGoalViewHolder.bind.<anonymous>.<anonymous> (SyriLinAboutTheGoalViewHolder.kt:69)");
            }

            // composableLambda with the composer remembers the lambda at this position across
            // recompositions. The theme keeps one content instance while its block is refreshed
            // with the new captured values.
            TbAppThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1379921201, true, new AboutTheGoalStripContent(this.item, this.model, this.holder)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The item, model and holder are not read here. They are forwarded unchanged to
     * AboutTheGoalStripContent.
     */
    private final AboutTheGoalItem item;
    private final ObreDexLandingSharedViewModel model;
    private final SyriLinAboutTheGoalViewHolder holder;

}
